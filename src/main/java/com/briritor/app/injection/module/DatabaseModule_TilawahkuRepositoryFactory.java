/*
 * Supplies TilawahkuRepository by passing the DAO from tilawahkuDaoProvider to
 * DatabaseModule.tilawahkuRepository. The module and provider are fixed at construction. The
 * factory holds no repository itself, so each get() asks the module for one.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.repository.TilawahkuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_TilawahkuRepositoryFactory implements Factory<TilawahkuRepository> {
  private final DatabaseModule module;

  private final Provider<TilawahkuDao> tilawahkuDaoProvider;

  public DatabaseModule_TilawahkuRepositoryFactory(DatabaseModule module,
      Provider<TilawahkuDao> tilawahkuDaoProvider) {
    this.module = module;
    this.tilawahkuDaoProvider = tilawahkuDaoProvider;
  }

  @Override
  public TilawahkuRepository get() {
    // Null results are refused: checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.tilawahkuRepository(tilawahkuDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TilawahkuRepository> create(DatabaseModule module,
      Provider<TilawahkuDao> tilawahkuDaoProvider) {
    return new DatabaseModule_TilawahkuRepositoryFactory(module, tilawahkuDaoProvider);
  }

  /**
   * Calls the module directly with the given DAO, with no provider lookup and no null check.
   */
  public static TilawahkuRepository proxyTilawahkuRepository(DatabaseModule instance,
      TilawahkuDao tilawahkuDao) {
    return instance.tilawahkuRepository(tilawahkuDao);
  }
}
