/*
 * Declares reads of bookmark items (all, by folder, by folder and ayah, or by id) as LiveData.
 * Writes are Completables that do nothing until subscribed.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.QuranAyahBookmarkItem;

import io.reactivex.Completable;

import java.util.List;

public interface BookmarkItemRepository {
    LiveData<List<BookmarkItem>> getAllBookmarkItems();
    LiveData<List<BookmarkItem>> getAllBookmarkItemsJoin();
    LiveData<List<BookmarkItem>>getAllBookmarkItemsByFolderID(int id);
    /**
     * The first argument is the folder id and the second the ayah id.
     */
    LiveData<List<BookmarkItem>>getAllBookmarkItemsByFolderAndAyah(int id, int ayahID);
    LiveData<List<QuranAyahBookmarkItem>>getQuranAyahListByFolderID(int id);
    LiveData<BookmarkItem> getBookmarkItemById(int id);
    LiveData<List<QuranAyahBookmarkItem>>getQuranAyahListBookmark();
    Completable insertOrReplace(BookmarkItem bookmarkItem);
    Completable deleteAll();
    Completable deleteByListID(List<String> idList);
}
