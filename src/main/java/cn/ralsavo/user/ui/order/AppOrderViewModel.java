/*
 * View model for the order list screen; it only supplies a toolbar with the back icon and the
 * title 订单 (orders), whose click runs the activity's normal back handling.
 */
package cn.ralsavo.user.ui.order;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.R;

public class AppOrderViewModel extends BaseViewModel {
    public AppOrderViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "订单");
    }
}
