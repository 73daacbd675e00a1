/*
 * Shows one order: orderId from the intent (0 when absent) is stored on the view model, the
 * binding gets the view model, and two loads start, one for the order and one for its lines.
 */
package cn.ralsavo.user.ui.order;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppActivityOrderDetailBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Detail of order "orderId": the order, its lines and the action its state allows.
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseActivity<AppActivityOrderDetailBinding, OrderDetailViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.orderId = getIntent().getIntExtra("orderId", 0);
        activityMainBinding.setViewModel(mViewModel);
        // Both loads take the id as a string, so it is appended to an empty string.
        mViewModel.getOrderInfo("" + mViewModel.orderId);
        mViewModel.getOrderDetail("" + mViewModel.orderId);
    }

    @Override
    protected int getRoot() {
        return R.layout.app_activity_order_detail;
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new OrderDetailViewModel(this);
    }
}
