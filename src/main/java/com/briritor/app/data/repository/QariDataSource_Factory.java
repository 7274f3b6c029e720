/*
 * Creates QariDataSource objects for Dagger from a Provider of QariDao.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QariDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QariDataSource_Factory implements Factory<QariDataSource> {
  private final Provider<QariDao> qariDaoProvider;

  public QariDataSource_Factory(Provider<QariDao> qariDaoProvider) {
    this.qariDaoProvider = qariDaoProvider;
  }

  @Override
  public QariDataSource get() {
    // Builds a new data source on every call, fetching the DAO from the provider each time.
    return new QariDataSource(qariDaoProvider.get());
  }

  public static Factory<QariDataSource> create(Provider<QariDao> qariDaoProvider) {
    return new QariDataSource_Factory(qariDaoProvider);
  }
}
