/*
 * Adapts AppModule's applicationContext method to Dagger's Factory interface; get calls the module
 * on every request, and proxyApplicationContext makes the same call without the null check.
 */
package com.briritor.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null here, such as a null Context given to AppModule, surfaces as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ApplicationContextFactory(module);
  }

  /**
   * Proxies {@link AppModule#applicationContext()}.
   */
  public static Context proxyApplicationContext(AppModule instance) {
    return instance.applicationContext();
  }
}
