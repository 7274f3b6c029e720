/*
 * Supplies DzikirDataSource instances to Dagger, each built with a DAO from the given Provider.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.DzikirDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DzikirDataSource_Factory implements Factory<DzikirDataSource> {
  private final Provider<DzikirDao> dzikirDaoProvider;

  public DzikirDataSource_Factory(Provider<DzikirDao> dzikirDaoProvider) {
    this.dzikirDaoProvider = dzikirDaoProvider;
  }

  @Override
  public DzikirDataSource get() {
    return new DzikirDataSource(dzikirDaoProvider.get());
  }

  /**
   * Static helper that wraps a provider in a new factory; it does not create a data source itself.
   */
  public static Factory<DzikirDataSource> create(Provider<DzikirDao> dzikirDaoProvider) {
    return new DzikirDataSource_Factory(dzikirDaoProvider);
  }
}
