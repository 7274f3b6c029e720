/*
 * Provides a QuranActivitiesDao to Dagger by combining two sources: the DatabaseModule instance
 * held here and a BririTorDb Provider. get resolves the database, asks the module for the DAO and
 * guards against null, while the static proxy repeats only the module call for a database the
 * caller gives.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranActivitiesDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a QuranActivitiesDao from BririTorDb through DatabaseModule. Any reuse of instances
 * comes from whatever wraps this factory.
 */
public final class DatabaseModule_ProvideQuranActivitiesDaoFactory implements Factory<QuranActivitiesDao> {
  private final DatabaseModule module;

  /**
   * Its scoping, not this class, decides whether successive gets see the same database.
   */
  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQuranActivitiesDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QuranActivitiesDao get() {
    return Preconditions.checkNotNull(module.provideQuranActivitiesDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory.
   */
  public static Factory<QuranActivitiesDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQuranActivitiesDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideQuranActivitiesDao(BririTorDb)}.
   */
  public static QuranActivitiesDao proxyProvideQuranActivitiesDao(DatabaseModule instance, BririTorDb bririTorDb) {
    return instance.provideQuranActivitiesDao(bririTorDb);
  }
}
