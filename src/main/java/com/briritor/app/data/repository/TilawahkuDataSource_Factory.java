/*
 * Dagger factory for TilawahkuDataSource. get() resolves a TilawahkuDao from the provider and
 * wraps it in a new data source each time, so two calls yield two instances. create() is a static
 * way to build the factory.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.TilawahkuDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TilawahkuDataSource_Factory implements Factory<TilawahkuDataSource> {
  private final Provider<TilawahkuDao> tilawahkuDaoProvider;

  public TilawahkuDataSource_Factory(Provider<TilawahkuDao> tilawahkuDaoProvider) {
    this.tilawahkuDaoProvider = tilawahkuDaoProvider;
  }

  @Override
  public TilawahkuDataSource get() {
    return new TilawahkuDataSource(tilawahkuDaoProvider.get());
  }

  public static Factory<TilawahkuDataSource> create(Provider<TilawahkuDao> tilawahkuDaoProvider) {
    return new TilawahkuDataSource_Factory(tilawahkuDaoProvider);
  }
}
