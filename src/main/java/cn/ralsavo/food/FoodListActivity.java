/*
 * Runs the store listing screen. It binds FoodListViewModel to the layout, starts the store, store
 * type and ad requests, and reacts to results that arrive as EventBus events tagged adv and
 * refresh_down_complete. A city change comes in either as a get_city event or as a location
 * broadcast, and is handled here as well. The EventBus registration and the broadcast receiver are
 * both set up in onCreate and released in onDestroy, so they are paired with the activity's
 * lifetime.
 */
package cn.ralsavo.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.databinding.FdActivityFoodListBinding;
import cn.ralsavo.resource.MyImgScroll;
import cn.ralsavo.resource.bindingadapter.ImageLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/food/list")
public class FoodListActivity extends BaseActivity<FdActivityFoodListBinding, FoodListViewModel> {
    /**
     * Ads currently shown in the banner. onAd replaces the whole list, and the banner callbacks
     * read from it by position.
     */
    private List<Adv> datas = new ArrayList<>();

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the requests below are sent, so the events their results are
        // posted as already have a subscriber.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        // The view model is bound to the layout before any data loads, so list updates reach the
        // views as they arrive.
        activityMainBinding.setViewModel(mViewModel);
        initAdv();
        mViewModel.getRestaurants();
        mViewModel.getStoreTypes();
        mViewModel.getFoodAd();
        registerUploadReceiver();
    }

    private void registerUploadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.ralsavo.city.location");
        registerReceiver(locationReceiver, intentFilter);
    }

    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the city field is updated here; this broadcast does not reload any list.
            if ("cn.ralsavo.city.location".equals(intent.getAction())) {
                mViewModel.t.city.set(PreUtils.getLastChoseCity(FoodListActivity.this));
            }
        }
    };

    private void initAdv() {
        // Tag clicks look up types by position, so the tag list must show types in the same order
        // as the view model's types list.
        activityMainBinding.generalshopTagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.curStoreTypeId = mViewModel.types.get(position).getId();
                mViewModel.pageIndex = 0;
                mViewModel.getRestaurants();
            }
        });
        activityMainBinding.myvp.setmAdapter(new MyImgScroll.MyImgScrollAdapter() {
            @Override
            public void loadBanner(MyImgScroll banner, View view, int position) {
                // The position is checked against the banner's own data size before the picture is
                // read from datas.
                if (banner.getDatas().size() > position) {
                    ImageLoader.load(FoodListActivity.this, datas.get(position).getPicture(), (ImageView) view);
                }
            }
        });
        activityMainBinding.myvp.setOnItemClickListener(new MyImgScroll.OnItemClickListener() {
            @Override
            public void onItemClick(MyImgScroll banner, int position) {
                // The whole Adv at this position is passed on as the serializable extra imgs.
                ARouter.getInstance().build("/user/ad/desc")
                        .withSerializable("imgs", datas.get(position)).navigation();
            }
        });
    }

    @Subscriber(tag = "refresh_down_complete")
    public void onRefresh(String code) {
        // The view model posts this event from getRestaurants' onCompleted. It stops both the pull
        // indicator and the load-more indicator.
        activityMainBinding.refreshLayout.setRefreshing(false);
        activityMainBinding.refreshLayout.setLoadMore(false);

    }

    @Subscriber(tag = "adv")
    public void onAd(List<Adv> advs) {
        // A null result keeps the current banners. Otherwise the list is replaced and handed back
        // to the banner.
        if (advs != null) {
            datas.clear();
            datas.addAll(advs);
            activityMainBinding.myvp.setData(datas);
        }
    }

    @Subscriber(tag = "get_city")
    public void getCity(String city) {
        // Unlike pull-to-refresh, this keeps curStoreTypeId and queryName, so the new city is
        // queried with the same filters.
        mViewModel.pageIndex = 0;
        mViewModel.getRestaurants();
        mViewModel.getStoreTypes();
        mViewModel.getFoodAd();
    }

    @Override
    protected FoodListViewModel getViewModel() {
        return new FoodListViewModel(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(locationReceiver);
    }
}
