/*
 * Declares the folder reads and writes; each read returns LiveData that queries again when its
 * tables change, and each write blocks the calling thread until it commits.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookmarkFolderDao {
    @Query("SELECT * FROM bookmark_folder ORDER BY id ASC")
    LiveData<List<BookmarkFolder>> getAllBookmarkFolders();

    /**
     * Newest folder first.
     */
    @Query("SELECT * FROM bookmark_folder ORDER BY id DESC")
    LiveData<List<BookmarkFolder>> getAllBookmarkFoldersDESC();

    /**
     * LEFT JOIN keeps folders that have no items, and COUNT over bookmark_item.id skips the NULLs
     * the join produces, so an empty folder reports 0 rather than 1.
     */
    @Query("SELECT bookmark_folder.id AS id, bookmark_folder.name AS name, bookmark_folder.image AS image, COUNT(bookmark_item.id) AS count FROM bookmark_folder LEFT JOIN bookmark_item ON bookmark_item.folder_id = bookmark_folder.id GROUP BY bookmark_folder.id ORDER BY bookmark_folder.id ASC")
    LiveData<List<BookmarkFolderCount>> getAllBookmarkFoldersWithCount();

    @Query("SELECT * FROM bookmark_folder WHERE id = :id")
    LiveData<BookmarkFolder> getBookmarkFolderById(int id);

    /**
     * A folder whose name is already taken is skipped without an error because of the unique name
     * index.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(BookmarkFolder bookmarkFolder);

    @Query("DELETE FROM bookmark_folder")
    void deleteAll();

    @Update
    void updateFolder(BookmarkFolder bookmarkFolder);

    /**
     * Removes only folder rows; bookmark_item rows that point at those ids stay in their table.
     */
    @Query("DELETE FROM bookmark_folder WHERE id IN (:ids)")
    void deleteFolderByListID(List<String> ids);
}
