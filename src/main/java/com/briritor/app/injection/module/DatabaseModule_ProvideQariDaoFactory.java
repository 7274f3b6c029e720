/*
 * Routes requests for a QariDao through DatabaseModule.provideQariDao, with the BririTorDb
 * obtained from a Provider at each get and a null DAO rejected by Dagger's Preconditions.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a QariDao from BririTorDb through DatabaseModule. Any reuse of instances comes from
 * whatever wraps this factory.
 */
public final class DatabaseModule_ProvideQariDaoFactory implements Factory<QariDao> {
  private final DatabaseModule module;

  /**
   * Consulted lazily inside get, never in the constructor or in create.
   */
  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQariDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QariDao get() {
    // If provideQariDao returns null, this throws NullPointerException instead of handing null to
    // the injection site.
    return Preconditions.checkNotNull(module.provideQariDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QariDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQariDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideQariDao(BririTorDb)}.
   */
  public static QariDao proxyProvideQariDao(DatabaseModule instance, BririTorDb bririTorDb) {
    // Makes the same module call without the null guard.
    return instance.provideQariDao(bririTorDb);
  }
}
