/*
 * Derives a BookmarkItemDao from the BririTorDb for Dagger: get resolves the database through its
 * Provider, passes it to DatabaseModule.provideBookmarkItemDao and checks the result for null
 * before returning it. proxyProvideBookmarkItemDao performs the module call alone for a database
 * the caller holds.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a BookmarkItemDao from BririTorDb through DatabaseModule. Any reuse of instances comes
 * from whatever wraps this factory.
 */
public final class DatabaseModule_ProvideBookmarkItemDaoFactory implements Factory<BookmarkItemDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideBookmarkItemDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public BookmarkItemDao get() {
    // The database comes first, so an exception from the database provider propagates before
    // provideBookmarkItemDao is called.
    return Preconditions.checkNotNull(module.provideBookmarkItemDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores references; the database is not touched until get.
   */
  public static Factory<BookmarkItemDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideBookmarkItemDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideBookmarkItemDao(BririTorDb)}.
   */
  public static BookmarkItemDao proxyProvideBookmarkItemDao(DatabaseModule instance, BririTorDb bririTorDb) {
    return instance.provideBookmarkItemDao(bririTorDb);
  }
}
