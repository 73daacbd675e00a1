/*
 * Builds the Retrofit instance on the first call, with Gson for bodies and RxJava call adapters,
 * and returns that same instance on every later call.
 */
package cn.drarovik.city.retrofit;

import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.di.modules.ConfigModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client on the server setting (ConfigModule.serverUrl).
 */
public class AppClient {
    private static Retrofit mRetrofit;

    /**
     * synchronized, so two threads that both see a null client cannot build two of them.
     */
    public static synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            String url = ConfigModule.serverUrl(GlobalAppComponent.getAppComponent().getContext());
            // Retrofit rejects a base URL whose path does not end in a slash, so one is appended
            // when it is missing; for example, a path of /api becomes /api/.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url.endsWith("/") ? url : url + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
