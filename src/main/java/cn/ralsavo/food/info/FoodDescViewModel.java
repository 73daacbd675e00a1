/*
 * Drives a restaurant detail screen for curStoreId. getStore loads the store into mStore, puts its
 * name in the toolbar, then chains getStoreTime and getStoreValues, which write into that store's
 * own fields. It also posts the store's profile on EventBus with tag fd_desc. getProducts fills
 * foods separately. The click handlers route to the booking, table, cart and config pages with the
 * store id, and callPhone dials the store once the CALL_PHONE permission is granted.
 */
package cn.ralsavo.food.info;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreTime;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.ifood.FoodDesc;
import cn.ralsavo.food.ifood.FoodProduct;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 餐厅详情
 */
public class FoodDescViewModel extends BaseViewModel implements FoodDesc, FoodProduct {
    /**
     * Must be set before any load; each load call and each route passes it.
     */
    public int curStoreId = 0;
    public final ObservableField<String> storeTime = new ObservableField<>();
    public final ObservableField<Store> mStore = new ObservableField<>();
    public final ItemBinding<StoreValue> valueBinding = ItemBinding.of(BR.value, R.layout.fd_item_storeinfo_value);
    public final ObservableList<Product> foods = new ObservableArrayList<>();
    public final ItemBinding<Product> foodBinding = ItemBinding.of(BR.food, R.layout.fd_item_storeinfo_food);
    public FoodDescViewModel(AppCompatActivity activity) {
        super(activity);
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
    public void getStoreTime(int index) {
        // index is not used. mStore must already hold a store, because success writes into it;
        // getStore calls this only after setting it.
        addSubscription(apiStore.getStoreTime("" + curStoreId), new SubscriberCallBack<>(new ApiCallback<StoreTime>() {
            @Override
            public void onSuccess(StoreTime message) {
                if (message != null) {
                    // The times are stored on the store before its business-time text is read into
                    // storeTime.
                    mStore.get().storeTimes.set(message);
                    storeTime.set(mStore.get().getBusinessTimeWithoutLabel());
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
    public void getStoreValues(int index) {
        addSubscription(apiStore.getStoreValues("" + curStoreId), new SubscriberCallBack<>(new ApiCallback<List<StoreValue>>() {
            @Override
            public void onSuccess(List<StoreValue> message) {
                if (message != null) {
                    // Clears and refills the store's existing list instead of replacing it; a null
                    // result keeps the old values.
                    mStore.get().storeValues.clear();
                    mStore.get().storeValues.addAll(message);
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
    public void getStore() {
        addSubscription(apiStore.getSuccessResult(""+curStoreId), new SubscriberCallBack<>(new ApiCallback<List<JsonMsg<Store>>>() {
            @Override
            public void onSuccess(List<JsonMsg<Store>> message) {
                // Only the first entry of the response list counts, and only when its success flag
                // is set; otherwise nothing changes.
                if(message != null && message.size()>0 && message.get(0).isSuccess()){
                    // mStore is set before the chained loads below, which read it.
                    mStore.set(message.get(0).getDate());
                    // The toolbar title, empty when created, now shows the store name.
                    t.title.set(mStore.get().getName());
                    getStoreTime(0);
                    getStoreValues(0);
                    // Subscribers to tag fd_desc receive the store's profile.
                    EventBus.getDefault().post(mStore.get().getProfile(), "fd_desc");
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
    public void getProducts() {
        // Independent of getStore. A null result keeps the current products; otherwise the list is
        // replaced in place.
        addSubscription(apiStore.getFoodProducts(curStoreId + "", "0"), new SubscriberCallBack<>(new ApiCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> message) {
                if (message != null) {
                    foods.clear();
                    foods.addAll(message);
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
    public void onClickBook(){
        // Each route passes the current store id as the int extra storeId.
        ARouter.getInstance().build("/food/book")
                .withInt("storeId",curStoreId)
                .navigation();
    }
    public void onClickDesk(){
        ARouter.getInstance().build("/food/desk")
                .withInt("storeId",curStoreId)
                .navigation();
    }
    public void onClickCart(){
        ARouter.getInstance().build("/food/cart")
                .withInt("storeId",curStoreId)
                .navigation();
    }
    public void onClickMe(){
        ARouter.getInstance().build("/food/config")
                .withInt("storeId",curStoreId)
                .navigation();
    }
    public void callPhone(){
        // requestEach emits one result for CALL_PHONE, and a denial shows the missing-permission
        // dialog.
        RxPermissions.getInstance(mActivity)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted){
                            // If permission is granted before the store has loaded, nothing is
                            // dialed.
                            if (mStore.get() == null) {
                                return;
                            }
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why the permission is required.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + mStore.get().getTel());
                            intent.setData(data);
                            mActivity.startActivity(intent);
                        }else{
                            DialogUtil.showMissingPermissionDialog(mActivity);
                        }
                    }
                });
    }
}
