package cn.ralsavo.food.pay;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityFoodTypeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 就餐类型: takeaway, eat in or reserve, then how to pay. Opened through ARouter with String extra
 * "carts" (cart line ids), int "storeId" and, from the menu only, int "enterTag" 1.
 */
@Route(path = "/food/type")
public class FoodTypeActivity extends BaseActivity<FdActivityFoodTypeBinding, FoodTypeViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_type;
    }

    @Override
    protected FoodTypeViewModel getViewModel() {
        return new FoodTypeViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.ids = getIntent().getStringExtra("carts");
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        // enterTag is a plain field the binding reads only when the view model is set.
        mViewModel.enterTag = getIntent().getIntExtra("enterTag", 0);
        activityMainBinding.setViewModel(mViewModel);
    }
}
