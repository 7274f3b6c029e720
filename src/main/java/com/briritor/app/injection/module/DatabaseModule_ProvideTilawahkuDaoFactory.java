/*
 * Builds TilawahkuDao objects for the injection graph by handing a BririTorDb to
 * DatabaseModule.provideTilawahkuDao. Every get() uses the same two collaborators. Only get()
 * guards against a null result; the static proxy leaves that to its caller.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TilawahkuDao. The BririTorDb is fetched from its provider on every get() and never
 * stored.
 */
public final class DatabaseModule_ProvideTilawahkuDaoFactory implements Factory<TilawahkuDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideTilawahkuDaoFactory(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public TilawahkuDao get() {
    // The provider is asked before the module. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTilawahkuDao(bririTorDbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TilawahkuDao> create(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    // Equivalent to calling the constructor, but returns the instance typed as Factory.
    return new DatabaseModule_ProvideTilawahkuDaoFactory(module, bririTorDbProvider);
  }

  public static TilawahkuDao proxyProvideTilawahkuDao(DatabaseModule instance,
      BririTorDb bririTorDb) {
    return instance.provideTilawahkuDao(bririTorDb);
  }
}
