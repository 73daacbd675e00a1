package cn.ralsavo.food.info;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityFoodDescBinding;
import cn.ralsavo.resource.MarqueeView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 餐厅详情. Opened through ARouter with int extra "storeId".
 */
@Route(path = "/food/desc")
public class FoodDescActivity extends BaseActivity<FdActivityFoodDescBinding, FoodDescViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_desc;
    }

    @Override
    protected FoodDescViewModel getViewModel() {
        return new FoodDescViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before getStore, whose reply posts the profile under "fd_desc".
        EventBus.getDefault().register(this);
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.getStore();
        mViewModel.getProducts();
    }

    /**
     * The header include's binding is private, so the marquee is reached by its id.
     */
    @Subscriber(tag = "fd_desc")
    public void onProfile(String profile) {
        MarqueeView marqueeView = (MarqueeView) findViewById(R.id.marqueeView);
        marqueeView.setText(profile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
