/*
 * Dagger factory that builds QuranActivitiesDataSource with a DAO taken from its Provider.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranActivitiesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranActivitiesDataSource_Factory implements Factory<QuranActivitiesDataSource> {
  private final Provider<QuranActivitiesDao> quranActivitiesDaoProvider;

  public QuranActivitiesDataSource_Factory(Provider<QuranActivitiesDao> quranActivitiesDaoProvider) {
    this.quranActivitiesDaoProvider = quranActivitiesDaoProvider;
  }

  @Override
  public QuranActivitiesDataSource get() {
    // A fresh data source is built for each get(); the provider alone decides whether the DAO is
    // shared between them.
    return new QuranActivitiesDataSource(quranActivitiesDaoProvider.get());
  }

  public static Factory<QuranActivitiesDataSource> create(
      Provider<QuranActivitiesDao> quranActivitiesDaoProvider) {
    // create only wraps the provider; no DAO is requested until get() is called.
    return new QuranActivitiesDataSource_Factory(quranActivitiesDaoProvider);
  }
}
