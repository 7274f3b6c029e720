/*
 * Builds BookmarkFolderDataSource instances for Dagger, taking the DAO from a Provider each time
 * one is requested.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.BookmarkFolderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkFolderDataSource_Factory implements Factory<BookmarkFolderDataSource> {
  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  public BookmarkFolderDataSource_Factory(Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
  }

  @Override
  public BookmarkFolderDataSource get() {
    // Each call creates a new data source and asks the provider for the DAO at that moment, so
    // whether instances share a DAO depends on the provider's scope.
    return new BookmarkFolderDataSource(bookmarkFolderDaoProvider.get());
  }

  public static Factory<BookmarkFolderDataSource> create(
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    return new BookmarkFolderDataSource_Factory(bookmarkFolderDaoProvider);
  }
}
