/*
 * Backs the order detail screen: it loads an order and its line items into observable fields that
 * the layout binds to, and drives the screen's single action button from the order's flag.
 * getButtonText and getButtonVisible decide the button's label and visibility, while
 * onClickWebOrder routes a click on that flag to payment or to one of two confirm-receipt
 * requests. The int orderId field must be set before any action runs, because the requests and the
 * navigation read it rather than the loaded order.
 */
package cn.ralsavo.user.ui.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.PsInfo;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.entity.WebOrderDetail;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action1;

public class OrderDetailViewModel extends BaseViewModel {
    /**
     * The payment route, setGetOrder and confrimGoods all send this value, while getOrderInfo and
     * getOrderDetail take their id as a separate String argument.
     */
    public int orderId = 0;
    public int storeId = 0;

    public final ObservableField<WebOrder> webOrder = new ObservableField<>();
    public final ObservableList<WebOrderDetail> webOrderDetails = new ObservableArrayList<>();
    public final ObservableField<PsInfo> psinfo = new ObservableField<>();

    /**
     * Binds each WebOrderDetail to app_item_weborderdetail through its detail variable, for the
     * webOrderDetails list.
     */
    public final ItemBinding<WebOrderDetail> webdetailBinding = ItemBinding.of(BR.detail,R.layout.app_item_weborderdetail);

    public final ObservableField<Store> mStore = new ObservableField<>();

    public OrderDetailViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "订单详情");
    }

    public void onClickWebOrder(){
        // Reads the flag straight from webOrder, so getOrderInfo must have delivered an order
        // before the button is clicked.
        int flag = webOrder.get().getFlag();
        // Flag 1 opens the payment-type screen with this orderId, flag 12 confirms through
        // setGetOrder and flag 21 through confrimGoods.
        if(flag == 1)
        {
            //前往支付
            ARouter.getInstance().build("/pay/type").withInt("orderId",orderId).navigation();
        }else if(flag == 3){
            //重新支付
        } else if(flag == 4 || flag == 7)
        {
            //申请退款
        }else if(flag == 12)
        {
            //配送完成
            setGetOrder();
        }else if(flag == 21)
        {
            //确认收货
            confrimGoods();
        }
    }

    /**
     * Flags 12 and 21 share the label 确认收货, yet onClickWebOrder sends them to different requests.
     */
    public String getButtonText(String ordertype,int flag){
        if(flag == 1)
        {
            return "前往支付";
        }else if(flag == 3){
            //重新支付
            return "重新支付";
        } else if(flag == 4 || flag == 7)
        {
            //申请退款
            return "申请退款";
        }else if(flag == 12)
        {
            //配送完成
            return "确认收货";
        }else if(flag == 21)
        {
            //确认收货
            return  "确认收货";
        }
        // An empty label means no button; for example flag 2 reaches here, and getButtonVisible
        // then returns false.
        return "";
    }

    public boolean getButtonVisible(String ordertype,int flag){
        // Visibility follows the label, so giving a new flag a label in getButtonText is enough to
        // show the button.
        return !TextUtils.isEmpty(getButtonText(ordertype, flag));
    }

    public void callPhone(final View view,final String phone){
        // requestEach emits a Permission result for CALL_PHONE; the call starts only when it is
        // granted, otherwise the missing-permission dialog is shown.
        RxPermissions.getInstance(mActivity).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
                if(permission.granted){
                    //确认打电话后的操作
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel: URI, e.g. phone 12345 becomes tel:12345, which ACTION_CALL
                    // dials directly.
                    Uri data = Uri.parse("tel:"+phone);
                    intent.setData(data);
                    mActivity.startActivity(intent);
                }else {
                    //拒绝权限申请
                    DialogUtil.showMissingPermissionDialog(mActivity);
                }
            }
        });
    }

    public void getOrderInfo(String orderId){
        addSubscription(apiStore.getOrderInfo(orderId), new SubscriberCallBack(new ApiCallback<WebOrder>() {
            @Override
            public void onSuccess(WebOrder model) {
                if(model != null){
                    // The result is kept only when non-null, so a null reply leaves any earlier
                    // order in webOrder; failures show the server message as a toast.
                    webOrder.set(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                EventUtil.showToast(mActivity,msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public void getOrderDetail(String orderId){
        addSubscription(apiStore.getOrderDetail(orderId), new SubscriberCallBack(new ApiCallback<List<WebOrderDetail>>() {
            @Override
            public void onSuccess(List<WebOrderDetail> model) {
                if(model != null){
                    // Clearing before addAll replaces the bound rows instead of appending to them;
                    // a null reply keeps the old rows, and failures are silent.
                    webOrderDetails.clear();
                    webOrderDetails.addAll(model);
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
     * 确认收货
     */
    public void setGetOrder(){
        // The request is sent only from the dialog's click listener, so nothing reaches the server
        // until the user answers the dialog.
        DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addSubscription(apiStore.setGetOrder(""+orderId), new SubscriberCallBack(new ApiCallback<JsonMsg>() {
                    @Override
                    public void onSuccess(JsonMsg model) {
                        if(model != null){
                            // Only a message of exactly "ok" counts as success; any other message
                            // is shown as it is, and a null reply shows nothing.
                            if("ok".equals(model.getMessage())){
                                EventUtil.showToast(mActivity,"确认收货成功");
                            }else{
                                EventUtil.showToast(mActivity,model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventUtil.showToast(mActivity,msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
            }
        }, "提示", "确认收货后，金额将打入商家账户中！");
    }
    /**
     * Same dialog and result handling as setGetOrder, but sent through setGetOrder2;
     * onClickWebOrder uses it for flag 21.
     */
    public void confrimGoods(){
        DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addSubscription(apiStore.setGetOrder2(""+orderId), new SubscriberCallBack(new ApiCallback<JsonMsg>() {
                    @Override
                    public void onSuccess(JsonMsg model) {
                        if(model != null){
                            if("ok".equals(model.getMessage())){
                                EventUtil.showToast(mActivity,"确认收货成功");
                            }else{
                                EventUtil.showToast(mActivity,model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventUtil.showToast(mActivity,msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
            }
        }, "提示", "确认收货后，金额将打入商家账户中！");
    }
}
