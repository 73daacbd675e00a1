/*
 * Calls AppModule.notifyUtil() on every get and throws a NullPointerException if it returns null.
 * DaggerAppComponent wraps this factory in DoubleCheck, so through the component the method runs
 * only once.
 */
package cn.ralsavo.common.base.di.modules;

import cn.ralsavo.common.base.utils.NotifyUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotifyUtilFactory implements Factory<NotifyUtil> {
  private final AppModule module;

  public AppModule_NotifyUtilFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NotifyUtil get() {  
    return Preconditions.checkNotNull(
        module.notifyUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotifyUtil> create(AppModule module) {
    return new AppModule_NotifyUtilFactory(module);
  }
}
