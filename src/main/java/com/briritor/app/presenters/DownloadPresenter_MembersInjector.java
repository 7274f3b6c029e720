/*
 * Dagger members injector for DownloadPresenter. On each injectMembers call it takes an ApiService
 * from the provider and assigns it to the presenter's public apiService field through
 * injectApiService.
 */
package com.briritor.app.presenters;

import com.briritor.app.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadPresenter_MembersInjector implements MembersInjector<DownloadPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public DownloadPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DownloadPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new DownloadPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DownloadPresenter instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so apiService cannot be private.
   */
  public static void injectApiService(DownloadPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
