/*
 * Login screen: an optional jumpUrl from the intent is copied to the view model only when present,
 * so without it the view model keeps the value it already holds.
 */
package cn.ralsavo.user.ui.user;

import android.os.Bundle;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppActivityLoginBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Login screen. A successful login stores the user and closes it (LoginViewModel.onLogin).
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity<AppActivityLoginBinding, LoginViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jumpUrl = getIntent().getStringExtra("jumpUrl");
        if (jumpUrl != null) {
            mViewModel.jumpUrl = jumpUrl;
        }
        activityMainBinding.setViewModel(mViewModel);
    }

    @Override
    protected int getRoot() {
        return R.layout.app_activity_login;
    }

    @Override
    protected LoginViewModel getViewModel() {
        return new LoginViewModel(this);
    }
}
