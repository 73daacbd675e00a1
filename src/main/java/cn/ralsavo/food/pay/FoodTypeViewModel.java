/*
 * View model for the dining-type screen: choosing dine-in or booking sets the order type, and
 * paying at the store routes to the order screen with the cart ids, store id, order type, a tag
 * and a fresh order number. Takeout first asks the server whether the current store offers it, and
 * opens the takeout order screen only when the reply is 1. Each navigation generates a new order
 * number from the current time and the stored user id.
 */
package cn.ralsavo.food.pay;

import android.databinding.ObservableBoolean;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 就餐类型
 */

public class FoodTypeViewModel extends BaseViewModel {
    /**
     * Store id sent to the server and in both routes; stays 0 until set by the caller.
     */
    public int curStoreId=0;
    /**
     * Comma-separated food ids passed on as "carts"; when null or empty, pay does nothing.
     */
    public String ids;//要购买的食物id  11,12,13

    /**
     * Stays -1 until onClickEat (3) or onClickBook (2) runs, and is passed to the order screen as
     * it stands.
     */
    private  int orderType = -1;//订单类型
    public int enterTag = 0;//进入支付的方式

    //就餐选择
    public final ObservableBoolean eatBoolean = new ObservableBoolean();//堂食选中
    public final ObservableBoolean bookBoolean = new ObservableBoolean();//预定选中
    public final ObservableBoolean outBoolean = new ObservableBoolean();//外卖选中

    //就餐时支付方式选择
    public final ObservableBoolean storePayBoolean = new ObservableBoolean();//到店支付选中
    public final ObservableBoolean onlinePayBoolean = new ObservableBoolean();//在线支付选中

    public FoodTypeViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }
    public void onClickEat(){
        orderType = 3;
    }
    public void onClickBook(){
        orderType = 2;
    }
    public void onClickStore(){
        // Paying at the store always uses tag 4.
        pay(4);
    }
    public void onClickOnline(){
        // Online payment only shows a toast and never navigates.
        EventUtil.showToast(mActivity,"暂不支持在线支付");
    }

    public void onClickOut(){

        isOpenWM();

    }

    /**
     * 是否开通外卖服务
     */
    private void isOpenWM(){
        // The store id is turned into a string by concatenating it with "", and the reply is
        // handled asynchronously in the callback below.
        addSubscription(apiStore.getStoreWM("" + curStoreId), new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                // Only a reply of 1 opens the takeout screen; any other value shows the
                // not-enabled toast.
                if(model==1){
                    //开启外卖服务
                    ARouter.getInstance().
                            build("/food/order/out").
                            withInt("storeId",curStoreId).
                            withString("orderNo",generalOrderNo()).
                            navigation();
                }else{
                    EventUtil.showToast(mActivity,"该商家未开通外卖服务！");

                }
            }

            // On failure a toast is shown, and the user stays on this screen.
            @Override
            public void onFailure(int code, String msg) {
                // An empty or null message falls back to a generic network error text.
                EventUtil.showToast(mActivity, TextUtils.isEmpty(msg) ? "网络异常，请稍后重试" : msg);
            }

            @Override
            public void onCompleted() {

            }
        }));

    }
    @Override
    protected ToolbarUtil initToolbar() {
        // The toolbar's back icon delegates to the activity's normal back handling.
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "就餐类型");
    }

    public  void pay(int tag){
        // Without cart ids the call returns silently, so no order screen opens.
        if(!TextUtils.isEmpty(ids)){
            ARouter.getInstance().
                    build("/food/order").
                    withString("carts",ids).
                    withInt("storeId",curStoreId).
                    withInt("orderType",orderType).
                    withInt("tag",tag).
                    withString("orderNo",generalOrderNo()).
                    navigation();
        }
    }
    /**
     * The format is "O" + yyyyMMddHHmmssS + "U" + user id. The date part is 14 digits plus 1 to 3
     * unpadded millisecond digits, so the time section is 15 to 17 characters long.
     */
    private String generalOrderNo() {
        StringBuffer orderNo = new StringBuffer();
        orderNo.append("O");
        // HH gives the hour on a 24-hour clock (00-23).
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssS");
        // A new formatter is built on each call and uses the device's default time zone and
        // locale.
        orderNo.append(dateFormat.format(new Date()));
        orderNo.append("U");
        orderNo.append(PreUtils.getUserId(mActivity));
        return orderNo.toString();
    }
}
