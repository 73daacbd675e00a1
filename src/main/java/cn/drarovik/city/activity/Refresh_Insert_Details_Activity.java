/*
 * Edits the detail entries of a refresh item. These are a fixed first group (image_top plus
 * et_context1) and up to 15 added groups, each built in code from a delete button, an image and a
 * text box. Each added group is known by a string key taken from tag_tv_close; the four maps and
 * list_p all use that key, and list_p keeps the order in which entries are submitted. Images are
 * picked in ImageConfirmActivity and come back through onActivityResult, with request 1001 for the
 * first group and 1002 for the others. submit checks and collects the entries on a worker thread,
 * and mhandler returns them to the caller with result code 6.
 */
package cn.drarovik.city.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Refresh_Insert_Details_Activity extends BaseActivity {

	private ImageView  image_top;
		
	private EditText et_context1;
	
	private LinearLayout lin_addView,lin_view;
	
	
	/**
	 * tag_tv_close is the next group key and only grows, so keys are never reused. For example,
	 * with groups 1, 2 and 3, deleting 2 and then adding a group gives key 4.
	 */
	private int tag_tv_close=1,tag_tv_shom=10,tag_et_content=100;
	/**
	 * Entry for the first group. Its link is set when an image is picked for image_top, and its
	 * pic is taken from et_context1 at submit.
	 */
	private ImgAdv imgAdv=new ImgAdv();
	Map<String, View> map_view=new HashMap<String, View>();
	Map<String, ImageView> map_images=new HashMap<String, ImageView>();
	Map<String, EditText> map_ets=new HashMap<String, EditText>();
	/**
	 * A group has an entry here only once it has an image, either loaded in createView or picked
	 * through request 1002.
	 */
	Map<String, ImgAdv> map_advs=new HashMap<String, ImgAdv>();
	/**
	 * Group keys in on-screen order. submit walks this list to build the result after the first
	 * entry.
	 */
	List<String> list_p=new ArrayList<String>();
	List<ImgAdv> list_advs=null;
	/**
	 * Checked against the limit of 15. createView sets it to the full list size with the first
	 * entry included, so four loaded entries leave room for eleven more groups.
	 */
	private int count=0; // 初始化 0
	private String imgpath="";
	private int tag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refresh_insert_details_layout);
		initview();		
		initdate();
		setLinstener();	
	
	}

	private void setLinstener() {
		lin_addView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(count>=15){
					ToastUtil.showShort(Refresh_Insert_Details_Activity.this, "已达到上限...");
				}else{
					count++;
					addView();
				}
				
			}
		});
		
		image_top.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Refresh_Insert_Details_Activity.this,ImageConfirmActivity.class);
				// The literal "tag" stands for the first group; added groups send their numeric
				// key instead.
				intent.putExtra("tag", "tag");
				startActivityForResult(intent, 1001);
			}
		});
		
		right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				submit();				
			}
		});
		
	}

	private void submit() {
		dialogUtil.startProgressDialog();
		if(list_advs!=null){
			list_advs=null;
		}
		new Thread(new Runnable() {	
			public void run() {
				// The list is rebuilt on each submit, so entries from an earlier failed attempt
				// are not carried over.
				list_advs=new ArrayList<ImgAdv>();
				// The first group needs both an image link and non-empty text; if either is
				// missing, the result is code 2.
				if(imgAdv.getLink().equals("")){
					mhandler.sendEmptyMessage(2);
					return ;
				}
				String str_temppic = et_context1.getText().toString();
				if(str_temppic.length()>0){
					imgAdv.setPic(et_context1.getText().toString());
				}else{
					mhandler.sendEmptyMessage(2);
					return ;
				}
				list_advs.add(imgAdv);
					
				ImgAdv imgadv_temp=new ImgAdv();
				for (int i = 0; i < list_p.size(); i++) {
					String temp=list_p.get(i);				
					// A group with no picked image has no map_advs entry, and that alone stops the
					// whole submit with code 0.
					imgadv_temp=map_advs.get(temp);
					if(imgadv_temp==null){
						mhandler.sendEmptyMessage(0);
						return ;
					}
					Log.i("dg", imgadv_temp.toString());
					// Text in added groups is optional and is copied as it is, even when empty.
					String str_pic=""+map_ets.get(temp).getText().toString();
					imgadv_temp.setPic(str_pic);
					list_advs.add(imgadv_temp);
				}
				// Code 1 is sent only after every group has passed, so the handler can treat
				// list_advs as complete.
				mhandler.sendEmptyMessage(1);
				
			}
		}).start();;
		
	}

	private void initdate() {
		Bundle bundle=getIntent().getExtras();
		int type=bundle.getInt("type");
		// Type 1 comes from the caller's edit mode along with the entries under "list_advs".
		// createView reads index 0, so it needs at least one entry.
		if(type==1){
			list_advs=(List<ImgAdv>) Refresh_Insert_Details_Activity.super.getIntent().getExtras().getSerializable("list_advs");
			
			tag=1;
			setText("修改详情");	
			createView();
		}
		
	}

	private void initview() {
		setText("编辑详情");
		right.setText("完成");
		image_top=(ImageView) findViewById(R.id.image_top);
		
		et_context1=(EditText) findViewById(R.id.et_context1);
		et_context1.setBackgroundResource(R.drawable.orangeround_selector);
				
		lin_addView=(LinearLayout) findViewById(R.id.lin_addView);
		
		lin_view=(LinearLayout) findViewById(R.id.lin_View);
		
	}
	    private Handler mhandler=new Handler(){
	    	public void dispatchMessage(Message msg) {
	    		super.dispatchMessage(msg);
	    		// Each message stops the progress dialog that submit started.
	    		dialogUtil.stopProgressDialog();
	    		switch (msg.what) {
				case 0:
					ToastUtil.showShort(Refresh_Insert_Details_Activity.this, "添加图片不能为空...");
					break;
				case 1:
					
					// Result code 6 and the "list" key are what Refresh_InsertActivity checks for
					// in its onActivityResult.
					Intent in=new Intent();
					Bundle bun=new Bundle();
					bun.putSerializable("list",(Serializable) list_advs);
					in.putExtras(bun);
					setResult(6, in);
					finish();
					break;
				case 2:
					ToastUtil.showShort(Refresh_Insert_Details_Activity.this, "第一组必填...");
					break;
				default:
					break;
				}
	    	};	    };

	private void addView() {
		LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout lineLayout=new LinearLayout(Refresh_Insert_Details_Activity.this);
		lineLayout.setOrientation(LinearLayout.VERTICAL);
		params.setMargins(5, 40, 5, 5);
		lineLayout.setLayoutParams(params);
		
		TextView tv_close=new TextView(Refresh_Insert_Details_Activity.this);
		// setTag with a key needs an app resource id, and app_name's id serves only as that key.
		// Both the delete button and the image carry the group key so that their listeners can
		// find their group.
		tv_close.setTag(R.string.app_name, Integer.valueOf(tag_tv_close));
		tv_close.setTextSize(16);
		ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.tvorg);
		tv_close.setTextColor(csl);
		tv_close.setText("删除");
		tv_close.setBackgroundResource(R.drawable.round_laft_right_chenge);
		
		LayoutParams params_tv_close=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params_tv_close.setMargins(5, 5, 5, 5);
		params_tv_close.height=80;
		tv_close.setGravity(Gravity.CENTER);
		tv_close.setLayoutParams(params_tv_close);
		lineLayout.addView(tv_close);
		
		ImageView imageView=new ImageView(Refresh_Insert_Details_Activity.this);	
		imageView.setTag(R.string.app_name, Integer.valueOf(tag_tv_close));
		
		LayoutParams params_tv=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params_tv.setMargins(5, 5, 5, 5);
		params_tv.height=360;
		imageView.setLayoutParams(params_tv);
		imageView.setScaleType(ScaleType.CENTER);
		// This placeholder stays until an image is picked; no map_advs entry exists for the group
		// yet.
		imageView.setImageResource(R.drawable.image_sc2);
		imageView.setBackgroundResource(R.drawable.orangeround_selector);	
		lineLayout.addView(imageView);
		
		LayoutParams params_et=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params_et.setMargins(5, 5, 5, 5);
		params_et.height=300;
		
		EditText editText=new EditText(Refresh_Insert_Details_Activity.this);
		editText.setTextSize(16);
		editText.setBackgroundResource(R.drawable.orangeround_selector);
		editText.setHint("选填（不填写显示广告文本内容）");
		editText.setMinLines(5);
		editText.setMaxLines(6);
		editText.setLayoutParams(params_et);
		lineLayout.addView(editText);
		
		//删除
		tv_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int index=(Integer) v.getTag(R.string.app_name);
				// Removes the group from the layout, from every map and from list_p. Because
				// list_p.remove is given a String, Java picks remove(Object), which drops the
				// matching key rather than an index.
				lin_view.removeView(map_view.get(""+index));
				map_view.remove(""+index);
				map_images.remove(""+index);
				map_ets.remove(""+index);
				map_advs.remove(""+index);
				list_p.remove(""+index);
				count--;
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int index=(Integer) v.getTag(R.string.app_name);
				Intent intent=new Intent(Refresh_Insert_Details_Activity.this,ImageConfirmActivity.class);
				// onActivityResult uses the "tag" string found in the result as the group key for
				// request 1002.
				intent.putExtra("tag", ""+index);
				startActivityForResult(intent, 1002);
			}
		});
		lin_view.addView(lineLayout);
		// The group is registered under the current key, and the key then advances so the next
		// group gets a new one.
		map_view.put(""+tag_tv_close, lineLayout);
		map_images.put(""+tag_tv_close, imageView);
		map_ets.put(""+tag_tv_close, editText);
		list_p.add(""+tag_tv_close);
		tag_tv_close++;
		tag_tv_shom++;
		tag_et_content++;
		
	}

	private void createView(){
		
		count=list_advs.size();
		// Entry 0 fills the fixed first group, and only the first comma-separated link is shown:
		// "a.jpg,b.jpg" loads a.jpg.
		imgAdv=list_advs.get(0);
		Glide.with(this).load(imgAdv.getLink().split(",")[0]).into(image_top);
		et_context1.setText(""+imgAdv.getPic());
		
		// Each later entry gets the same group layout as addView. Keys count up from 1, so entry i
		// gets key i.
		for(int i=1;i<list_advs.size();i++){
			LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			LinearLayout lineLayout=new LinearLayout(Refresh_Insert_Details_Activity.this);
			lineLayout.setOrientation(LinearLayout.VERTICAL);
			params.setMargins(5, 40, 5, 5);
			lineLayout.setLayoutParams(params);
			
			TextView tv_close=new TextView(Refresh_Insert_Details_Activity.this);
			tv_close.setTag(R.string.app_name, Integer.valueOf(tag_tv_close));
			tv_close.setTextSize(16);
			ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.tvorg);
			tv_close.setTextColor(csl);
			tv_close.setText("删除");
			tv_close.setBackgroundResource(R.drawable.round_laft_right_chenge);
			
			LayoutParams params_tv_close=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params_tv_close.setMargins(5, 5, 5, 5);
			params_tv_close.height=80;
			tv_close.setGravity(Gravity.CENTER);
			tv_close.setLayoutParams(params_tv_close);
			lineLayout.addView(tv_close);
			
			ImageView imageView=new ImageView(Refresh_Insert_Details_Activity.this);	
			imageView.setTag(R.string.app_name, Integer.valueOf(tag_tv_close));
			
			LayoutParams params_tv=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params_tv.setMargins(5, 5, 5, 5);
			params_tv.height=360;
			imageView.setLayoutParams(params_tv);
			imageView.setScaleType(ScaleType.CENTER);
			imageView.setBackgroundResource(R.drawable.orangeround_selector);	
			lineLayout.addView(imageView);
			
			Glide.with(this).load(list_advs.get(i).getLink().split(",")[0])
			.into(imageView);
			
			
			LayoutParams params_et=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params_et.setMargins(5, 5, 5, 5);
			params_et.height=300;
			
			EditText editText=new EditText(Refresh_Insert_Details_Activity.this);
			editText.setTextSize(16);
			editText.setBackgroundResource(R.drawable.orangeround_selector);
			editText.setMinLines(5);
			editText.setMaxLines(6);
			editText.setLayoutParams(params_et);
			
			lineLayout.addView(editText);
			editText.setText(""+list_advs.get(i).getPic());
			//删除
			tv_close.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int index=(Integer) v.getTag(R.string.app_name);
					lin_view.removeView(map_view.get(""+index));
					map_view.remove(""+index);
					map_images.remove(""+index);
					map_ets.remove(""+index);
					map_advs.remove(""+index);
					list_p.remove(""+index);
					count--;
				}
			});
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int index=(Integer) v.getTag(R.string.app_name);
					Intent intent=new Intent(Refresh_Insert_Details_Activity.this,ImageConfirmActivity.class);
					intent.putExtra("tag", ""+index);
					startActivityForResult(intent, 1002);
				}
			});
			lin_view.addView(lineLayout);
			map_view.put(""+tag_tv_close, lineLayout);
			map_images.put(""+tag_tv_close, imageView);
			map_ets.put(""+tag_tv_close, editText);
			list_p.add(""+tag_tv_close);
			// Unlike addView, the entry is stored at once, so loaded groups pass submit's image
			// check without a new pick.
			map_advs.put(""+tag_tv_close, list_advs.get(i));
			tag_tv_close++;
		
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==1001&&resultCode==5){
			if(data!=null){			
				List<String> imgList = data.getExtras().getStringArrayList("imgList");
				imgpath="";
				// Joins the picked paths with commas and no trailing comma: ["a", "b", "c"] gives
				// "a,b,c".
				for(int i=0;i<imgList.size();i++){
					if(i!=imgList.size()-1){
						imgpath+=imgList.get(i)+",";
					}else{
						imgpath+=imgList.get(i);
					}				
				}

				Log.i("dg", imgpath);
				// Only the link changes here; the pic text is set at submit.
				imgAdv.setLink(imgpath);
				Glide.with(this).load(imgpath.split(",")[0]).error(R.drawable.pictures_no)
				.into(image_top);
			}
		}else if(requestCode==1002&&resultCode==5){
			if(data!=null){		
				Bundle bundle=data.getExtras();
				String tag=bundle.getString("tag");
				List<String> imgList = bundle.getStringArrayList("imgList");
				imgpath="";
				for(int i=0;i<imgList.size();i++){
					if(i!=imgList.size()-1){
						imgpath+=imgList.get(i)+",";
					}else{
						imgpath+=imgList.get(i);
					}				
				}

				Log.i("dg", imgpath);
				// A new entry replaces any earlier one for this key, including one loaded in
				// createView, so only the link is kept. The pic is filled again from the group's
				// text at submit.
				ImgAdv iv=new ImgAdv();
				iv.setLink(imgpath);
				map_advs.put(tag, iv);
				// Glide shows the first path and falls back to pictures_no if that image cannot be
				// loaded.
				Glide.with(this).load(imgpath.split(",")[0]).error(R.drawable.pictures_no).into(map_images.get(tag));
			}
		}
	}

}
