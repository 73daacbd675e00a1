/*
 * Shows a payment or submit result: after the binding gets the view model, the intent's flag (0
 * when absent) picks the result text, and its orders extra, which may be null, is passed on to
 * load the listed orders.
 */
package cn.ralsavo.user.ui.pay;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppActivityPayResultBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Result of a payment or submit: the text for "flag" and the orders whose ids "orders" lists.
 */
@Route(path = "/pay/result")
public class PayResultActivity extends BaseActivity<AppActivityPayResultBinding, PayResultViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.handleFlag(getIntent().getIntExtra("flag", 0));
        mViewModel.getOrderListByIds(getIntent().getStringExtra("orders"));
    }

    @Override
    protected int getRoot() {
        return R.layout.app_activity_pay_result;
    }

    @Override
    protected PayResultViewModel getViewModel() {
        return new PayResultViewModel(this);
    }
}
