/*
 * Shows the user's account page and puts circular count badges on four entry views. onViewCreated
 * binds a new ConfigViewModel and builds one badge factory. Each onResume, if a user id is stored,
 * asks the view model to reload the profile and the four counts. The view model answers the counts
 * through EventBus posts tagged with its GET_* constants, and the @Subscriber methods here set the
 * matching badge. The factory is built in onViewCreated, which runs before onResume starts the
 * requests.
 */
package cn.ralsavo.user.ui.config;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import cn.ralsavo.common.base.BaseFragment;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppFragmentConfigBinding;

import org.simple.eventbus.Subscriber;

public class ConfigFragment extends BaseFragment<AppFragmentConfigBinding> {
    private CountBadge.Factory circleFactory;


    public static ConfigFragment newInstance () {
        Bundle args = new Bundle ();
        ConfigFragment fragment = new ConfigFragment ();
        fragment.setArguments (args);
        return fragment;
    }

    @Override
    protected int getLayoutResource () {
        return R.layout.app_fragment_config;
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated (view, savedInstanceState);
        mViewDataBinding.setViewModel (new ConfigViewModel (_mActivity));
        // A single factory, anchored at the top end corner, serves all four badges.
        circleFactory = new CountBadge.Factory (_mActivity, BadgeShape.circle (.5f, Gravity.END | Gravity.TOP));

    }

    @Override
    public void onResume () {
        super.onResume ();
        String userId = PreUtils.getUserId (_mActivity);
        // With no stored user id no request is made, so the badges keep their previous counts.
        if (!TextUtils.isEmpty (userId)) {
            mViewDataBinding.getViewModel ().getUserInfo (userId, "");
            mViewDataBinding.getViewModel ().getCartNum ();
            mViewDataBinding.getViewModel ().getDfh ();
            mViewDataBinding.getViewModel ().getDsh ();
            mViewDataBinding.getViewModel ().getPj ();
        }

    }

    /**
     * ConfigViewModel posts every count, zero too, so a badge goes away when its count drops to
     * zero.
     */
    @Subscriber(tag = ConfigViewModel.GET_CART)
    public void getGoodsOrderNum (int goodsOrderNum) {
        Badger.sett (mViewDataBinding.orderCart, circleFactory).setCount (goodsOrderNum);
    }

    /**
     * Receives the count that getDfh fetches with order status "2".
     */
    @Subscriber(tag = ConfigViewModel.GET_FH)
    public void getOrderFh (int num) {
        Badger.sett (mViewDataBinding.orderFh, circleFactory).setCount (num);
    }

    /**
     * Receives the count that getPj fetches with order status "4".
     */
    @Subscriber(tag = ConfigViewModel.GET_PJ)
    public void getOrderPj (int num) {
        Badger.sett (mViewDataBinding.orderPj, circleFactory).setCount (num);
    }


    /**
     * Receives the count that getDsh fetches with order status "21".
     */
    @Subscriber(tag = ConfigViewModel.GET_SH)
    public void getOrderSh (int num) {
        Badger.sett (mViewDataBinding.orderSh, circleFactory).setCount (num);
    }
}
