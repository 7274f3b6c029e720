/*
 * Dagger factory that turns a DatabaseModule and a BririTorDb provider into TajwidDao instances.
 * get() is the checked path and proxyProvideTajwidDao the unchecked one; the only requirement is
 * that both collaborators are passed to the constructor.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TajwidDao that the module builds from the provider's current BririTorDb. Each get()
 * repeats the module call.
 */
public final class DatabaseModule_ProvideTajwidDaoFactory implements Factory<TajwidDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideTajwidDaoFactory(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public TajwidDao get() {
    // The provider is asked first, then the module. If provideTajwidDao returns null, the result
    // becomes a NullPointerException with the message below rather than being handed to callers.
    return Preconditions.checkNotNull(module.provideTajwidDao(bririTorDbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TajwidDao> create(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideTajwidDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Calls the module directly with a database the caller already holds, skipping both the provider
   * and the null check.
   */
  public static TajwidDao proxyProvideTajwidDao(DatabaseModule instance, BririTorDb bririTorDb) {
    return instance.provideTajwidDao(bririTorDb);
  }
}
