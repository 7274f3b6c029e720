/*
 * Wraps ActivityModule as a Dagger Factory: get asks the module for its activity on every call and
 * rejects null, while the static proxy calls the same method without that check.
 */
package com.briritor.app.injection.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityContextFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Throws NullPointerException with this message if the module's activity field is null, for
    // example when null was passed to the ActivityModule constructor.
    return Preconditions.checkNotNull(module.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ActivityContextFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#activityContext()}.
   */
  public static AppCompatActivity proxyActivityContext(ActivityModule instance) {
    return instance.activityContext();
  }
}
