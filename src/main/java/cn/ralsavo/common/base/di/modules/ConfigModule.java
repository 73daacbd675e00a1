package cn.ralsavo.common.base.di.modules;

import android.content.Context;

import cn.ralsavo.common.R;
import cn.ralsavo.common.base.data.ApiStore;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network set-up: Gson, the OkHttp client and the Retrofit ApiStore. ApiStore's paths are served
 * under "api/" of the server setting.
 */
@dagger.Module
public class ConfigModule {

    /**
     * Retrofit needs a base URL when the ApiStore is built; its scheme, host and port are replaced
     * by the server setting in the client, only "/api/" is kept.
     */
    private static final String API_BASE = "http://server/api/";

    /**
     * The server setting: string resource server_url, overridden by the system property of the
     * same name.
     */
    public static String serverUrl(Context context) {
        return System.getProperty("server_url", context.getString(R.string.server_url));
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * The client sends every request to the server setting as it is when the request leaves.
     */
    @Provides
    @Singleton
    public OkHttpClient okHttpClient(final Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl server = HttpUrl.parse(serverUrl(context));
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    public ApiStore provideApi(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(API_BASE)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiStore.class);
    }
}
