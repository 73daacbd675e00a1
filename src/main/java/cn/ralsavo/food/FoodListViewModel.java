/*
 * Loads and holds the state behind a store listing: a paged list of stores, store types with
 * per-type counts, and banner ads. Callers set the public filter fields pageIndex, curStoreTypeId
 * and queryName, then call getRestaurants. That method reads all three, plus the saved location
 * from PreUtils, into the request. Each page of stores triggers per-store requests for opening
 * times and values, and their results are written back into the ObservableList so bound rows
 * refresh. Loading the types chains into getStoreTypeNum. Ads and refresh completion reach the
 * screen through EventBus tags, not through return values.
 */
package cn.ralsavo.food;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreTime;
import cn.ralsavo.common.base.entity.StoreType;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.RxUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.ifood.Ad;
import cn.ralsavo.food.ifood.FoodInfo;
import cn.ralsavo.food.ifood.FoodList;
import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class FoodListViewModel extends BaseViewModel implements FoodList, Ad, FoodInfo {
    /**
     * Page number sent as Pageindex. 0 is the first page, and it makes the next successful
     * response replace the list instead of appending to it.
     */
    public int pageIndex = 0;
    /**
     * Store type filter sent as StoreTypeId. onClickAll and pull-to-refresh reset it to 0.
     */
    public int curStoreTypeId = 0;
    /**
     * Store name filter. The search listener sets it and pull-to-refresh clears it.
     */
    public String queryName = "";

    /**
     * Text form of the summed per-type counts, set when getStoreTypeNum's stream completes.
     */
    public final ObservableField<String> allSum = new ObservableField<>();

    public final ObservableList<Store> stores = new ObservableArrayList<>();
    public final ItemBinding<StoreValue> valueBinding = ItemBinding.of(BR.value, R.layout.fd_item_store_value);
    public final OnItemClickListener<Store> storeClick = new OnItemClickListener<Store>() {
        @Override
        public void onClick(Store item) {
            ARouter.getInstance().build("/food/desc")
                    .withInt("storeId", item.getId()).navigation();
        }
    };
    public final OnItemClickListener<Store> talkClick = new OnItemClickListener<Store>() {
        @Override
        public void onClick(Store item) {

        }
    };
    /**
     * Row binding for the store list. Each row receives the store, plus valueBinding, storeClick
     * and talkClick as extra variables.
     */
    public final ItemBinding<Store> storeBinding = ItemBinding.<Store>of(BR.store, R.layout.fd_item_store)
            .bindExtra(BR.valueBinding, valueBinding)
            .bindExtra(BR.listener, storeClick)
            .bindExtra(BR.talkClick, talkClick);


    /**
     * Store types shown in the tag list. FoodListActivity indexes into this list by click
     * position.
     */
    public final ObservableList<StoreType> types = new ObservableArrayList<>();
    public final OnItemClickListener<StoreType> typeClick = new OnItemClickListener<StoreType>() {
        @Override
        public void onClick(StoreType item) {
            // Choosing a type restarts paging from the first page under that filter; queryName is
            // kept.
            curStoreTypeId = item.getId();
            pageIndex = 0;
            getRestaurants();
        }
    };
    public final ItemBinding<StoreType> typeBinding = ItemBinding.of(BR.type, R.layout.fd_item_store_type);

    public FoodListViewModel(AppCompatActivity mActivity) {
        super(mActivity);
        t.setSearchListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                // The loading dialog opened here is closed in getRestaurants' onCompleted.
                mDialogUtil.showLoading();
                queryName = item;
                pageIndex = 0;
                getRestaurants();
            }
        });
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "");
    }

    @Override
    public void getRestaurants() {
        Map<String, String> queries = new HashMap<>();
        queries.put("Pageindex", pageIndex + "");
        queries.put("latitude", PreUtils.getLastLatitude(mActivity) + "");
        queries.put("longitude", PreUtils.getLastLongitude(mActivity) + "");
        queries.put("location", PreUtils.getLastChoseCity(mActivity) + "");
        queries.put("StoreTypeId", curStoreTypeId + "");
        queries.put("storeName", queryName + "");
        // Snapshot of the page this request asks for, so onFailure can tell whether pageIndex has
        // moved on since.
        final int page = pageIndex;
        addSubscription(apiStore.getStoreInfoAllsByName(queries), new SubscriberCallBack(new ApiCallback<List<Store>>() {
            @Override
            public void onSuccess(List<Store> message) {
                // If pageIndex is 0 when the response arrives, the list is replaced. Otherwise the
                // new page is appended after the stores already shown.
                if (pageIndex == 0) {
                    stores.clear();
                }
                if (message != null) {
                    stores.addAll(message);
                    // Walks the whole list, not only the new page. So each time a page arrives,
                    // every loaded store gets fresh time and value requests.
                    int sum = stores.size();
                    for (int i = 0; i < sum; i++) {
                        getStoreTime(i);
                        getStoreValues(i);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes a failed load-more so the next push asks for the same page. For example,
                // pageIndex goes from 2 to 3, page 3 fails, and pageIndex returns to 2. Nothing is
                // undone for page 0, or when another request has already changed pageIndex.
                if (page > 0 && pageIndex == page) {
                    pageIndex--;
                }
            }

            @Override
            public void onCompleted() {
                // FoodListActivity.onRefresh listens for refresh_down_complete and stops its pull
                // and load-more indicators.
                EventBus.getDefault().post("", "refresh_down_complete");
                EventBus.getDefault().post("", "refresh_up_complete");
                mDialogUtil.closeLoading();
            }
        }), false);
    }

    @Override
    public void getStoreTypes() {
        addSubscription(apiStore.getStoreTypes(), new SubscriberCallBack(new ApiCallback<List<StoreType>>() {
            @Override
            public void onSuccess(List<StoreType> message) {
                // A null result leaves the old types in place. A list replaces them and then
                // fetches the per-type counts, which need the types to match against.
                if (message != null) {
                    types.clear();
                    types.addAll(message);
                    getStoreTypeNum();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public final SuperSwipeRefreshLayout.OnPullRefreshListener onPullRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull clears every filter as well as the page, so it loads the unfiltered first
            // page.
            pageIndex = 0;
            curStoreTypeId = 0;
            queryName = "";
            getRestaurants();
        }

        @Override
        public void onPullDistance(int distance) {

        }

        @Override
        public void onPullEnable(boolean enable) {

        }
    };

    public final SuperSwipeRefreshLayout.OnPushLoadMoreListener onPushLoadMoreListener = new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request is sent. getRestaurants' onFailure steps it
            // back if that page fails to load.
            pageIndex++;
            getRestaurants();
        }

        @Override
        public void onPushDistance(int distance) {

        }

        @Override
        public void onPushEnable(boolean enable) {

        }
    };

    @Override
    public void getStoreTime(final int index) {
        // The response is written to the store that sat at this index when it was requested.
        final Store s = stores.get(index);
        addSubscription(apiStore.getStoreTime(s.getId() + ""), new SubscriberCallBack(new ApiCallback<StoreTime>() {
            @Override
            public void onSuccess(StoreTime message) {
                // Setting the same object back at its index makes the observable list report a
                // change, so that row rebinds. indexOf is done again because a refresh may have
                // cleared the list in the meantime. If the store is gone, only the detached object
                // is updated.
                if (message != null) {
                    s.storeTimes.set(message);
                    int i = stores.indexOf(s);
                    if (i >= 0) {
                        stores.set(i, s);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void getStoreValues(final int index) {
        // Same pattern as getStoreTime: the store is captured when the request is made, then found
        // again by indexOf before it is set back into the list.
        final Store s = stores.get(index);
        addSubscription(apiStore.getStoreValues(s.getId() + ""), new SubscriberCallBack(new ApiCallback<List<StoreValue>>() {
            @Override
            public void onSuccess(List<StoreValue> message) {
                if (message != null) {
                    // The store's value list is replaced, not merged, so repeated requests for one
                    // store do not duplicate entries.
                    s.storeValues.clear();
                    s.storeValues.addAll(message);
                    int i = stores.indexOf(s);
                    if (i >= 0) {
                        stores.set(i, s);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Each returned map pairs a StoreType_Id with a num count, and each type whose id matches
     * takes that count. When the stream completes, every non-empty count is added into allSum. For
     * example, counts "3" and "5", with one type left without a count, give allSum "8".
     */
    public void getStoreTypeNum() {
        addSubscription(apiStore.GetStoreNum(PreUtils.getLastChoseCity(mActivity)), new SubscriberCallBack(new ApiCallback<List<Map<String, String>>>() {
            @Override
            public void onSuccess(List<Map<String, String>> model) {
                Observable.from(model).compose(RxUtils.uiSchedulerHelper()).subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> stringStringHashMap) {
                        String id = stringStringHashMap.get("StoreType_Id");
                        String num = stringStringHashMap.get("num");
                        int sum = types.size();
                        for (int i = 0; i < sum; i++) {
                            // Ids are compared as strings because the response holds them as text.
                            // types.set puts the same object back to raise a change notification.
                            if (id.equals(types.get(i).getId() + "")) {
                                StoreType storeType = types.get(i);
                                storeType.setNum(num);
                                types.set(i, storeType);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        int num = 0;
                        int sum = types.size();
                        for (int i = 0; i < sum; i++) {
                            String n = types.get(i).getNum();
                            if (!TextUtils.isEmpty(n)) {
                                num += Integer.parseInt(n);
                            }
                        }
                        allSum.set(num + "");
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Clears only the type filter and the page; a search query set earlier stays in effect.
     */
    public void onClickAll() {
        curStoreTypeId = 0;
        pageIndex = 0;
        getRestaurants();
    }

    @Override
    public void getFoodAd() {
        // Fixed request for the first page of up to nine ads, filtered by the last chosen city.
        // Results reach the screen only through the adv event, which FoodListActivity.onAd
        // receives.
        Map<String, String> map = new HashMap<>();
        map.put("modelclass", "1");
        map.put("pageIndex", "1");
        map.put("pageSize", "9");
        map.put("AdvertiseByWhereType", "3");
        map.put("address", PreUtils.getLastChoseCity(mActivity));
        addSubscription(apiStore.getAdvertiseByWhere(map), new SubscriberCallBack(new ApiCallback<List<Adv>>() {
            @Override
            public void onSuccess(List<Adv> message) {
                if (message != null) {
                    EventBus.getDefault().post(message, "adv");
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }


}
