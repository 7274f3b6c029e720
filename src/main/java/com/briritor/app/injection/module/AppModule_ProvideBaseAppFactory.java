/*
 * Adapts AppModule.provideBaseApp to Dagger's Factory interface, returning the module's BaseApp on
 * each get; there is no static proxy method, so callers go through get.
 */
package com.briritor.app.injection.module;

import com.briritor.app.base.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseAppFactory implements Factory<BaseApp> {
  private final AppModule module;

  public AppModule_ProvideBaseAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApp get() {
    // Fails with NullPointerException if AppModule was built with a null BaseApp.
    return Preconditions.checkNotNull(module.provideBaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApp> create(AppModule module) {
    return new AppModule_ProvideBaseAppFactory(module);
  }
}
