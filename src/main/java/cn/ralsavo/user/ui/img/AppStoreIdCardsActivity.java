/*
 * Shows a store's pictures: storeId from the intent (0 when absent) goes to the view model, which
 * is asked to load them, and each URL it posts on the event bus under GET_ID_CARDS is shown in
 * img. Registering in onCreate and unregistering in onDestroy limits delivery to the activity's
 * life.
 */
package cn.ralsavo.user.ui.img;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.ActivityAppStoreIdCardsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The pictures of store "storeId": a strip of thumbnails and the picked one shown large.
 */
@Route(path = "/user/images")
public class AppStoreIdCardsActivity extends BaseActivity<ActivityAppStoreIdCardsBinding, ImageViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        mViewModel.getStoreIdCard();
    }

    /**
     * EventBus calls this for each String posted with this tag.
     */
    @Subscriber(tag = ImageViewModel.GET_ID_CARDS)
    public void showImage(String url) {
        ViewUtil.setImage(activityMainBinding.img, url);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getRoot() {
        return R.layout.activity_app_store_id_cards;
    }

    @Override
    protected ImageViewModel getViewModel() {
        return new ImageViewModel(this);
    }
}
