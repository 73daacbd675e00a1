/*
 * Runs the first step of password recovery: the user proves they own a phone number with an SMS
 * code. Requesting a code calls SendMessages with mode 1, and the "Date" value of the reply is
 * kept as the id of the shared user object. Submitting checks the code with Verificatio, and on
 * success the user, now holding that id and the phone number, is passed as a Serializable extra to
 * Retrievepwd_Validation_update. As on the sign-up screen, broadcasts from InverseSerivce update
 * the code button, and worker threads report failures through mhandler.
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
import android.widget.Button;
import android.widget.EditText;

import cn.drarovik.city.R;
import cn.drarovik.city.entity.User;
import cn.drarovik.city.service.InverseSerivce;
import cn.drarovik.city.util.RemoteMap;
import cn.drarovik.city.util.StringUtil;
import cn.drarovik.city.util.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * @描述:通过手机找回密码信息
 */
@Route(path = "/app/forget")
public class Retrievepwd_Validation extends BaseActivity{
	private EditText phone_ed;
	private EditText code_ed;
	private Button getcode_btn;
	private Button submit_btn;
	/**
	 * Written by both worker threads: the code request sets its id and a successful code check
	 * sets its username before it is handed on.
	 */
	private User user=new User();
	/**
	 * Handles failure messages only; a successful code check moves to the next screen directly
	 * from the worker thread.
	 */
	private Handler mhandler=new Handler(){
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 3:
				ToastUtil.showShort(Retrievepwd_Validation.this, "验证码错误");
				break;
			case 1:
				ToastUtil.showShort(Retrievepwd_Validation.this,"已注册或未知错误..");
				break;
			case 5:
				ToastUtil.showShort(Retrievepwd_Validation.this, "注册失败");
				break;
			case 7:
				getcode_btn.setText("获取");
				getcode_btn.setEnabled(true);
				break;
			}
		}
	};
	/**
	 * Forwards the "inverse_num" extra of each "inverse_result" broadcast to handleResult.
	 */
	private BroadcastReceiver InverseReceiver=new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if("inverse_result".equals(intent.getAction())){
				String s=intent.getStringExtra("inverse_num");
				handleResult(s);
			}
		}
	};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ARouter.getInstance().inject(this);
        setContentView(R.layout.retrievepassword_layout);
        initview();
        setLinstener();
		// Registered last, after initview, so that handleResult always finds getcode_btn set.
		registerReceiver();
    }


	/**
     * @description 注册一个广播 用于接收服务返回
     *
     */
	private void registerReceiver() {
		IntentFilter filter=new IntentFilter();
		filter.addAction("inverse_result");
		registerReceiver(InverseReceiver,filter);
	}
    private void handleResult(String s){
    	if(!"-1".equals(s)){
    		getcode_btn.setEnabled(false);
    		getcode_btn.setText(s);
    	}else{
    		getcode_btn.setEnabled(true);
    		getcode_btn.setText("获取");
    	}
    }
    private void setLinstener() {
		getcode_btn.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				if(!"".equals(phone_ed.getText().toString())){
					if(!StringUtil.IsPhone(phone_ed.getText().toString())){
						ToastUtil.showShort(Retrievepwd_Validation.this,"你输入的号码有误");
					}else{

						new Thread(new Runnable() {
							@SuppressWarnings("unchecked")
							@Override
							public void run() {
								// Mode 1 is passed here, while sign-up passes 0.
								Map<String, Object> map = remoteService.SendMessages(phone_ed.getText()
										.toString(), 1);
								if (map != null) {
									Boolean success = (Boolean) map.get("" + RemoteMap.SUCCESS);
									if(!success){
										mhandler.sendEmptyMessage(1);
									}else{
										// The "Date" entry is turned to text and parsed; for
										// example a value of 42 gives the user id 42, and
										// non-numeric text throws NumberFormatException on this
										// thread.
										String id = map.get("Date") + "";
										user.setId(Integer.parseInt(id));
										Retrievepwd_Validation.this.runOnUiThread(new Runnable() {
											public void run() {
												phone_ed.setEnabled(false);
												code_ed.setEnabled(true);
											}
										});
										InverseSerivce.startInverse(Retrievepwd_Validation.this);
									}

								}
							}
						}).start();

					}
				}else{
					ToastUtil.showShort(Retrievepwd_Validation.this,"请先填写手机号码");
				}
			}
		});
		submit_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if("".equals(phone_ed.getText().toString())||"".equals(code_ed.getText().toString())){
					ToastUtil.showShort(Retrievepwd_Validation.this,"不能为空");
				}else{
					new Thread(new Runnable() {
						@SuppressWarnings("unchecked")
						@Override
						public void run() {
							Map<String, Object> map = remoteService.Verificatio(phone_ed.getText()
									.toString(), code_ed.getText().toString());
							// A null reply leaves success false, which is reported as a wrong code
							// (message 3).
							Boolean success = false;
							if (map != null) {
								success = (Boolean) map.get("" + RemoteMap.SUCCESS);
							}
							if (!success) {
								mhandler.sendEmptyMessage(3);
							} else {
										// The username is set only after the code has been
										// verified, so the next screen receives the checked
										// number.
										user.setUsername(phone_ed.getText().toString());
										Intent intent = new Intent(
												Retrievepwd_Validation.this,
												Retrievepwd_Validation_update.class);
										Bundle bundle = new Bundle();
										bundle.putSerializable("user", user);
										intent.putExtras(bundle);
										// The next screen is started directly from the worker
										// thread, without going through the handler.
										startActivity(intent);
							}
						}
					}).start();
				}
		
		}
		});		
	}

    /**
     * @description 初始化view
     */
    private void initview() {
		phone_ed=(EditText) findViewById(R.id.phone_ed);
		code_ed=(EditText) findViewById(R.id.code_ed);
		getcode_btn=(Button) findViewById(R.id.getcode_btn);
		submit_btn=(Button) findViewById(R.id.submit_btn);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate.
		unregisterReceiver(InverseReceiver);
	}

}
