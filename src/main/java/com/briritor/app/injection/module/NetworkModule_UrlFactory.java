/*
 * Supplies the HttpUrl returned by NetworkModule.url(), the same value type that
 * NetworkModule_RetrofitFactory takes from its URL provider.
 */
package com.briritor.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class NetworkModule_UrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  public NetworkModule_UrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    // A null URL is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.url(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(NetworkModule module) {
    return new NetworkModule_UrlFactory(module);
  }

  public static HttpUrl proxyUrl(NetworkModule instance) {
    return instance.url();
  }
}
