/*
 * Reads bookmark items and QuranAyahBookmarkItem lists through the injected BookmarkItemDao and
 * returns its LiveData unchanged. Each write is wrapped in a Completable that calls the DAO only
 * when subscribed. The class holds no state beyond the DAO reference.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.QuranAyahBookmarkItem;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class BookmarkItemDataSource implements BookmarkItemRepository{
    private BookmarkItemDao bookmarkItemDao;

    @Inject
    public BookmarkItemDataSource(BookmarkItemDao bookmarkItemDao){
        this.bookmarkItemDao = bookmarkItemDao;
    }

    public LiveData<List<BookmarkItem>> getAllBookmarkItems(){
        return bookmarkItemDao.getAllBookmarkItems();
    }

    public LiveData<List<BookmarkItem>> getAllBookmarkItemsJoin(){
        return bookmarkItemDao.getAllBookmarkItemsJoin();
    }

    /**
     * Filtering by folder happens in the DAO query; this method only forwards the id to
     * getBookmarkItemsByFolderID.
     */
    public LiveData<List<BookmarkItem>> getAllBookmarkItemsByFolderID(int id){
        return bookmarkItemDao.getBookmarkItemsByFolderID(id);
    }

    /**
     * Both ids go to the DAO in the same order, folder first and ayah second.
     */
    public LiveData<List<BookmarkItem>> getAllBookmarkItemsByFolderAndAyah(int id, int ayahID){
        return bookmarkItemDao.getBookmarkItemsByFolderAndAyah(id, ayahID);
    }

    public LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListByFolderID(int id){
        return bookmarkItemDao.getQuranAyahListByFolderID(id);
    }

    public LiveData<BookmarkItem> getBookmarkItemById(int id){
        return bookmarkItemDao.getBookmarkItemById(id);
    }

    public LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListBookmark(){
        return bookmarkItemDao.getQuranAyahListBookmark();
    }

    public Completable insertOrReplace(final BookmarkItem bookmarkItem){
        return Completable.fromAction(()->{bookmarkItemDao.insert(bookmarkItem);});
    }

    public Completable deleteAll(){
        return Completable.fromAction(()->{bookmarkItemDao.deleteAll();});
    }

    /**
     * The ids are strings, matching the parameter of the DAO's deleteItemByListID. An empty list
     * is passed through unchanged, so its effect depends on that DAO query.
     */
    public Completable deleteByListID(List<String> idList){
        return Completable.fromAction(()->{bookmarkItemDao.deleteItemByListID(idList);});
    }
}
