package cn.ralsavo.other.ui.map.nav;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

/**
 * The navigator's guide screen for the route NavUtil planned; it is opened with the route's start
 * node under NavUtil.ROUTE_PLAN_NODE, and closes when the guidance ends.
 */
public class BNDemoGuideActivity extends Activity {
    private BNRoutePlanNode mBNRoutePlanNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBNRoutePlanNode = (BNRoutePlanNode) getIntent().getSerializableExtra(NavUtil.ROUTE_PLAN_NODE);
        if (mBNRoutePlanNode == null) {
            // Opened without a planned route: there is nothing to guide.
            finish();
            return;
        }
        View view = BNRouteGuideManager.getInstance().onCreate(this, new BNRouteGuideManager.OnNavigationListener() {
            @Override
            public void onNaviGuideEnd() {
                finish();
            }
        });
        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BNRouteGuideManager.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BNRouteGuideManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        BNRouteGuideManager.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        BNRouteGuideManager.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BNRouteGuideManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        BNRouteGuideManager.getInstance().onBackPressed(true);
    }
}
