/*
 * Dagger factory that pairs a NetworkModule with a Provider of Retrofit. get() passes the
 * provider's current Retrofit to the module's api method and throws a NullPointerException if that
 * returns null.
 */
package com.briritor.app.injection.module;

import com.briritor.app.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the ApiService from the module's Retrofit. The Retrofit provider is read on every get().
 */
public final class NetworkModule_ApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // No ApiService is kept in this class, so every get() reaches module.api again.
    return Preconditions.checkNotNull(module.api(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ApiFactory(module, retrofitProvider);
  }

  /**
   * Calls api on the given module and Retrofit, without the null check that get() applies.
   */
  public static ApiService proxyApi(NetworkModule instance, Retrofit retrofit) {
    return instance.api(retrofit);
  }
}
