/*
 * Assembles the app-wide dependency graph from AppModule and ConfigModule. Builder requires an
 * AppModule and makes a default ConfigModule when none is given, then initialize wires one
 * provider per dependency. Each provider is wrapped in DoubleCheck, so its value is created on the
 * first get and the same instance is returned afterwards. The accessor methods only read from
 * these providers, and the HTTP client and API store are built lazily through them.
 */
package cn.ralsavo.common.base.di.component;

import android.app.Activity;
import android.content.Context;

import cn.ralsavo.common.base.data.ApiStore;
import cn.ralsavo.common.base.di.modules.AppModule;
import cn.ralsavo.common.base.di.modules.AppModule_GetContextFactory;
import cn.ralsavo.common.base.di.modules.AppModule_NotifyUtilFactory;
import cn.ralsavo.common.base.di.modules.ConfigModule;
import cn.ralsavo.common.base.di.modules.ConfigModule_OkHttpClientFactory;
import cn.ralsavo.common.base.di.modules.ConfigModule_ProvideApiFactory;
import cn.ralsavo.common.base.di.modules.ConfigModule_ProvideGsonFactory;
import cn.ralsavo.common.base.utils.NotifyUtil;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> getContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiStore> provideApiProvider;

  private Provider<NotifyUtil> notifyUtilProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assignment order matters: the OkHttpClient factory takes getContextProvider and the ApiStore
    // factory takes okHttpClientProvider, so each provider must exist before the one that uses it
    // is created.
    this.getContextProvider = DoubleCheck.provider(AppModule_GetContextFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(ConfigModule_ProvideGsonFactory.create(builder.configModule));
    this.okHttpClientProvider = DoubleCheck.provider(ConfigModule_OkHttpClientFactory.create(builder.configModule, getContextProvider));
    this.provideApiProvider = DoubleCheck.provider(ConfigModule_ProvideApiFactory.create(builder.configModule, okHttpClientProvider));
    // NotifyUtil depends only on the module itself, not on other providers.
    this.notifyUtilProvider = DoubleCheck.provider(AppModule_NotifyUtilFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public void inject(Activity activity) {
    // Activity has no injectable members here, so this injector does nothing to the activity.
    MembersInjectors.<Activity>noOp().injectMembers(activity);
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public ApiStore provideApi() {
    return provideApiProvider.get();
  }

  @Override
  public NotifyUtil provideNotify() {
    return notifyUtilProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ConfigModule configModule;

    private Builder() {
    }

    /**
     * A missing AppModule fails here with IllegalStateException, because it holds the context and
     * cannot be built without one, while a missing ConfigModule falls back to a new default
     * instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at once, so build never sees a null that was passed in on
      // purpose.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  }
}
