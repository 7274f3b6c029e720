/*
 * Dagger factory that builds a new QuranSurahDataSource on each get(), fetching the QuranSurahDao
 * from its provider at that moment. The static create() only wraps a provider and does not build a
 * data source yet.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranSurahDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranSurahDataSource_Factory implements Factory<QuranSurahDataSource> {
  private final Provider<QuranSurahDao> quranSurahDaoProvider;

  public QuranSurahDataSource_Factory(Provider<QuranSurahDao> quranSurahDaoProvider) {
    this.quranSurahDaoProvider = quranSurahDaoProvider;
  }

  @Override
  public QuranSurahDataSource get() {
    return new QuranSurahDataSource(quranSurahDaoProvider.get());
  }

  public static Factory<QuranSurahDataSource> create(Provider<QuranSurahDao> quranSurahDaoProvider) {
    return new QuranSurahDataSource_Factory(quranSurahDaoProvider);
  }
}
