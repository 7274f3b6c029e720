/*
 * Dagger factory for QuranLogDataSource. get() pulls a QuranLogDao from the provider and builds a
 * fresh data source on every call, with no caching, so two calls give two separate instances.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranLogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranLogDataSource_Factory implements Factory<QuranLogDataSource> {
  private final Provider<QuranLogDao> quranLogDaoProvider;

  public QuranLogDataSource_Factory(Provider<QuranLogDao> quranLogDaoProvider) {
    this.quranLogDaoProvider = quranLogDaoProvider;
  }

  @Override
  public QuranLogDataSource get() {
    return new QuranLogDataSource(quranLogDaoProvider.get());
  }

  public static Factory<QuranLogDataSource> create(Provider<QuranLogDao> quranLogDaoProvider) {
    return new QuranLogDataSource_Factory(quranLogDaoProvider);
  }
}
