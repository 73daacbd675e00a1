/*
 * Backs the payment-type screen for the single order named by orderId. getOrderInfo fills in the
 * order number and amount, and getUserMoney the wallet balance; payMoney needs both before it
 * charges the wallet and then opens the result screen with flag 2 or 3. payGoods instead sends a
 * push message to the store's admin alias and goes straight to the order detail screen.
 */
package cn.ralsavo.user.ui.pay;

import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.entity.push.CityMessage;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PayTypeViewModel extends BaseViewModel {
    /** 微信支付*/
    public final ObservableBoolean wxpay = new ObservableBoolean();
    /** 支付宝支付*/
    public final ObservableBoolean alipay = new ObservableBoolean();
    /** 钱包支付*/
    public final ObservableBoolean moneypay = new ObservableBoolean();
    /** 货到付款*/
    public final ObservableBoolean goodspay = new ObservableBoolean();
    /** 订单金额*/
    public final ObservableDouble mPrice = new ObservableDouble();
    /** 订单号*/
    public final ObservableField<String> orderNo = new ObservableField<>();

    /**
     * Must be set before any request or navigation here, since each one reads it.
     */
    public int orderId = 0;

    /**
     * Result code for the result screen, set to 2 or 3 in payMoney just before navigating.
     */
    private int flag = 0;

    /**
     * Wallet balance; it stays 0 until getUserMoney succeeds.
     */
    public final ObservableDouble ownMoney = new ObservableDouble();

    public PayTypeViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, cn.ralsavo.user.R.drawable.back_selector, "支付类型");
    }

    public void getOrderInfo(){
        addSubscription(apiStore.getOrderInfo(""+orderId), new SubscriberCallBack(new ApiCallback<WebOrder>() {
            @Override
            public void onSuccess(WebOrder model) {
                if(model != null){
                    // orderNo stays null until this succeeds, which payMoney checks before paying.
                    orderNo.set(model.getOrderNO());
                    mPrice.set(model.getAmont());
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

    public void getUserMoney(){
        addSubscription(apiStore.getUserMoney(PreUtils.getUserId(mActivity)), new SubscriberCallBack(new ApiCallback<Double>() {
            @Override
            public void onSuccess(Double model) {
                if(model != null){
                    ownMoney.set(model);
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

    private void sendPush() {
        // Fetches the order again so that pushOrder gets its store id, amount and phone; the push
        // reply is ignored, and failures are silent.
        addSubscription(apiStore.getOrderInfo("" + orderId)
                .flatMap(new Func1<WebOrder, Observable<JsonMsg>>() {
                    @Override
                    public Observable<JsonMsg> call(WebOrder order) {
                        return pushOrder(order);
                    }
                }), new SubscriberCallBack(new ApiCallback<JsonMsg>() {
            @Override
            public void onSuccess(JsonMsg model) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private Observable<JsonMsg> pushOrder(final WebOrder order) {
        // The map is filled inside flatMap, so it holds values only once the store lookup emits a
        // user id.
        final Map<String, String> querys = new HashMap<>();
        Observable<JsonMsg> observable = apiStore.getUserIdByStoreId("" + order.getStoreId())
                .flatMap(new Func1<Integer, Observable<JsonMsg>>() {
                    @Override
                    public Observable<JsonMsg> call(Integer integer) {
                        // The alias is built from the store's user id, e.g. id 42 gives
                        // cityadmin42.
                        querys.put("alias", "cityadmin" + integer);
                        CityMessage cityMsg = CityMessage.createOrderPush("" + order.getOrderId(), "" + order.getAmont(), order.getUserTel(),"" + integer,""+order.getStoreId());
                        Gson gson = GlobalAppComponent.getAppComponent().provideGson();
                        // The push message is the CityMessage serialized to JSON with the Gson
                        // from GlobalAppComponent.
                        querys.put("message", "" + gson.toJson(cityMsg));
                        return apiStore.push(querys);
                    }
                });
        return observable;
    }

    public void payGoods(){
        // Navigation starts right after subscribing, without waiting for the push, so the detail
        // screen opens even if the push fails.
        sendPush();
        ARouter.getInstance().build("/order/detail").withInt("orderId",orderId).navigation();
    }

    public void payMoney(){
        // Null means getOrderInfo has not yet delivered an order number.
        if(orderNo.get() == null){
            EventUtil.showToast(mActivity,"订单信息获取失败，请稍后重试！");
            return;
        }
        // Compares values loaded earlier; e.g. a price of 25.5 with a balance of 20, or 0 if
        // getUserMoney has not succeeded, stops here with the insufficient-balance toast.
        if(ownMoney.get()<mPrice.get()){
            EventUtil.showToast(mActivity,"您的余额不足，请更换其他支付方式！");
        }else{
            DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Loading starts only once the user confirms, and it is closed in onCompleted.
                    mDialogUtil.showLoading();
                    // The amount is sent as the double's string form, e.g. 25.5 becomes "25.5".
                    addSubscription(apiStore.payOrder(PreUtils.getUserId(mActivity),""+mPrice.get(),""+orderId), new SubscriberCallBack(new ApiCallback<JsonMsg>() {
                        @Override
                        public void onSuccess(JsonMsg model) {
                            // Only the exact message 支付成功 counts as paid; any other message sets
                            // flag 3. Either way the result screen opens with orderId as its
                            // orders string.
                            if("支付成功".equals(model.getMessage())){
                                EventUtil.showToast(mActivity,"支付成功");
                                flag = 2;
                            }else{
                                EventUtil.showToast(mActivity,"支付失败");
                                flag = 3;
                            }
                            ARouter.getInstance().build("/pay/result").withString("orders",""+orderId).withInt("flag",flag).navigation();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // A failed request is handled like a declined payment, with flag 3 and
                            // the same result route.
                            EventUtil.showToast(mActivity,"支付失败");
                            flag = 3;
                            ARouter.getInstance().build("/pay/result").withString("orders",""+orderId).withInt("flag",flag).navigation();
                        }

                        @Override
                        public void onCompleted() {
                            mDialogUtil.closeLoading();
                        }
                    }));
                }
            }, "提示", "请确认是否用余额进行支付！");
        }
    }
}
