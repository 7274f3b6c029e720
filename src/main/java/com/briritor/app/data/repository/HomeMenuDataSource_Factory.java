/*
 * Dagger factory for HomeMenuDataSource that keeps a Provider of HomeMenuDao and asks it for a DAO
 * whenever a data source is built.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.HomeMenuDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMenuDataSource_Factory implements Factory<HomeMenuDataSource> {
  private final Provider<HomeMenuDao> homeMenuDaoProvider;

  public HomeMenuDataSource_Factory(Provider<HomeMenuDao> homeMenuDaoProvider) {
    this.homeMenuDaoProvider = homeMenuDaoProvider;
  }

  @Override
  public HomeMenuDataSource get() {
    // No caching here: every get() returns a fresh HomeMenuDataSource.
    return new HomeMenuDataSource(homeMenuDaoProvider.get());
  }

  public static Factory<HomeMenuDataSource> create(Provider<HomeMenuDao> homeMenuDaoProvider) {
    return new HomeMenuDataSource_Factory(homeMenuDaoProvider);
  }
}
