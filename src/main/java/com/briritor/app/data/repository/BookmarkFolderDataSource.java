/*
 * Serves bookmark folder data to callers through BookmarkFolderRepository by handing each call to
 * the injected BookmarkFolderDao. Reads return the DAO's LiveData unchanged. Writes are wrapped in
 * a Completable, so the DAO call runs only when something subscribes. The DAO reference is the
 * only state the class holds.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkFolderDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class BookmarkFolderDataSource implements BookmarkFolderRepository {
    /**
     * Set once by the injected constructor and used by every method below.
     */
    private BookmarkFolderDao bookmarkFolderDao;

    @Inject
    public BookmarkFolderDataSource(BookmarkFolderDao bookmarkFolderDao){
        this.bookmarkFolderDao = bookmarkFolderDao;
    }

    public LiveData<List<BookmarkFolder>> getAllBookmarkFolders(){
        return bookmarkFolderDao.getAllBookmarkFolders();
    }

    public LiveData<List<BookmarkFolder>> getAllBookmarkFoldersDESC(){
        return bookmarkFolderDao.getAllBookmarkFoldersDESC();
    }

    public LiveData<List<BookmarkFolderCount>> getAllBookmarkFoldersWithCount(){return bookmarkFolderDao.getAllBookmarkFoldersWithCount();}

    public LiveData<BookmarkFolder> getBookmarkFolderById(int id){
        return bookmarkFolderDao.getBookmarkFolderById(id);
    }

    public Completable insertOrReplace(final BookmarkFolder bookmarkFolder){
        // Nothing is written when this method is called. Each subscription runs the DAO insert
        // again, and an exception from the insert reaches the subscriber as an error.
        return Completable.fromAction(()->{bookmarkFolderDao.insert(bookmarkFolder);});
    }

    public Completable deleteAll(){
        return Completable.fromAction(()->{bookmarkFolderDao.deleteAll();});
    }

    public Completable updateFolder(BookmarkFolder bookmarkFolder){
        return Completable.fromAction(()->{bookmarkFolderDao.updateFolder(bookmarkFolder);});
    }

    public Completable deleteByListID(List<String>listID){
        return Completable.fromAction(()->{bookmarkFolderDao.deleteFolderByListID(listID);});
    }
}
