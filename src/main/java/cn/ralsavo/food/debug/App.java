/*
 * Debug-build application setup: an instance initializer registers the social share platform keys
 * before any lifecycle callback, then onCreate initializes routing, the map SDK, the shared app
 * component and the share API, and starts the location service.
 */
package cn.ralsavo.food.debug;

import android.app.Application;
import android.content.Intent;

import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.service.LocationService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class App extends Application{
    {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        SDKInitializer.initialize(this);
        GlobalAppComponent.init(this);
        UMShareAPI.get(this);
        Intent mService = new Intent(this, LocationService.class);
        startService(mService);
    }
}
