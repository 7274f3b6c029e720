/*
 * Gives Dagger a QuranSurahDao on demand by handing the BririTorDb from a Provider to
 * DatabaseModule.provideQuranSurahDao, checking for null and returning the DAO without storing it.
 * proxyProvideQuranSurahDao makes the same module call for a database the caller supplies and
 * skips the null check.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a QuranSurahDao from BririTorDb through DatabaseModule. Any reuse of instances comes
 * from whatever wraps this factory.
 */
public final class DatabaseModule_ProvideQuranSurahDaoFactory implements Factory<QuranSurahDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQuranSurahDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QuranSurahDao get() {
    // Throws NullPointerException with this message when the module returns null; a null
    // BririTorDb from the provider is passed to the module as is.
    return Preconditions.checkNotNull(module.provideQuranSurahDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranSurahDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQuranSurahDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideQuranSurahDao(BririTorDb)}.
   */
  public static QuranSurahDao proxyProvideQuranSurahDao(DatabaseModule instance, BririTorDb bririTorDb) {
    return instance.provideQuranSurahDao(bririTorDb);
  }
}
