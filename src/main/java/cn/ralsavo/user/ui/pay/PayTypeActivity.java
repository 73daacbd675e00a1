/*
 * Lets the user pay one order: orderId from the intent (0 when absent) is stored on the view model
 * before getOrderInfo, which takes no id argument, and the wallet balance loads alongside.
 */
package cn.ralsavo.user.ui.pay;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppActivityPayTypeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Payment method for order "orderId": shows the order and the wallet balance.
 */
@Route(path = "/pay/type")
public class PayTypeActivity extends BaseActivity<AppActivityPayTypeBinding, PayTypeViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.orderId = getIntent().getIntExtra("orderId", 0);
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.getOrderInfo();
        mViewModel.getUserMoney();
    }

    @Override
    protected int getRoot() {
        return R.layout.app_activity_pay_type;
    }

    @Override
    protected PayTypeViewModel getViewModel() {
        return new PayTypeViewModel(this);
    }
}
