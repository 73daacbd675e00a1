/*
 * On each get(), the factory takes a client from the client provider and hands it to the module's
 * provideApi. That builds a new Retrofit and ApiStore on every call unless the component caches
 * the result. The static create is how a component obtains the factory.
 */
package cn.ralsavo.common.base.di.modules;

import cn.ralsavo.common.base.data.ApiStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls ConfigModule.provideApi(OkHttpClient) with the component's client on every get().
 */
public final class ConfigModule_ProvideApiFactory implements Factory<ApiStore> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConfigModule_ProvideApiFactory(
      ConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    // The asserts run only with assertions enabled; otherwise a null provider surfaces as an
    // exception in get().
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiStore get() {
    // Fetching the client inside get rather than in the constructor delays building it until an
    // ApiStore is actually requested.
    return Preconditions.checkNotNull(
        module.provideApi(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiStore> create(
      ConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ConfigModule_ProvideApiFactory(module, okHttpClientProvider);
  }
}
