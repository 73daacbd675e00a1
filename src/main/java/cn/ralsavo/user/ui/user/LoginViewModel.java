/*
 * Runs the login screen: the userName and passWord fields hold the form input, and onLogin sends
 * both to the login API through addSubscription while a loading dialog is shown. A successful
 * result stores the returned user id and the credentials, then closes the activity. A failed
 * result or a request error shows a toast. onRegister and onForget only route to other screens,
 * and the toolbar back button calls onBackPressed.
 */
package cn.ralsavo.user.ui.user;

import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.user.LoginResult;
import cn.ralsavo.common.base.entity.user.UserLoginSuccess;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginViewModel extends BaseViewModel {
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passWord = new ObservableField<>();
    public String jumpUrl = "";

    public LoginViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "登录");
    }

    public void onRegister() {
        ARouter.getInstance().build("/app/register").navigation();
    }

    public void onForget() {
        ARouter.getInstance().build("/app/forget").navigation();
    }

    public void onLogin() {
        mDialogUtil.showLoading();
        addSubscription(apiStore.login(userName.get(), passWord.get()), new SubscriberCallBack(new ApiCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult model) {
                // A null model gives no toast and leaves the screen open. Only a non-null result
                // whose isSuccess is false shows the failure toast.
                if (model != null) {
                    if (model.isSuccess()) {
                        int userId = model.getUseridX();
                        // The id is stored before finish() because other screens read it back
                        // through PreUtils.getUserId. The address list does this to load the
                        // user's addresses.
                        PreUtils.setUserId(mActivity, userId);
                        // The credentials are read from the fields when the reply arrives, not
                        // when the request was sent.
                        UserLoginSuccess.save(mActivity, userName.get(), passWord.get());
                        mActivity.finish();
                    } else {
                        EventUtil.showToast(mActivity, "登录失败");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                EventUtil.showToast(mActivity, "登录失败");
            }

            @Override
            public void onCompleted() {
                mDialogUtil.closeLoading();
            }
        }));

    }


}
