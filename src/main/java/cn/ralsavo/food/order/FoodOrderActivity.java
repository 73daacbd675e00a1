package cn.ralsavo.food.order;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityFoodOrderBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 订单确认 for eating in or a reservation. Opened through ARouter with int "orderType", String
 * "carts", String "orderNo", int "tag" (the pay tag) and int "storeId" (the view model has no use
 * for it).
 */
@Route(path = "/food/order")
public class FoodOrderActivity extends BaseActivity<FdActivityFoodOrderBinding, FoodOrderViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_order;
    }

    @Override
    protected FoodOrderViewModel getViewModel() {
        return new FoodOrderViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.orderType = getIntent().getIntExtra("orderType", 0);
        mViewModel.orderNo = getIntent().getStringExtra("orderNo");
        mViewModel.payTag = getIntent().getIntExtra("tag", 0);
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.getUserAdress();
        mViewModel.getOrders(getIntent().getStringExtra("carts"));
    }
}
