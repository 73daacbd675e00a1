/*
 * Settings screen with no view model of its own. When a user id is stored, it shows ConfigFragment
 * in the content container. Otherwise it opens the login route and finishes itself. The toolbar's
 * back button calls onBackPressed, and the toolbar is bound to the layout in both cases.
 */
package cn.ralsavo.food.config;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityConfigBinding;
import cn.ralsavo.user.ui.config.ConfigFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/food/config")
public class ConfigActivity extends BaseActivity<FdActivityConfigBinding, BaseViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_config;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarUtil toolbarUtil = new ToolbarUtil(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, R.drawable.back_selector, "设置");

        String userId = PreUtils.getUserId(this);
        // An empty or missing user id counts as logged out.
        if (!TextUtils.isEmpty(userId)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new ConfigFragment()).commit();
        } else {
            ARouter.getInstance().build("/user/login").navigation();
            // Finishing keeps this screen off the back stack, so leaving the login screen does not
            // return here.
            finish();
        }
        activityMainBinding.setT(toolbarUtil);
    }
}
