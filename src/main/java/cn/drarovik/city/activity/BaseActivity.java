/*
 * Base for ActionBar-style screens. onCreate installs a default custom action bar and creates the
 * RemoteService and two SharePreferenceUtil stores, named users and book_order, for subclasses to
 * use. setActionBarLayout inflates a title layout, caches its tv, right and back views and wires
 * back to onBackPressed; the text helpers act on those cached views.
 */
package cn.drarovik.city.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.drarovik.city.util.DialogUtil;
import cn.drarovik.city.util.RemoteService;
import cn.drarovik.city.util.SharePreferenceUtil;

public  class BaseActivity extends Activity {
	
	public RelativeLayout back;
	public TextView tv,right;
	/**
	 * Built when the object is constructed, before onCreate runs.
	 */
	public DialogUtil dialogUtil=new DialogUtil(this);
	public RemoteService remoteService;
	public SharePreferenceUtil sh;// 用户信息存储类
	public SharePreferenceUtil bookSh;// 书籍信息存储类
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarLayout(R.layout.person_center_title);
		
		remoteService=new RemoteService(this);
		sh=new SharePreferenceUtil(this, "users");
		bookSh = new SharePreferenceUtil(this, "book_order");
	}

	/**
	 * 设置actionbar 布局文件
	 *
	 * @param layoutID
	 */
	public void setActionBarLayout(int layoutID) {
		ActionBar actionBar = getActionBar();
		// Without an action bar nothing is inflated, and tv, right and back keep their earlier
		// values, which the text helpers then use.
		if (null != actionBar) {
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			LayoutInflater mInflater = (LayoutInflater) getSystemService(
					Activity.LAYOUT_INFLATER_SERVICE);
			// The layout must contain the ids tv, right and back, with back a RelativeLayout.
			// Inflating with no parent drops the root's XML layout params, so MATCH_PARENT params
			// are supplied below.
			View customActionbarView = mInflater.inflate(layoutID, null);
			tv = (TextView) customActionbarView
					.findViewById(R.id.tv);
			right = (TextView) customActionbarView
					.findViewById(R.id.right);
			back = (RelativeLayout) customActionbarView
					.findViewById(R.id.back);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT);
			actionBar.setCustomView(customActionbarView, layout);
		}
	}

	public void setText(String txt) {
		tv.setText(txt);
	}
	public void setRightText(String txt) {
		right.setText(txt);
	}
	public String getRightText() {
		return right.getText().toString();
	}
	
	public void setRightListener(View.OnClickListener listener) {
		right.setOnClickListener(listener);
	}
}
