/*
 * Declares reads and writes for bookmark_item; reads return LiveData that refreshes when the
 * tables they use change, and the two ayah-list queries join quran_ayah and quran_surah to return
 * display rows instead of raw items.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkItemDao {
    @Query("SELECT * FROM bookmark_item ORDER BY id ASC")
    LiveData<List<BookmarkItem>> getAllBookmarkItems();

    /**
     * Only the items whose folder still exists.
     */
    @Query("SELECT bookmark_item.* FROM bookmark_item INNER JOIN bookmark_folder ON bookmark_folder.id = bookmark_item.folder_id ORDER BY bookmark_item.id ASC")
    LiveData<List<BookmarkItem>> getAllBookmarkItemsJoin();

    @Query("SELECT * FROM bookmark_item WHERE folder_id = :folderId ORDER BY id ASC")
    LiveData<List<BookmarkItem>> getBookmarkItemsByFolderID(int folderId);

    /**
     * Returns a list, so an ayah filed twice in one folder appears twice; an empty list means the
     * ayah is not in that folder.
     */
    @Query("SELECT * FROM bookmark_item WHERE folder_id = :folderId AND ayah = :ayahId")
    LiveData<List<BookmarkItem>> getBookmarkItemsByFolderAndAyah(int folderId, int ayahId);

    /**
     * Aliases name the QuranAyahBookmarkItem fields: folder_id comes back as bookmark_id and the
     * quran_ayah id as id_ayah. The inner joins drop items whose ayah or surah row is missing.
     */
    @Query("SELECT bookmark_item.id AS id, bookmark_item.folder_id AS bookmark_id, quran_ayah.id AS id_ayah, quran_ayah.surah AS surah, quran_ayah.ayah AS ayah, quran_ayah.arabic AS arabic, quran_ayah.latin AS latin, quran_ayah.translate AS translate, quran_ayah.page AS page, quran_ayah.juz AS juz, quran_surah.surah_name AS surah_name FROM bookmark_item INNER JOIN quran_ayah ON quran_ayah.id = bookmark_item.ayah INNER JOIN quran_surah ON quran_surah.id = quran_ayah.surah WHERE bookmark_item.folder_id = :folderId ORDER BY quran_ayah.id ASC")
    LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListByFolderID(int folderId);

    /**
     * Sorted by folder first, so each folder's rows sit together, then by ayah id within the
     * folder.
     */
    @Query("SELECT bookmark_item.id AS id, bookmark_item.folder_id AS bookmark_id, quran_ayah.id AS id_ayah, quran_ayah.surah AS surah, quran_ayah.ayah AS ayah, quran_ayah.arabic AS arabic, quran_ayah.latin AS latin, quran_ayah.translate AS translate, quran_ayah.page AS page, quran_ayah.juz AS juz, quran_surah.surah_name AS surah_name FROM bookmark_item INNER JOIN quran_ayah ON quran_ayah.id = bookmark_item.ayah INNER JOIN quran_surah ON quran_surah.id = quran_ayah.surah ORDER BY bookmark_item.folder_id ASC, quran_ayah.id ASC")
    LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListBookmark();

    @Query("SELECT * FROM bookmark_item WHERE id = :id")
    LiveData<BookmarkItem> getBookmarkItemById(int id);

    /**
     * Only the primary key can conflict, so an item with a set id overwrites that row; no unique
     * index stops the same ayah being filed twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookmarkItem bookmarkItem);

    @Query("DELETE FROM bookmark_item")
    void deleteAll();

    @Query("DELETE FROM bookmark_item WHERE id IN (:ids)")
    void deleteItemByListID(List<String> ids);
}
