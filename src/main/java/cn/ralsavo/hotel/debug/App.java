/*
 * Application class that initializes ARouter once at startup so route-based navigation works.
 */
package cn.ralsavo.hotel.debug;

import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

public class App extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}
