/*
 * On each get(), the factory asks the context provider for a Context and passes it to the module's
 * okHttpClient. It keeps no client itself, so each call builds a new one unless the component
 * caches the factory's result.
 */
package cn.ralsavo.common.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls ConfigModule.okHttpClient(Context) with the component's Context on every get().
 */
public final class ConfigModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_OkHttpClientFactory(ConfigModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // The asserts check only when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null from the provides method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.okHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_OkHttpClientFactory(module, contextProvider);
  }
}
