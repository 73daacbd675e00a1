/*
 * Runs the sign-up screen, where the user enters a phone number, requests a verification code,
 * enters that code with a password typed twice and picks an account kind. Each network call runs
 * on its own worker thread, and the outcome is sent as a numbered message to mhandler, which shows
 * a toast on the main thread. After a code is sent, InverseSerivce is started and its
 * "inverse_result" broadcasts reach InverseReceiver, which updates the code button. The receiver
 * is registered in onCreate and unregistered in onDestroy. On success the phone number and
 * password go back to the calling screen through setResult, and the activity finishes.
 */
package cn.drarovik.city.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.drarovik.city.databinding.ActivityRegisterBinding;
import cn.drarovik.city.entity.User;
import cn.drarovik.city.service.InverseSerivce;
import cn.drarovik.city.util.RemoteMap;
import cn.drarovik.city.util.RemoteService;
import cn.drarovik.city.util.StringUtil;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * @描述:注册
 */
@Route(path = "/app/register")
public class RegisterActivity extends cn.ralsavo.common.base.BaseActivity<ActivityRegisterBinding, BaseViewModel> {
    private Button code_btn;
    private Button submit_btn;
    private EditText invite_ed;
    private EditText phone_ed;
    private EditText pwd_ed;
    private EditText repwd_ed;
    private EditText code_ed;
    private Spinner sp_user_type;
    /**
     * Created in onCreate and used from the worker threads for sending the code, checking it and
     * registering.
     */
    RemoteService remoteService;
    /**
     * Spinner labels; a label's index is the selected position that submit maps to a user type.
     */
    private String[] strs = {"个人", "商户"};
    /**
     * Holds the server user type for the latest submit; the spinner selection overwrites it on
     * every submit click.
     */
    private int temp_type = 1;
    /**
     * Only broadcasts with the "inverse_result" action are handled; their "inverse_num" extra is
     * passed to handleResult.
     */
    private BroadcastReceiver InverseReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("inverse_result".equals(intent.getAction())) {
                String num = intent.getStringExtra("inverse_num");
                handleResult(num);
            }
        }
    };
    /**
     * Worker threads only send empty messages here, so every view update and toast for a network
     * result happens on the main thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Message codes: 1 code request rejected, 3 code check failed, 4 registered, 5
            // registration rejected, 7 reset the code button; any other code is ignored.
            switch (msg.what) {
                case 3:
                    ToastUtil.showShort(RegisterActivity.this, "验证码错误");
                    break;
                case 5:
                    ToastUtil.showShort(RegisterActivity.this, "注册失败");
                    break;
                case 4:
                    ToastUtil.showShort(RegisterActivity.this, "注册成功");
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    // The credentials are read again from the fields, which stay filled after
                    // submit, so the caller gets what was just registered.
                    bundle.putString("user", phone_ed.getText().toString());
                    bundle.putString("pwd", pwd_ed.getText().toString());
                    intent.putExtras(bundle);
                    // RESULT_OK together with the "user" and "pwd" extras lets the screen that
                    // started this one use the new account straight away.
                    RegisterActivity.this.setResult(RESULT_OK, intent);
                    RegisterActivity.this.finish();
                    break;
                case 1:
                    ToastUtil.showShort(RegisterActivity.this, "已注册或未知错误..");
                    break;
                case 7:
                    code_btn.setText("获取");
                    code_btn.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection and ButterKnife binding run right after super.onCreate, so the base
        // class has already set up the layout from getRoot.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        //设置标题栏及返回按钮
        activityMainBinding.setT(new ToolbarUtil(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RegisterActivity.this.onBackPressed();
            }
        }, R.drawable.back_selector, "注册"));
        // Must exist before setlistener, because the click handlers call it.
        remoteService = new RemoteService(this);
        // viewload has to run before setlistener and handleResult, since they use the view fields
        // it fills in.
        viewload();
        setlistener();
        registerReceiver();

    }

    @Override
    protected int getRoot() {
        return R.layout.activity_register;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The base class gets no view model for this screen.
        return null;
    }

    private void setlistener() {
        ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_list_item_1, strs);
        sp_user_type.setAdapter(sp_adapter);

        code_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty number only shows a toast, and a malformed one fails the
                // StringUtil.IsPhone check; the network is used only when both checks pass.
                if (!"".equals(phone_ed.getText().toString())) {
                    if (!StringUtil.IsPhone(phone_ed.getText().toString())) {
                        ToastUtil.showShort(RegisterActivity.this, "你输入的号码有误");
                    } else {

                        // SendMessages is a blocking network call, so it runs off the main thread.
                        new Thread(new Runnable() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void run() {
                                Map<String, Object> map = remoteService.SendMessages(phone_ed.getText()
                                        .toString(), 0);
                                // A null map means no reply, so no message is sent and the button
                                // stays usable.
                                if (map != null) {
                                    Boolean success = (Boolean) map.get("" + RemoteMap.SUCCESS);
                                    // If the map has no SUCCESS entry, success is null and
                                    // unboxing it throws NullPointerException on this thread.
                                    if (!success) {
                                        mhandler.sendEmptyMessage(1);
                                    } else {

                                        // Views can only be changed on the main thread, so the
                                        // number field is locked and the code field opened from
                                        // there.
                                        RegisterActivity.this.runOnUiThread(new Runnable() {
                                            public void run() {
                                                phone_ed.setEnabled(false);
                                                code_ed.setEnabled(true);
                                            }
                                        });
                                        // Starts the service whose broadcasts drive handleResult.
                                        InverseSerivce.startInverse(RegisterActivity.this);
                                    }
                                }


                            }
                        }).start();

                    }
                } else {
                    ToastUtil.showShort(RegisterActivity.this, "请先填写手机号码");
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            public void onClick(View v) {

                // Maps the spinner position to a server type: position 0 ("个人") gives 1, position
                // 1 ("商户") gives 3, and any other position is kept as it is.
                temp_type = sp_user_type.getSelectedItemPosition();
                if (temp_type == 0) {
                    temp_type = 1;
                } else if (temp_type == 1) {
                    temp_type = 3;
                }
                // Each of the four fields must be non-empty before the passwords are compared, and
                // both checks run before any thread is started.
                if ("".equals(phone_ed.getText().toString()) || "".equals(code_ed.getText().toString()) ||
                        "".equals(pwd_ed.getText().toString()) || "".equals(repwd_ed.getText().toString())) {//判断是否为空.
                    ToastUtil.showShort(RegisterActivity.this, "不能为空");
                } else if (!pwd_ed.getText().toString().equals(repwd_ed.getText().toString())) {
                    // 判断两次密码是否一致
                    ToastUtil.showShort(RegisterActivity.this, "两次密码不一致");
                } else {
                    // 网络传输进行注册并保存在服务器
                    new Thread(new Runnable() {
                        public void run() {
                            Map<String, Object> map = remoteService.Verificatio(phone_ed.getText()
                                    .toString(), code_ed.getText().toString());
                            // Starts false so that a null reply counts as a failed code check
                            // (message 3).
                            Boolean success = false;
                            if (map != null) {
                                success = (Boolean) map.get("" + RemoteMap.SUCCESS);
                            }
                            if (!success) {
                                // 通知验证码错误
                                mhandler.sendEmptyMessage(3);
                            } else {
                                // 设置用户信息
                                User user = new User();
                                // Concatenating with "" turns the Editable text into a String.
                                user.setUsername("" + phone_ed.getText());
                                user.setPassword("" + pwd_ed.getText());
                                // The address is whatever district the application object holds
                                // when submit runs.
                                user.setAddress(CustomApplication.getInstance().currentDistrict);
                                user.setType(temp_type);
                                // 发起网络请求注册
                                Map<String, Object> uMap = remoteService.register(user, 0);
                                // A null reply from register sends no message, so the user sees no
                                // toast and the screen stays open.
                                if (uMap != null) {
                                    boolean isRegister = (Boolean) uMap.get("success");
                                    if (isRegister) {
                                        mhandler.sendEmptyMessage(4);
                                    } else {
                                        mhandler.sendEmptyMessage(5);
                                    }
                                }
                            }
                        }
                    }).start();
                }

            }


        });
    }

    /**
     * Listens only for the "inverse_result" action sent after a code request.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("inverse_result");
        registerReceiver(InverseReceiver, filter);
    }

    /**
     * Any value other than "-1" is shown on the code button and keeps it disabled. "-1" enables it
     * again with the "获取" label, so the user can ask for a new code.
     */
    private void handleResult(String num) {
        if (!"-1".equals(num)) {
            code_btn.setEnabled(false);
            code_btn.setText(num);
        } else {
            code_btn.setEnabled(true);
            code_btn.setText("获取");
        }
    }

    /**
     * Reads the view references from the layout; invite_ed is found here but is never read by the
     * submit logic.
     */
    private void viewload() {
        submit_btn = (Button) findViewById(R.id.submit_btn);
        phone_ed = (EditText) findViewById(R.id.phone_ed);
        code_ed = (EditText) findViewById(R.id.code_ed);
        invite_ed = (EditText) findViewById(R.id.invite_ed);
        pwd_ed = (EditText) findViewById(R.id.pwd_ed);
        repwd_ed = (EditText) findViewById(R.id.repwd_ed);
        code_btn = (Button) findViewById(R.id.getcode_btn);
        sp_user_type = (Spinner) findViewById(R.id.sp_user_type);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(InverseReceiver);
    }
}
