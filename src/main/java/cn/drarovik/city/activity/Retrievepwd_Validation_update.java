/*
 * Runs the second step of password recovery. It takes the User passed in the "user" extra by the
 * previous screen and asks for the new password twice. On submit, a worker thread checks that both
 * fields are filled and match. It then sets the password and the current district on the user and
 * sends it with remoteService.register in mode 1, and mhandler turns the result into a toast.
 */
package cn.drarovik.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.drarovik.city.entity.User;
import cn.drarovik.city.util.ToastUtil;

import java.util.Map;

/**
 * @描述:更新密码信息
 */
public class Retrievepwd_Validation_update extends BaseActivity{
	private EditText pwd_ed;
	private EditText repwd_ed;
	private Button submit_btn;
	/**
	 * Stays null until initdate reads it from the intent, so initdate must run before any submit.
	 */
	private User user=null;
	/**
	 * Code 4 means the update was accepted and 5 that it was rejected; the screen stays open in
	 * both cases.
	 */
	private Handler mhandler=new Handler(){
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 5:
				ToastUtil.showShort(Retrievepwd_Validation_update.this,"修改失败");
				break;
                case 1:
                    ToastUtil.showShort(Retrievepwd_Validation_update.this,"已注册或未知错误..");
                    break;
			case 4:
				ToastUtil.showShort(Retrievepwd_Validation_update.this,"修改成功");
				break;
			}
		};
	};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retrievepwd_validation_update);
        initview();
        // Runs before setLinstener, so user is already set whenever the submit handler can run.
        initdate();
        setLinstener();

    }
    
       
    private void setLinstener() {
    	submit_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				/**
				 * @description 发送密码到服务器
				 *
				 */
				new Thread(new Runnable(){
					@SuppressWarnings("unchecked")
					@Override
					public void run() {
						
						// Both the empty-field check and the match check run on the worker thread,
						// before any network call.
						if("".equals(pwd_ed.getText().toString())||"".equals(repwd_ed.getText().toString())){
							ToastUtil.showShort(Retrievepwd_Validation_update.this,"不能为空");
						}else if(!pwd_ed.getText().toString().equals(repwd_ed.getText().toString())){
							ToastUtil.showShort(Retrievepwd_Validation_update.this,"两次密码不一致");
						}else{
							user.setPassword("" + pwd_ed.getText());
							user.setAddress(CustomApplication.getInstance().currentDistrict);

							// Mode 1 reuses the register call to update the password of the
							// existing user; sign-up passes 0.
							Map<String, Object> uMap = remoteService.register(user, 1);
							// A null reply sends no message, so the user gets no feedback.
							if (uMap != null) {
								boolean isRegister2 = (Boolean) uMap.get("success");
								if (isRegister2) {
									mhandler.sendEmptyMessage(4);
								} else {
									mhandler.sendEmptyMessage(5);
								}
							}
						}
					}
				}).start();
			}
		});
		
	}
	private void initdate() {
		Intent intent=super.getIntent();
		// Expects the Serializable "user" extra put in by Retrievepwd_Validation.
		user=(User) intent.getExtras().getSerializable("user");
		
	}
	private void initview() {
		pwd_ed=(EditText) findViewById(R.id.pwd_ed);
		repwd_ed=(EditText) findViewById(R.id.repwd_ed);
		submit_btn=(Button) findViewById(R.id.submit_btn);
	}
}
