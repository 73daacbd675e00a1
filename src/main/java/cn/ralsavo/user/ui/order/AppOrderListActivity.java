/*
 * Screen that shows the order list: getRoot supplies its layout, getViewModel a new
 * AppOrderViewModel tied to this activity, and onCreate hands that view model to the layout
 * binding once super.onCreate has run.
 */
package cn.ralsavo.user.ui.order;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.ActivityAppOrderListBinding;

public class AppOrderListActivity extends BaseActivity<ActivityAppOrderListBinding, AppOrderViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding.setViewModel(mViewModel);

    }

    @Override
    protected int getRoot() {
        return R.layout.activity_app_order_list;
    }

    @Override
    protected AppOrderViewModel getViewModel() {
        return new AppOrderViewModel(this);
    }
}
