/*
 * Dagger factory that creates QuranAyahDataSource instances from a Provider of QuranAyahDao.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranAyahDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranAyahDataSource_Factory implements Factory<QuranAyahDataSource> {
  private final Provider<QuranAyahDao> quranAyahDaoProvider;

  public QuranAyahDataSource_Factory(Provider<QuranAyahDao> quranAyahDaoProvider) {
    this.quranAyahDaoProvider = quranAyahDaoProvider;
  }

  @Override
  public QuranAyahDataSource get() {
    // Each get() returns a new data source built around the DAO that the provider yields at that
    // moment.
    return new QuranAyahDataSource(quranAyahDaoProvider.get());
  }

  public static Factory<QuranAyahDataSource> create(Provider<QuranAyahDao> quranAyahDaoProvider) {
    return new QuranAyahDataSource_Factory(quranAyahDaoProvider);
  }
}
