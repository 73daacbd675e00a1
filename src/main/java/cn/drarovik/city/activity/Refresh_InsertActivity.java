/*
 * Collects a title, an address and a list of image-and-text detail entries for a refresh entity,
 * then sends the entity to the remote service on a worker thread. The launching intent picks the
 * mode: a non-zero "type" together with a "refresh" entity switches to edit mode, otherwise the
 * screen adds a new item. Detail entries come back from Refresh_Insert_Details_Activity through
 * onActivityResult. In add mode that is also where the entity is first created, so details must be
 * filled before commit can send anything. Every outcome reaches mhandler as a message code, which
 * stops the progress dialog and shows a toast.
 */
package cn.drarovik.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.common.base.dialog.CitySelectDialog;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Refresh_InsertActivity extends BaseActivity {

	private TextView tv_address,tv_tiaozhuan,tv_cannel,tv_submit;
	private EditText et_title;
	private RefreshEnt refreshEnt=null;
	/**
	 * Detail entries. In edit mode this is replaced by the entity's list, and later by whatever
	 * the details screen returns.
	 */
	private List<ImgAdv> list=new ArrayList<ImgAdv>();
	
	private int tag=0; // 0 添加 1 修改
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refresh_insert_layout);
		// initview must run before initdate, because initdate writes into the views that initview
		// looks up.
		initview();
		initdate();
		setLinstener();
	
	}

	private void setLinstener() {
		tv_cannel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				commit();
			}
		});
		
		tv_address.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 CitySelectDialog dialog=new CitySelectDialog(Refresh_InsertActivity.this, R.style.CitySelectdialog,
						 new CitySelectDialog.PriorityListener() {
					
					@Override
					public void refreshPriorityUI(String str) {
						tv_address.setText(str);
						// The choice is shown in tv_address and also kept on the application
						// object; commit reads the address back from tv_address, not from that
						// field.
						CustomApplication.getInstance().currentTempAddress=str;// 临时的currentTempAddress
					}
				});
				 if(!dialog.isShowing()){
					 dialog.show();
				 }
			}
		});
		
		tv_tiaozhuan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//添加详情内容 
				Intent intent=new Intent(Refresh_InsertActivity.this, Refresh_Insert_Details_Activity.class);
				Bundle bundle=new Bundle();
				// In edit mode the details screen gets the current entries to prefill its groups;
				// in add mode it starts empty. Request code 1001 is matched again in
				// onActivityResult.
				if(tag==1){
					bundle.putInt("type",1);
					bundle.putSerializable("list_advs",(Serializable) list);
				}else{
					bundle.putInt("type",0);
				}			
				intent.putExtras(bundle);
				startActivityForResult(intent, 1001);
			}
		});
		
	}

	private void initdate() {
		Bundle bundle=getIntent().getExtras();
		int type=bundle.getInt("type");
		// With type 0 the extras are never read for an entity, so refreshEnt stays null and the
		// screen is in add mode.
		if(type!=0){
			refreshEnt=(RefreshEnt) bundle.getSerializable("refresh");
		}
		if(refreshEnt==null){
			setText("发布");
		}else{
			tag=1;
			setText("修改");
			tv_tiaozhuan.setText("修改详情内容");
			tv_submit.setText("提交");
			
			list=refreshEnt.getList();
			et_title.setText(""+refreshEnt.getTitle());
			tv_address.setText(""+refreshEnt.getAddress());			
		}
	}

	private void initview() {
		tv_address=(TextView) findViewById(R.id.tv_address);
		tv_tiaozhuan=(TextView) findViewById(R.id.tv_tiaozhuan);
		tv_cannel=(TextView) findViewById(R.id.tv_cannel);
		tv_submit=(TextView) findViewById(R.id.tv_submit);
		et_title=(EditText) findViewById(R.id.et_title);
		et_title.setBackgroundResource(R.drawable.orangeround_selector);
		tv_address.setText(CustomApplication.getInstance().currentDistrict);
	}
	 private Handler mhandler=new Handler(){
	    	// Each message first stops the progress dialog that commit started, which is why each
	    	// branch in commit sends exactly one message.
	    	public void dispatchMessage(Message msg) {
	    		super.dispatchMessage(msg);
	    		dialogUtil.stopProgressDialog();
	    		switch (msg.what) {
				case 0:
					ToastUtil.showShort(Refresh_InsertActivity.this, "添加失败...");
					break;
				case 1:
					ToastUtil.showShort(Refresh_InsertActivity.this, "添加成功..");
					break;
				case 2:
					ToastUtil.showShort(Refresh_InsertActivity.this, "请先添加广告详情..");
					break;
				case 3:
					ToastUtil.showShort(Refresh_InsertActivity.this, "修改成功..");
					break;
				case 4:
					ToastUtil.showShort(Refresh_InsertActivity.this, "修改失败..");
					break;
				default:
					break;
				}
	    		
	    	};
	    };
	private void commit() {
		dialogUtil.startProgressDialog();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// In add mode refreshEnt is only created once the details screen returns a list,
				// so submitting before that gives code 2.
				if(list==null||refreshEnt==null){
					mhandler.sendEmptyMessage(2);
				}else{	
					String str_adds=tv_address.getText().toString();
					Log.i("dg", "str_adds:"+str_adds);
					refreshEnt.setAddress(str_adds);
					// The price is fixed at 2.0, and Integer.parseInt requires the stored user id
					// to be decimal digits.
					refreshEnt.setPrice(2.0);
					refreshEnt.setUser_id(Integer.parseInt(sh.getUserId()));
					refreshEnt.setTitle(et_title.getText().toString());
					
					// Only edit mode sets typeid; in add mode the entity keeps the typeid it was
					// created with. Both modes go through insertRefresh.
					if(tag==1){
						refreshEnt.setTypeid(1);
					}
					if(refreshEnt.getList()==null){
						mhandler.sendEmptyMessage(2);
					}else{
						// An empty list is handled like a missing one: code 2 and no remote call.
						if(refreshEnt.getList().size()>0){									
							Map<String, Object> map= remoteService.insertRefresh(refreshEnt);
							// The service result must hold a Boolean under "success". Codes 1 and
							// 0 are used in add mode, and 3 and 4 in edit mode.
							if((Boolean)map.get("success")){
								if(tag==1){
									mhandler.sendEmptyMessage(3);
								}else{
									mhandler.sendEmptyMessage(1);
								}
							}else{
								if(tag==1){
									mhandler.sendEmptyMessage(4);
								}else{
									mhandler.sendEmptyMessage(0);
								}								
							}
						}else{
							mhandler.sendEmptyMessage(2);
						}
					}
				}
				
			}
		}).start();
	
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 6 is what the details screen sets when it finishes with a list under "list".
		if(requestCode==1001&&resultCode==6){
			if(data!=null){
				list=(List<ImgAdv>) data.getExtras().getSerializable("list");
				
				// The entries are stored on the entity twice: as a fastjson array string in
				// content and as the list itself.
				String json=JSONArray.toJSONString(list);
				if(refreshEnt==null){
					refreshEnt=new RefreshEnt();
				}
				// The list field is replaced even when the returned list is empty, but in that
				// case the entity keeps its previous list and content.
				if(list.size()>0){
					refreshEnt.setContent(json);
					refreshEnt.setList(list);
				}else{
					ToastUtil.showShort(this, "数据异常..");
				}
				
			}
			
		}
	}

}
