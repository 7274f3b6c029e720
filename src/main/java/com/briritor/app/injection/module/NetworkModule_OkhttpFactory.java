/*
 * Hands out the OkHttpClient built by NetworkModule.okhttp(); the module is its only input.
 */
package com.briritor.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkhttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkhttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again. A null client raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.okhttp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_OkhttpFactory(module);
  }

  /**
   * Makes the same module call without the null check.
   */
  public static OkHttpClient proxyOkhttp(NetworkModule instance) {
    return instance.okhttp();
  }
}
