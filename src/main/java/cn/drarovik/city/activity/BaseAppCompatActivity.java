/*
 * Abstract AppCompat base that gives subclasses the same dialog, RemoteService and
 * SharePreferenceUtil helpers as BaseActivity, plus a Retrofit ApiStores client and an RxUtils
 * instance. It defines none of the toolbar listener's methods and leaves them to subclasses.
 */
package cn.drarovik.city.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.drarovik.city.retrofit.ApiStores;
import cn.drarovik.city.retrofit.AppClient;
import cn.drarovik.city.util.DialogUtil;
import cn.drarovik.city.util.RemoteService;
import cn.drarovik.city.util.RxUtils;
import cn.drarovik.city.util.SharePreferenceUtil;
import cn.drarovik.city.view.ToolbarWithNavAndMenu;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements ToolbarWithNavAndMenu.OnToolbarClickListener {
	
	protected DialogUtil dialogUtil=new DialogUtil(this);
	protected RemoteService remoteService;
	protected SharePreferenceUtil sh;// 用户信息存储类
	protected SharePreferenceUtil bookSh;// 书籍信息存储类
	/**
	 * Created along with the activity object, so it is ready before onCreate; remoteService, sh,
	 * bookSh and rxUtils exist only once onCreate has run.
	 */
	protected ApiStores apiStores= AppClient.retrofit().create(ApiStores.class);
	protected RxUtils rxUtils;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		remoteService=new RemoteService(this);
		sh=new SharePreferenceUtil(this, "users");
		bookSh = new SharePreferenceUtil(this, "book_order");
		rxUtils=new RxUtils();
	}
}
