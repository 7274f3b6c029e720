/*
 * Turns the database-to-DAO step for bookmark folders into a Dagger Factory: the database comes
 * from a Provider, the module method extracts the DAO, and a null outcome stops with an exception.
 * The static proxy runs the same extraction for a database the caller already holds.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a BookmarkFolderDao from BririTorDb through DatabaseModule. Any reuse of instances
 * comes from whatever wraps this factory.
 */
public final class DatabaseModule_ProvideBookmarkFolderDaoFactory implements Factory<BookmarkFolderDao> {
  private final DatabaseModule module;

  /**
   * Asked again on every get; whether the same BririTorDb comes back depends on that provider.
   */
  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideBookmarkFolderDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public BookmarkFolderDao get() {
    return Preconditions.checkNotNull(module.provideBookmarkFolderDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarkFolderDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideBookmarkFolderDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideBookmarkFolderDao(BririTorDb)}.
   */
  public static BookmarkFolderDao proxyProvideBookmarkFolderDao(DatabaseModule instance, BririTorDb bririTorDb) {
    // No null check here, unlike get.
    return instance.provideBookmarkFolderDao(bririTorDb);
  }
}
