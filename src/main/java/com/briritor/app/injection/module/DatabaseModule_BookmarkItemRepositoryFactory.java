/*
 * Produces a BookmarkItemRepository for Dagger: get first obtains a BookmarkItemDao from its
 * Provider, then hands it to DatabaseModule.bookmarkItemRepository and rejects a null result.
 * Nothing is cached here, so repeated get calls reach the module each time.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.repository.BookmarkItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_BookmarkItemRepositoryFactory implements Factory<BookmarkItemRepository> {
  private final DatabaseModule module;

  private final Provider<BookmarkItemDao> bookmarkItemDaoProvider;

  public DatabaseModule_BookmarkItemRepositoryFactory(DatabaseModule module, Provider<BookmarkItemDao> bookmarkItemDaoProvider) {
    this.module = module;
    this.bookmarkItemDaoProvider = bookmarkItemDaoProvider;
  }

  @Override
  public BookmarkItemRepository get() {
    // The DAO provider runs before the module method, so an exception from building the DAO
    // reaches the caller before any repository code runs.
    return Preconditions.checkNotNull(module.bookmarkItemRepository(bookmarkItemDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarkItemRepository> create(DatabaseModule module, Provider<BookmarkItemDao> bookmarkItemDaoProvider) {
    return new DatabaseModule_BookmarkItemRepositoryFactory(module, bookmarkItemDaoProvider);
  }

  /**
   * Proxies {@link DatabaseModule#bookmarkItemRepository(BookmarkItemDao)}.
   */
  public static BookmarkItemRepository proxyBookmarkItemRepository(DatabaseModule instance, BookmarkItemDao bookmarkItemDao) {
    // The caller supplies the DAO directly and receives the result unchecked.
    return instance.bookmarkItemRepository(bookmarkItemDao);
  }
}
