/*
 * Declares the bookmark folder operations that BookmarkFolderDataSource implements: LiveData
 * queries for reading and Completable actions for writing.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;

import io.reactivex.Completable;

import java.util.List;

public interface BookmarkFolderRepository {
    LiveData<List<BookmarkFolder>> getAllBookmarkFolders();
    LiveData<List<BookmarkFolder>> getAllBookmarkFoldersDESC();
    LiveData<List<BookmarkFolderCount>> getAllBookmarkFoldersWithCount();
    LiveData<BookmarkFolder> getBookmarkFolderById(int id);
    /**
     * Returns a Completable, so callers must subscribe before the write takes place.
     */
    Completable insertOrReplace(BookmarkFolder bookmarkFolder);
    Completable deleteAll();
    Completable updateFolder(BookmarkFolder bookmarkFolder);
    Completable deleteByListID(List<String> listID);
}
