/*
 * View model for the takeaway order confirmation screen, which loads data and totals in one chain
 * of requests and then submits the order. getDefaltAddress fills the contact fields and calls
 * getStore. For a takeaway store, getStore first geocodes the address to price delivery; either
 * way it reaches getUserOrderList, which sums the cart and calls isMwm, then isCH, which writes
 * the final total and closes the loading dialog. submit validates the fields, may offer to save
 * changed contact details through saveAddress, and ends in doSubmit, which posts the order and
 * opens payment.
 */
package cn.ralsavo.food.order;

import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.food.FoodOutOrder;
import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.LocationUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FoodOutOrderViewModel extends BaseViewModel {

    public FoodOutOrderViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {

        // Builds the toolbar with a back icon whose click runs the activity's normal back
        // handling, plus the screen title.
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                },
                        R.drawable.back_selector, "订单确认(外卖)");
    }

    public final ObservableField<String> userAddr = new ObservableField<>();                // 用户地址
    /**
     * Free-form address extra, sent as "strNo" on submit; null is sent as an empty string.
     */
    public final ObservableField<String> userNo = new ObservableField<>();

    public final ObservableField<String> remark = new ObservableField<>();


    public final ObservableField<String> userTel = new ObservableField<>();   // 电话号码

    public final ObservableField<String> userName = new ObservableField<>(); // 姓名

    /**
     * Sent unchanged as "OrderNO" in doSubmit; nothing here assigns it, so callers set it before
     * submitting.
     */
    public String orderNo = "";
    /**
     * Contact values from the last default-address load; submit compares the edited name and phone
     * against these to decide whether to offer saving.
     */
    private String defaultName = "";
    private String defaultTel = "";
    private String defaultAddress = "";
    public final ObservableField<Store> mStore = new ObservableField<>();
    /**
     * Must be set before the first request; every store, cart, discount and packaging-fee call
     * sends it as a string.
     */
    public int curStoreId = 0; // 当前点餐商家请求参说
    /**
     * Holds the server's packaging-fee flag as returned: 0 when the reply is null or zero,
     * otherwise the returned integer.
     */
    public final ObservableInt isCh = new ObservableInt();
    public final ObservableDouble chPrice = new ObservableDouble();
    /**
     * Goods sum after getUserOrderList, then goods plus delivery plus packaging fee once isCH
     * succeeds; doSubmit sends whichever value it holds as "amont".
     */
    public final ObservableDouble mTotalPrice = new ObservableDouble();
    public final ObservableDouble psMoney = new ObservableDouble();// 配送费
    public final ObservableDouble psDistance = new ObservableDouble();// 配送距离

    public final ObservableList<FoodOutOrder> orders = new ObservableArrayList<>();
    /**
     * 1 when the server reports the discount threshold is met, else 0; sent as "isM".
     */
    private int isMMy; // 是否是满减优惠
    /**
     * Binds each cart line to the order item layout through the layout's food variable.
     */
    public final ItemBinding<FoodOutOrder> orderBinding = ItemBinding.of(BR.food,R.layout.fd_item_food_order_out);
    public void getUserOrderList(){
        // Loads this user's cart lines for the current store; a null reply leaves the list and
        // totals unchanged and ends the loading chain here.
        addSubscription(apiStore.getUserOrderList(PreUtils.getUserId(mActivity),curStoreId+""),
                            new SubscriberCallBack<>(new ApiCallback<List<FoodOutOrder>>() {
            @Override
            public void onSuccess(List<FoodOutOrder> model) {
                if(model != null){
                    orders.clear();
                    orders.addAll(model);
                    double total = 0;
                    // Totals the per-line amounts, e.g. lines of 12.5 and 20 give 32.5 before any
                    // fees.
                    for (FoodOutOrder order : orders) {
                        total += order.getAmout();
                    }
                    mTotalPrice.set(total);
                    isMwm();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                closeDilog();
                EventUtil.showToast(mActivity, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    public void getStore(){
        // Loads the store and picks the next step: an IsTakeAway value of "1" prices delivery
        // first, anything else (or a null store) goes straight to the cart.
        addSubscription(apiStore.getStore(curStoreId+""),new SubscriberCallBack<>(new ApiCallback<Store>() {
            @Override
            public void onSuccess(Store model) {
                if(model != null){
                    mStore.set(model);
                    if("1".equals(model.getIsTakeAway())){
                        handlePsMoney(model);
                    }else{
                        getUserOrderList();
                    }
                }else{
                    getUserOrderList();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                closeDilog();
                EventUtil.showToast(mActivity, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    /**
     * Prices delivery by geocoding the user's address, measuring its distance to the store, and
     * charging a base fee plus a per-kilometre surcharge; the cart load starts only from the
     * geocode callback, so totals always see the computed fee.
     */
    private void handlePsMoney(final Store model){
        String city = PreUtils.getLastCity(mActivity);
        Logger.e("city:"+city + "userAddr" + userAddr.get());
        String address ="";
        try{
            // Only the text before the first comma is geocoded; a null address throws here, is
            // caught, and leaves an empty query.
            address = userAddr.get().split(",")[0];
        }catch (Exception ex){

        }
        // 首先得到当前位置和商家的距离
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // The geocoder is released as soon as a forward result arrives, so it serves a
                // single lookup.
                geoCoder.destroy();
                Logger.e("geoCodeResult"+geoCodeResult.getAddress());
                String ps = model.getPsMoney();
                String up = model.getUpMoney();
                double money1 = 0;// 起始距离时的配费
                try{
                    // Unparseable or null fee strings fall back to 0 rather than aborting the
                    // pricing.
                    money1 = Double.parseDouble(ps);
                }catch (Exception ex){

                }
                double money2 = 0;// 起始距离时的配费之后每一公里的配费
                try{
                    money2 = Double.parseDouble(up);
                }catch (Exception ex){

                }
                double latitude = model.getLatitude(); // 商家经纬度 -- 高德
                double longitude = model.getLongitude(); // 商家经纬度 -- 高德

                Logger.e("latitude:"+latitude);
                Logger.e("longitude:"+longitude);
                if (geoCodeResult.getLocation() != null) {
                    Logger.e("latitude1:"+geoCodeResult.getLocation().latitude);
                    Logger.e("longitude1:"+geoCodeResult.getLocation().longitude);
                }

                // Store coordinates are converted before the distance is measured; the returned
                // array is read as index 0 longitude, index 1 latitude.
                double[] location = LocationUtil.gaoDeToBaidu(longitude,latitude);
                LatLng storeLatlng = new LatLng(location[1],location[0]);
                double curDistance = 0;
                // If the geocode returned no location the call throws, is caught, and the distance
                // stays 0, so only the base fee is charged.
                try{
                    curDistance = LocationUtil.DistanceOfTwoPoints(storeLatlng.latitude, storeLatlng.longitude,
                            geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
                    // Converted to kilometres for the per-kilometre rule below.
                    curDistance = curDistance / 1000;
                }catch (Exception ex){
                }
                Logger.e("curDistance:"+curDistance);
                psDistance.set(curDistance);
                double amont = money1;
                // Example: base 3, surcharge 2, distance 2.3 km gives ceil(1.3) = 2 extra
                // kilometres, so 3 + 2 × 2 = 7; at 0.8 km the fee stays 3.
                if(curDistance > 1){
                    amont += Math.ceil(curDistance - 1) * money2;  // 超出1公里的部分向上取整
                }
                psMoney.set( amont );
                getUserOrderList();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Reverse geocoding is never requested here, so this callback only logs a failed
                // result.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 没有找到
                    Logger.e("没有找到");
                }
            }
        });
        geoCoder.geocode(new GeoCodeOption().city(PreUtils.getLastCity(mActivity)).address(address));
    }
    /**
     * 校验参数
     */
    private void checkArgument() throws Exception {
        // Each check fails with the message shown to the user by submit, stopping at the first
        // empty field.
        StringUtils.checkArgument(!TextUtils.isEmpty(userAddr.get()), "地址不能为空");
        StringUtils.checkArgument(!TextUtils.isEmpty(userName.get()), "姓名不能为空");
        StringUtils.checkArgument(!TextUtils.isEmpty(userTel.get()), "电话不能为空");
    }

    /**
     * 判断当前是否满足满减
     */
    public void isMwm(){
        // Sends the goods sum to ask whether the store's spend-based offer applies; it runs after
        // the delivery fee is set, so a met threshold zeroes that fee.
        addSubscription(apiStore.isMMY(curStoreId+"",mTotalPrice.get()+""),
                        new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                if(model != null && model > 0){
                    isMMy = 1;
                    psMoney.set(0.0);
                }else{
                    isMMy = 0;
                }
                // Passes the goods-only sum, which isCH uses both for the packaging fee and as the
                // base of the final total.
                isCH(mTotalPrice.get());
            }

            @Override
            public void onFailure(int code, String msg) {
                closeDilog();
                EventUtil.showToast(mActivity, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * 当前是否需要餐盒费
     */
    public void isCH(final double totle){
        // Computes the packaging fee and the grand total; its completion closes the dialog opened
        // in getDefaltAddress, ending the load chain.
        addSubscription(apiStore.getIsCH(curStoreId+""), new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                if(model == null || model == 0){
                    isCh.set(0);
                    chPrice.set(0.0);
                }else{
                    isCh.set(model);
                    // The fee is 5% of the goods sum rounded to a whole amount, e.g. 47 × 0.05 =
                    // 2.35 becomes 2, and 50 × 0.05 = 2.5 becomes 3.
                    chPrice.set( Math.round(totle * 0.05) );
                }
                // Example: goods 47, delivery 7, packaging 2 gives 56. Calling this again with
                // mTotalPrice as the argument would add the fees twice.
                mTotalPrice.set(totle + psMoney.get() + chPrice.get());
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {
                closeDilog();
            }
        }));
    }
    /**
     * 提交
     */
    private void doSubmit() {
        // Asks for confirmation first; the order is built and sent only from the dialog's positive
        // button.
        DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a loaded store the takeaway flag cannot be read, so the confirmation
                // does nothing.
                if (mStore.get() == null) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("userName",userName.get());
                map.put("userAddress",userAddr.get());
                map.put("userTel",userTel.get());
                map.put("amont",mTotalPrice.get()+"");
                map.put("storeId",curStoreId+"");
                map.put("remake",remark.get()==null?"":remark.get());
                map.put("userId",PreUtils.getUserId(mActivity));
                map.put("OrderNO",orderNo);
                String isTake = mStore.get().getIsTakeAway();
                // A store with no takeaway flag is submitted as "0".
                if(TextUtils.isEmpty(isTake)){
                    isTake = "0";
                }
                map.put("PsAmont",psMoney.get()+"");
                map.put("isTakeAway",isTake);
                map.put("strNo",userNo.get() == null ? "":userNo.get());
                map.put("OrderType","1"); // 外卖
                map.put("isM",isMMy+"");
                // The packaging fee is sent as a truncated integer; it is already whole after the
                // rounding in isCH.
                map.put("CH",(int) chPrice.get()+"");
                addSubscription(apiStore.createOrderOut(map),new SubscriberCallBack<>(new ApiCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> model) {
                        // The server replies with the new order id as text; a missing or
                        // non-numeric value parses to 0 and is treated as failure.
                        String id = model.get("olId");
                        int oid = 0;
                        try{
                            oid = Integer.parseInt(id);
                        }catch (Exception ex){

                        }
                        // A positive id opens the payment screen with that id and closes this
                        // screen so back navigation does not return to a submitted order.
                        if(oid > 0){
                            EventUtil.showToast(mActivity,"提交成功");
                            ARouter.getInstance().build("/pay/type")
                                    .withInt("orderId",oid)
                                    .navigation();
                            mActivity.finish();
                        }else{
                            // An id of -99 adds a specific server-data message before the generic
                            // failure toast.
                            if(oid == -99){
                                EventUtil.showToast(mActivity,"网络数据有误，请联系管理员");
                            }
                            EventUtil.showToast(mActivity,"提交失败");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventUtil.showToast(mActivity,"提交失败");
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
            }
        }, "提示", "是否提交订单?");
    }

    /**
     * 选择地址
     */
    public void onClickMap() {
        // Opens the address screen; nothing here reads a result from it.
        ARouter.getInstance().build("/user/address").navigation();
    }

    /**
     * 确定下单
     */
    public void submit() {
        try {
            // The explicit name and phone check below repeats part of this validation and stops
            // with its own message.
            checkArgument();// 校验基础数据
        } catch (Exception e) {
            EventUtil.showToast(mActivity, e.getMessage());
            return;
        }
        String name = userName.get();
        String tel = userTel.get();
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)){
            EventUtil.showToast(mActivity,"用户信息不能为空！");
            return;
        }
        // An empty cart is refused before any dialog is shown.
        if (orders.size() == 0) {
            EventUtil.showToast(mActivity, "订单不存在");
            return;
        }
        // Only name and phone are compared with the defaults; an edited address alone does not
        // trigger the save prompt. Either button ends in doSubmit, the positive one after
        // saveAddress.
        if(!(name.equals(defaultName) && tel.equals(defaultTel))){
            // 用户信息发生变化 --判断是否保存
            DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 保存到后台
                    saveAddress();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 不保存, 直接提交
                    doSubmit();
                }
            }, "提示", "用户信息发生变更，是否保存?");
        }else{
            doSubmit();
        }
    }

    /**
     * 得到默认地址 -接口
     */
    public void getDefaltAddress() {
        // The loading dialog stays open across the whole chain started here and is closed by isCH
        // or by a failure handler.
        showDialog();
        addSubscription(apiStore.getDefaultAddress(PreUtils.getUserId(mActivity)),
                new SubscriberCallBack<>(new ApiCallback<List<UserAddress>>() {
            @Override
            public void onSuccess(List<UserAddress> model) {
                // Only the first returned address is used, both as the comparison baseline and to
                // prefill the form; an empty reply leaves the fields as they were and still loads
                // the store.
                if (model != null && model.size() > 0) {
                    defaultName = model.get(0).getName();
                    defaultTel = model.get(0).getTelePhone();
                    defaultAddress = model.get(0).getAddress();
                    userName.set(model.get(0).getName());
                    userTel.set(model.get(0).getTelePhone());
                    userAddr.set(model.get(0).getAddress());
                }
                getStore();
            }

            @Override
            public void onFailure(int code, String msg) {
                closeDilog();
                EventUtil.showToast(mActivity, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * 保存默认地址信息，完成后提交订单
     */
    public void saveAddress() {
        // Saves the current name, address and phone as the default, shows the server's message,
        // and opens the submit confirmation from the completion callback.
        addSubscription(apiStore.editDefaultAddress(PreUtils.getUserId(mActivity),
                userName.get(), userAddr.get(), userTel.get()),
                new SubscriberCallBack<>(new ApiCallback<JsonMsg>() {
                    @Override
                    public void onSuccess(JsonMsg model) {
                        if (model != null) {
                            EventUtil.showToast(mActivity, model.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                    @Override
                    public void onCompleted() {
                        doSubmit();
                    }
                }));
    }
}
