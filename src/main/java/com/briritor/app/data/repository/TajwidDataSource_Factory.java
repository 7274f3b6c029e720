/*
 * Dagger factory that creates a new TajwidDataSource on each get(), taking a TajwidDao from the
 * provider every time. create() just wraps the provider in a new factory.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.TajwidDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TajwidDataSource_Factory implements Factory<TajwidDataSource> {
  private final Provider<TajwidDao> tajwidDaoProvider;

  public TajwidDataSource_Factory(Provider<TajwidDao> tajwidDaoProvider) {
    this.tajwidDaoProvider = tajwidDaoProvider;
  }

  @Override
  public TajwidDataSource get() {
    return new TajwidDataSource(tajwidDaoProvider.get());
  }

  public static Factory<TajwidDataSource> create(Provider<TajwidDao> tajwidDaoProvider) {
    return new TajwidDataSource_Factory(tajwidDaoProvider);
  }
}
