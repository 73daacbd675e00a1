/*
 * Backs the payment result screen: handleFlag turns a numeric result into the headline text, and
 * getOrderListByIds loads the affected orders into a bound list. Tapping a row opens that order's
 * detail screen through orderClick, which orderBinding hands to each row layout.
 */
package cn.ralsavo.user.ui.pay;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PayResultViewModel extends BaseViewModel {
    public final ObservableList<WebOrder> orders = new ObservableArrayList<>();


    /**
     * Navigates with the tapped order's own id, so it needs no state from this view model.
     */
    public final OnItemClickListener<WebOrder> orderClick = new OnItemClickListener<WebOrder>() {
        @Override
        public void onClick(WebOrder item) {
            ARouter.getInstance().build("/order/detail").withInt("orderId",item.getOrderId()).navigation();
        }
    };

    /**
     * Each row receives its order through BR.order and the shared click listener through
     * BR.listener.
     */
    public final ItemBinding<WebOrder> orderBinding = ItemBinding.<WebOrder>of(BR.order, R.layout.app_item_pay_result)
            .bindExtra(BR.listener,orderClick);

    public final ObservableField<String> resultStr = new ObservableField<>();


    public PayResultViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "支付结果");
    }

    public void handleFlag(int flag){
        // Flag 2 shows success, 3 failure and 4 submitted; any other value shows cancelled.
        // PayTypeViewModel sends only 2 or 3.
        if(flag == 2){
            resultStr.set("支付成功");
        }else if(flag == 3){
            resultStr.set("支付失败");
        }else if(flag == 4){
            resultStr.set("提交成功");
        }else{
            resultStr.set("支付取消");
        }
    }

    public void getOrderListByIds(String orderids){
        // orderids is sent as given; PayTypeViewModel passes a single id such as "57". The list is
        // replaced only on a non-null reply, and failures leave it unchanged.
        addSubscription(apiStore.getOrderListByIds(orderids), new SubscriberCallBack(new ApiCallback<List<WebOrder>>() {
            @Override
            public void onSuccess(List<WebOrder> model) {
                if(model != null){
                    orders.clear();
                    orders.addAll(model);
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
