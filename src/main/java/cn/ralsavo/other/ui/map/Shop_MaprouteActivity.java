package cn.ralsavo.other.ui.map;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.ralsavo.common.base.utils.LocationUtil;
import cn.ralsavo.other.R;
import cn.ralsavo.other.ui.map.nav.NavUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

/**
 * The way to a store. The store's coordinates arrive as stored (GCJ-02, see Store.getDistance), so
 * they are converted to BD09LL before the navigator plans from the last location to them.
 */
@Route(path = "/other/map/route")
public class Shop_MaprouteActivity extends AppCompatActivity {
    private MapView mapView;
    private NavUtil navUtil;
    /** Longitude at index 0, latitude at index 1, in BD09LL. */
    private double[] end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_maproute);
        mapView = (MapView) findViewById(R.id.mapview);
        end = LocationUtil.gaoDeToBaidu(getIntent().getDoubleExtra("longitude", 0),
                getIntent().getDoubleExtra("latitude", 0));
        ((TextView) findViewById(R.id.route_end)).setText(getString(R.string.other_route_end) + ": " + end[1] + ", " + end[0]);
        navUtil = new NavUtil(this);
        navUtil.initBaiduNav();
        findViewById(R.id.route_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navUtil.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL, end[0], end[1], getString(R.string.other_route_end));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
