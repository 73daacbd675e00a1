package cn.ralsavo.common.base;

import android.content.Context;

import cn.ralsavo.common.base.di.component.AppComponent;
import cn.ralsavo.common.base.di.component.DaggerAppComponent;
import cn.ralsavo.common.base.di.modules.AppModule;
import cn.ralsavo.common.base.di.modules.ConfigModule;

/**
 * Holds the one AppComponent of the process. The Application calls init once at start; view
 * models read the component through getAppComponent.
 */
public class GlobalAppComponent {

    private static AppComponent mAppComponent;

    public static void init(Context context) {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context.getApplicationContext()))
                .configModule(new ConfigModule())
                .build();
    }

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }
}
