/*
 * Makes DatabaseModule.provideDzikirDao available as a Dagger Factory, feeding it the BririTorDb
 * from a Provider each time get runs and turning a null DAO into a NullPointerException.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a DzikirDao from BririTorDb through DatabaseModule. Any reuse of instances comes from
 * whatever wraps this factory.
 */
public final class DatabaseModule_ProvideDzikirDaoFactory implements Factory<DzikirDao> {
  private final DatabaseModule module;

  /**
   * A Provider rather than the database itself, so resolving BririTorDb waits until a DzikirDao is
   * actually requested.
   */
  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideDzikirDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public DzikirDao get() {
    // The message states the contract: a @Provides method not marked @Nullable must not return
    // null.
    return Preconditions.checkNotNull(module.provideDzikirDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DzikirDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideDzikirDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideDzikirDao(BririTorDb)}.
   */
  public static DzikirDao proxyProvideDzikirDao(DatabaseModule instance, BririTorDb bririTorDb) {
    // Returns the module's result unchanged, null included.
    return instance.provideDzikirDao(bririTorDb);
  }
}
