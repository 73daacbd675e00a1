package cn.ralsavo.common.base.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ConfigModule.provideGson() on every get(). Caching comes only from the DoubleCheck wrapper
 * in the component.
 */
public final class ConfigModule_ProvideGsonFactory implements Factory<Gson> {
  private final ConfigModule module;

  public ConfigModule_ProvideGsonFactory(ConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ConfigModule module) {
    return new ConfigModule_ProvideGsonFactory(module);
  }
}
