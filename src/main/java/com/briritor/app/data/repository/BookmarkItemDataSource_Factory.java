/*
 * Dagger factory that produces BookmarkItemDataSource objects from a Provider of BookmarkItemDao.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.BookmarkItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkItemDataSource_Factory implements Factory<BookmarkItemDataSource> {
  private final Provider<BookmarkItemDao> bookmarkItemDaoProvider;

  public BookmarkItemDataSource_Factory(Provider<BookmarkItemDao> bookmarkItemDaoProvider) {
    this.bookmarkItemDaoProvider = bookmarkItemDaoProvider;
  }

  @Override
  public BookmarkItemDataSource get() {
    // Builds a new data source on every get(), each with whatever DAO the provider returns at that
    // moment.
    return new BookmarkItemDataSource(bookmarkItemDaoProvider.get());
  }

  public static Factory<BookmarkItemDataSource> create(
      Provider<BookmarkItemDao> bookmarkItemDaoProvider) {
    return new BookmarkItemDataSource_Factory(bookmarkItemDaoProvider);
  }
}
