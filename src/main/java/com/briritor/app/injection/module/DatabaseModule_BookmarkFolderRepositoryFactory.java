/*
 * Builds a BookmarkFolderRepository for Dagger by pulling a BookmarkFolderDao from an injected
 * Provider and passing it to DatabaseModule.bookmarkFolderRepository. The factory keeps no
 * instance, so each get yields whatever the module method returns for a freshly requested DAO, and
 * any reuse depends on scoping applied around it.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.repository.BookmarkFolderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_BookmarkFolderRepositoryFactory implements Factory<BookmarkFolderRepository> {
  private final DatabaseModule module;

  /**
   * Consulted on every get, so the DAO's lifetime follows this provider's own scoping.
   */
  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  public DatabaseModule_BookmarkFolderRepositoryFactory(DatabaseModule module, Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    this.module = module;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
  }

  @Override
  public BookmarkFolderRepository get() {
    return Preconditions.checkNotNull(module.bookmarkFolderRepository(bookmarkFolderDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarkFolderRepository> create(DatabaseModule module, Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    return new DatabaseModule_BookmarkFolderRepositoryFactory(module, bookmarkFolderDaoProvider);
  }

  /**
   * Proxies {@link DatabaseModule#bookmarkFolderRepository(BookmarkFolderDao)}.
   */
  public static BookmarkFolderRepository proxyBookmarkFolderRepository(DatabaseModule instance, BookmarkFolderDao bookmarkFolderDao) {
    // Skips the null check that get applies.
    return instance.bookmarkFolderRepository(bookmarkFolderDao);
  }
}
