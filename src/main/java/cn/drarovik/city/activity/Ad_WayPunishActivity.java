/*
 * Publishes a targeted text ad. The typed text is packed into a TextAdv, serialized with fastjson
 * and sent through remoteService on a background thread, with a progress dialog shown meanwhile
 * and the result reported by toast.
 */
package cn.drarovik.city.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.drarovik.city.entity.TextAdv;
import cn.drarovik.city.util.RemoteMap;
import cn.drarovik.city.util.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 定向广告发布页
 *
 */
public class Ad_WayPunishActivity extends BaseActivity implements View.OnClickListener {

	private Button ad_btn;
	private EditText ad_ed;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adwaypunish);		
		super.setText("定向广告发布");
		viewload();
		setadapter();
		setlistener();
	}
	
	private void setadapter() {

	}

	private void setlistener() {
		ad_btn.setOnClickListener(this);
	}

	private void viewload() {
		ad_ed= (EditText) findViewById(R.id.ad_content);
		ad_btn= (Button) findViewById(R.id.ad_punish_btn);
	}
	
	/**
	 * An inner thread class, so it reads the activity's fields and helpers; one is started per
	 * button tap.
	 */
	class AddAdThread  extends  Thread{
		@Override
		public void run() {

			String content=ad_ed.getText().toString();
			if(TextUtils.isEmpty(content)){
				ToastUtil.showShort(Ad_WayPunishActivity.this, "请输入发布内容");
			} else {

				// Coordinates and adtypes are sent as "0", the picture as empty and
				// advertisementType as 4; only the text, user id and current address come from the
				// app.
				TextAdv textAdv=new TextAdv();
				textAdv.setLatitude("0");
				textAdv.setAdtypes("0");
				textAdv.setLongitude("0");
				textAdv.setPicture("");
				textAdv.setUserId(CustomApplication.getInstance().currentId);
				textAdv.setWrittenWords(content);
				textAdv.setAdvertisementAddress(CustomApplication.getInstance().currentTempAddress);
				textAdv.setAdvertisementType(4);

				String json=JSON.toJSONString(textAdv);
				final Map<String, Object> map=remoteService.addAdvertisement(json);
				// A null reply counts as failure. Toasts are posted with runOnUiThread because
				// this code runs off the main thread.
				if(map!=null) {
					Ad_WayPunishActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							// The success flag is read as a Boolean under the RemoteMap.SUCCESS
							// key.
							if((Boolean) map.get("" + RemoteMap.SUCCESS)){
								ToastUtil.showShort(Ad_WayPunishActivity.this,"添加成功");
							} else {
								ToastUtil.showShort(Ad_WayPunishActivity.this,"添加失败");
							}
						}
					});
				} else {
					Ad_WayPunishActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.showShort(Ad_WayPunishActivity.this,"添加失败");
						}
					});
				}
			}
			dialogUtil.stopProgressDialog();
		}
	}

	@Override
	public void onClick(View v) {
		
		// Only the publish button is handled; other ids fall through to default.
		switch (v.getId()) {
		case R.id.ad_punish_btn:

			// The progress dialog is opened before the thread starts, and the thread stops it
			// after the request returns or when there is nothing to send.
			dialogUtil.startProgressDialog();
			dialogUtil.setProgressDialogTitle("正在上传....");

			AddAdThread addAdThread=new AddAdThread();
			addAdThread.start();

			break;

		default:
			break;
		}
	}
}
