/*
 * Builds a Retrofit instance by passing two provided inputs, an HttpUrl and an OkHttpClient, to
 * NetworkModule.retrofit. The three references are set in the constructor and never reassigned.
 * Each get() asks both providers again before calling the module.
 */
package com.briritor.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module, Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the URL provider is asked before the client
    // provider. A null Retrofit causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.retrofit(httpUrlProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(module, httpUrlProvider, okHttpClientProvider);
  }

  /**
   * Calls the module with values the caller already holds, using no providers and no null check.
   */
  public static Retrofit proxyRetrofit(NetworkModule instance, HttpUrl httpUrl,
      OkHttpClient okHttpClient) {
    return instance.retrofit(httpUrl, okHttpClient);
  }
}
