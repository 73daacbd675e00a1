/*
 * Declares the app-wide singleton graph built from AppModule and ConfigModule, exposing the
 * context, a Gson, the ApiStore and a NotifyUtil, plus an injection method for activities.
 */
package cn.ralsavo.common.base.di.component;

import android.app.Activity;
import android.content.Context;

import cn.ralsavo.common.base.data.ApiStore;
import cn.ralsavo.common.base.di.modules.AppModule;
import cn.ralsavo.common.base.di.modules.ConfigModule;
import cn.ralsavo.common.base.utils.NotifyUtil;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class,ConfigModule.class})
public interface AppComponent {

    Context getContext();

    void inject(Activity activity);

    Gson provideGson();

    ApiStore provideApi();

    NotifyUtil provideNotify();

}
