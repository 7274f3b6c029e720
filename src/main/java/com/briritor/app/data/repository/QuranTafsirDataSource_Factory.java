/*
 * Dagger factory for QuranTafsirDataSource. Every get() asks the provider for a QuranTafsirDao and
 * constructs a new data source around it, so this class never reuses an instance. create() is a
 * static shortcut for the constructor.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranTafsirDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranTafsirDataSource_Factory implements Factory<QuranTafsirDataSource> {
  private final Provider<QuranTafsirDao> quranTafsirDaoProvider;

  public QuranTafsirDataSource_Factory(Provider<QuranTafsirDao> quranTafsirDaoProvider) {
    this.quranTafsirDaoProvider = quranTafsirDaoProvider;
  }

  @Override
  public QuranTafsirDataSource get() {
    return new QuranTafsirDataSource(quranTafsirDaoProvider.get());
  }

  public static Factory<QuranTafsirDataSource> create(Provider<QuranTafsirDao> quranTafsirDaoProvider) {
    return new QuranTafsirDataSource_Factory(quranTafsirDaoProvider);
  }
}
