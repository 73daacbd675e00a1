/*
 * Takeaway order confirmation screen: onCreate copies the order number and store id from the
 * intent into the view model and binds it, and onResume asks the view model for the default
 * address each time the screen comes forward. The first address load therefore runs from onResume,
 * after onCreate has filled the fields.
 */
package cn.ralsavo.food.order;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityFoodOutOrderBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 订单确认(外卖). Opened through ARouter with String "orderNo" and int "storeId".
 */
@Route(path = "/food/order/out")
public class FoodOutOrderActivity extends BaseActivity<FdActivityFoodOutOrderBinding, FoodOutOrderViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_out_order;
    }

    @Override
    protected FoodOutOrderViewModel getViewModel() {
        return new FoodOutOrderViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.orderNo = getIntent().getStringExtra("orderNo");
        // A missing "storeId" extra reads as 0.
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        activityMainBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after the address screen, which may have changed the default address.
        mViewModel.getDefaltAddress();
    }
}
