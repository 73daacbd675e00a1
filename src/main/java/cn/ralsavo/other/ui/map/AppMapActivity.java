/*
 * Searches places by keyword and picks one for an address. onCreate binds the view model, creates
 * a PoiSearch whose listener refills mViewModel.results or shows a toast, routes the toolbar's
 * search to search(), registers on EventBus and then runs the search for any "address" extra. The
 * map view is handed each lifecycle step. onDestroy drops the bus registration and releases the
 * search and the map before the superclass call.
 */
package cn.ralsavo.other.ui.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.other.R;
import cn.ralsavo.other.databinding.ActivityAppMapBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Picks a point for an address: the toolbar's search looks places up in the last located city and
 * lists them; a tapped row is posted by MapViewModel (no tag) to the address form, and this screen
 * closes. The "address" extra, when given, is searched at once.
 */
@Route(path = "/other/map/chose")
public class AppMapActivity extends BaseActivity<ActivityAppMapBinding, MapViewModel> {
    private PoiSearch poiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding.setViewModel(mViewModel);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Cleared first, so a failed search shows an empty list rather than the previous
                // hits.
                mViewModel.results.clear();
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    mViewModel.results.addAll(result.getAllPoi());
                } else {
                    Toast.makeText(AppMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                }
            }
        });
        mViewModel.t.setSearchListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String query) {
                search(query);
            }
        });
        // Needed so the PoiInfo that MapViewModel posts on a tapped row reaches onPoiChosen;
        // without it the screen would stay open after a choice.
        EventBus.getDefault().register(this);
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            // Puts the extra in the search box too, so the query shown matches the results.
            mViewModel.t.queryname.set(address);
            search(address);
        }
    }

    private void search(String query) {
        // Null or empty queries send no request and leave the current list as it is.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // The city is the last one PreUtils saved; the answer arrives later through the listener
        // set in onCreate.
        poiSearch.searchInCity(new PoiCitySearchOption().city(PreUtils.getLastCity(this)).keyword(query));
    }

    /**
     * The point is chosen: the address form has it, so the map closes.
     */
    @Subscriber
    public void onPoiChosen(PoiInfo poi) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has no lifecycle of its own, so each activity step is passed on.
        activityMainBinding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        activityMainBinding.mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // After this the activity gets no more chosen-point events, and the search and map are
        // released.
        EventBus.getDefault().unregister(this);
        poiSearch.destroy();
        activityMainBinding.mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getRoot() {
        return R.layout.activity_app_map;
    }

    @Override
    protected MapViewModel getViewModel() {
        return new MapViewModel(this);
    }
}
