/*
 * View model for a location screen. It builds a toolbar whose back icon pops the activity. It
 * exposes an observable list of PoiInfo results, which is bound row by row into a list layout with
 * a click listener passed in as an extra. Clicking a row posts that PoiInfo to the default
 * EventBus. A private helper starts a reverse geocode and shows a toast when the reply is missing
 * or carries an error.
 */
package cn.ralsavo.other.ui.map;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.other.BR;
import cn.ralsavo.other.R;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

public class MapViewModel extends BaseViewModel {
    public MapViewModel(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        // The back icon calls onBackPressed, so it behaves the same as the system back key.
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "位置");
    }

    /**
     * 根据坐标进行反地理编码查询
     *
     * @param latLng 查询的坐标
     */
    private void getdata(LatLng latLng) {

        // Each call creates its own GeoCoder and listener, so several lookups never share a
        // callback.
        GeoCoder geoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            // 反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The null test comes first, so a null result is rejected before its error field
                // is read.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 详情查看ReverseGeoCodeResult
                    Toast.makeText(mActivity, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                            .show();
                }
            }


            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

                }

            }
        };
        // The listener is set before the request below, so the reply has somewhere to go.
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }


    /**
     * Final, so the list the binding adapter observes is never swapped out. Adding or removing
     * items notifies the bound list.
     */
    public final ObservableList<PoiInfo> results = new ObservableArrayList<>();

    OnItemClickListener onItemClickListener = new OnItemClickListener<PoiInfo>() {

        @Override
        public void onClick(PoiInfo entity) {
            // The clicked PoiInfo itself is the event, so subscribers receive the same object the
            // row showed.
            EventBus.getDefault().post(entity);
        }
    };

    /**
     * Field initializers run in textual order, so onItemClickListener is already set here. Moving
     * its declaration below this line would pass null as the BR.r1 extra.
     */
    public final ItemBinding resultBinding = ItemBinding.of(BR.result, R.layout.app_item_map_result).bindExtra(BR.r1, onItemClickListener);

}
