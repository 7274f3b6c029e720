/*
 * Exposes DatabaseModule.provideHomeMenuDao as a Dagger Factory whose get looks up BririTorDb
 * through a Provider, asks the module for the HomeMenuDao and insists on a non-null answer; the
 * static proxy makes the module call with a database the caller supplies.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a HomeMenuDao from BririTorDb through DatabaseModule. Any reuse of instances comes from
 * whatever wraps this factory.
 */
public final class DatabaseModule_ProvideHomeMenuDaoFactory implements Factory<HomeMenuDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideHomeMenuDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public HomeMenuDao get() {
    // Each call repeats both the database lookup and the module call.
    return Preconditions.checkNotNull(module.provideHomeMenuDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creation stores references only.
   */
  public static Factory<HomeMenuDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideHomeMenuDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideHomeMenuDao(BririTorDb)}.
   */
  public static HomeMenuDao proxyProvideHomeMenuDao(DatabaseModule instance, BririTorDb bririTorDb) {
    // Null passes through unchecked.
    return instance.provideHomeMenuDao(bririTorDb);
  }
}
