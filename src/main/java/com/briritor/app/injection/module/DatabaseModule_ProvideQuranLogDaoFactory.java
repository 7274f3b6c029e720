/*
 * Wraps DatabaseModule.provideQuranLogDao in a Dagger Factory: the constructor only records the
 * module and a BririTorDb Provider, and each later get resolves the database, obtains the
 * QuranLogDao and rejects null.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a QuranLogDao from BririTorDb through DatabaseModule. Any reuse of instances comes from
 * whatever wraps this factory.
 */
public final class DatabaseModule_ProvideQuranLogDaoFactory implements Factory<QuranLogDao> {
  private final DatabaseModule module;

  /**
   * Resolved inside get each time, so the DAO comes from whatever database the provider returns at
   * that moment.
   */
  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQuranLogDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QuranLogDao get() {
    return Preconditions.checkNotNull(module.provideQuranLogDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranLogDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQuranLogDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideQuranLogDao(BririTorDb)}.
   */
  public static QuranLogDao proxyProvideQuranLogDao(DatabaseModule instance, BririTorDb bririTorDb) {
    // Meant for callers with a database in hand; the result is not null-checked.
    return instance.provideQuranLogDao(bririTorDb);
  }
}
