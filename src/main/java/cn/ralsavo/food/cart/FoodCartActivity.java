package cn.ralsavo.food.cart;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityCartBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 我的购物车: the cart of every store. Opened through ARouter, with int extra "storeId" from a store
 * page or none from the toolbar and settings page.
 */
@Route(path = "/food/cart")
public class FoodCartActivity extends BaseActivity<FdActivityCartBinding, FoodCartViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_cart;
    }

    @Override
    protected FoodCartViewModel getViewModel() {
        return new FoodCartViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        activityMainBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, since ordering or a store's menu may have changed the cart.
        mViewModel.getCarts();
    }
}
