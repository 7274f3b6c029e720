/*
 * Implements BookmarkItemDao against one RoomDatabase. Inserts and deletes run synchronously, each
 * inside a transaction that commits only after its statement succeeds. Every read takes a pooled
 * RoomSQLiteQuery, binds its arguments and returns LiveData from the invalidation tracker, which
 * runs the Callable again on a background executor whenever a listed table changes. The Callable
 * maps each cursor row into BookmarkItem or QuranAyahBookmarkItem by column name and closes the
 * cursor, and finalize puts the query back in the pool. The joined reads depend on quran_ayah and
 * quran_surah rows that this class never writes.
 */
package com.briritor.app.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for bookmark_item, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkItemDao_Impl implements BookmarkItemDao {
  // The only database handle; every statement and transaction here uses it.
  private final RoomDatabase __db;

  // Built once and reused for each insert.
  private final EntityInsertionAdapter<BookmarkItem> __insertionAdapterOfBookmarkItem;

  // Shared DELETE-all statement, acquired and released around each execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkItem = new EntityInsertionAdapter<BookmarkItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives a new item with id 0 a fresh row id. With OR REPLACE, an item whose
        // id already exists deletes and replaces that row. Example: inserting an item read back
        // with id 7 and a changed folder_id moves row 7 instead of adding a row.
        return "INSERT OR REPLACE INTO `bookmark_item` (`id`,`folder_id`,`ayah`,`created_at`,`bookmark_id_server`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkItem value) {
        // Binding order follows createQuery: id, folder_id, ayah, created_at, bookmark_id_server.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFolderId());
        stmt.bindLong(3, value.getAyahId());
        stmt.bindLong(4, value.createdAt);
        // The server id is the only nullable column and is bound as SQL NULL when unset.
        if (value.bookmarkIdServer == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookmarkIdServer);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_item";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookmarkItem bookmarkItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so a failed insert is rolled back by endTransaction instead
      // of being half applied.
      __insertionAdapterOfBookmarkItem.insert(bookmarkItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try but released in finally, so the shared statement comes back even
    // when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every item in every folder; the folders themselves are untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteItemByListID(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM bookmark_item WHERE id IN (");
    // Throws on a null list; an empty list builds IN () and deletes nothing.
    final int _inputSize = ids.size();
    // One placeholder per id; two ids give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the SQL text depends on how many ids were passed.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are 1-based and follow list order; null entries bind NULL and match nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All binding is done before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BookmarkItem>> getAllBookmarkItems() {
    final String _sql = "SELECT * FROM bookmark_item ORDER BY id ASC";
    // Pooled query with no arguments, released only when the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again whenever bookmark_item is written, including inserts into any folder.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item"}, false, new Callable<List<BookmarkItem>>() {
      @Override
      public List<BookmarkItem> call() throws Exception {
        // Invoked by the LiveData on a background executor each time it is active and the table
        // has changed, not by the caller of this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so a renamed column makes this throw rather than
          // read the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkItem _item;
            final int _tmpFolderId;
            // folder_id, ayah and created_at are read first because BookmarkItem has no
            // no-argument constructor and needs them to be built.
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new BookmarkItem(_tmpFolderId,_tmpAyah,_tmpCreatedAt);
            // id has no setter, so the package-private field is assigned after construction.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _item.bookmarkIdServer = null;
            } else {
              _item.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the LiveData and its Callable are garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookmarkItem>> getAllBookmarkItemsJoin() {
    // The inner join keeps only rows whose folder_id matches a bookmark_folder id, and selecting
    // bookmark_item.* keeps the column names the mapping below expects.
    final String _sql = "SELECT bookmark_item.* FROM bookmark_item INNER JOIN bookmark_folder ON bookmark_folder.id = bookmark_item.folder_id ORDER BY bookmark_item.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables, so deleting a folder refreshes this list and that folder's leftover
    // items drop out.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item","bookmark_folder"}, false, new Callable<List<BookmarkItem>>() {
      @Override
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          // Sized from the cursor; no rows gives an empty list, not null.
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkItem _item;
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new BookmarkItem(_tmpFolderId,_tmpAyah,_tmpCreatedAt);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _item.bookmarkIdServer = null;
            } else {
              _item.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookmarkItem>> getBookmarkItemsByFolderID(final int folderId) {
    final String _sql = "SELECT * FROM bookmark_item WHERE folder_id = ? ORDER BY id ASC";
    // One argument, the folder id to filter on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // Only bookmark_item is observed because the filter uses no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item"}, false, new Callable<List<BookmarkItem>>() {
      @Override
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkItem _item;
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new BookmarkItem(_tmpFolderId,_tmpAyah,_tmpCreatedAt);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _item.bookmarkIdServer = null;
            } else {
              _item.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookmarkItem>> getBookmarkItemsByFolderAndAyah(final int folderId, final int ayahId) {
    final String _sql = "SELECT * FROM bookmark_item WHERE folder_id = ? AND ayah = ?";
    // Two arguments, folder id then ayah id, in the same order as the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ayahId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item"}, false, new Callable<List<BookmarkItem>>() {
      @Override
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkItem _item;
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new BookmarkItem(_tmpFolderId,_tmpAyah,_tmpCreatedAt);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _item.bookmarkIdServer = null;
            } else {
              _item.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
            _result.add(_item);
          }
          // Zero rows means the ayah is not filed in that folder; more than one is possible
          // because no unique index covers the pair.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListByFolderID(final int folderId) {
    // Aliased columns map onto QuranAyahBookmarkItem: bookmark_item.id as id, folder_id as
    // bookmark_id, quran_ayah.id as id_ayah. Both joins are inner, so an item whose ayah or surah
    // row is absent is left out.
    final String _sql = "SELECT bookmark_item.id AS id, bookmark_item.folder_id AS bookmark_id, quran_ayah.id AS id_ayah, quran_ayah.surah AS surah, quran_ayah.ayah AS ayah, quran_ayah.arabic AS arabic, quran_ayah.latin AS latin, quran_ayah.translate AS translate, quran_ayah.page AS page, quran_ayah.juz AS juz, quran_surah.surah_name AS surah_name FROM bookmark_item INNER JOIN quran_ayah ON quran_ayah.id = bookmark_item.ayah INNER JOIN quran_surah ON quran_surah.id = quran_ayah.surah WHERE bookmark_item.folder_id = ? ORDER BY quran_ayah.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // Observes all three joined tables, so a change to ayah or surah text also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item","quran_ayah","quran_surah"}, false, new Callable<List<QuranAyahBookmarkItem>>() {
      @Override
      public List<QuranAyahBookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // bookmark_id here holds the folder id, not a bookmark_item id.
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
          final int _cursorIndexOfIdAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ayah");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_name");
          final List<QuranAyahBookmarkItem> _result = new ArrayList<QuranAyahBookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyahBookmarkItem _item;
            // QuranAyahBookmarkItem is filled field by field, with no constructor arguments.
            _item = new QuranAyahBookmarkItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.bookmark_id = _cursor.getInt(_cursorIndexOfBookmarkId);
            _item.id_ayah = _cursor.getInt(_cursorIndexOfIdAyah);
            _item.surah = _cursor.getInt(_cursorIndexOfSurah);
            _item.ayah = _cursor.getInt(_cursorIndexOfAyah);
            // Text columns keep NULL as null rather than turning it into an empty string.
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _item.arabic = null;
            } else {
              _item.arabic = _cursor.getString(_cursorIndexOfArabic);
            }
            if (_cursor.isNull(_cursorIndexOfLatin)) {
              _item.latin = null;
            } else {
              _item.latin = _cursor.getString(_cursorIndexOfLatin);
            }
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _item.translate = null;
            } else {
              _item.translate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.page = _cursor.getInt(_cursorIndexOfPage);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
            if (_cursor.isNull(_cursorIndexOfSurahName)) {
              _item.surah_name = null;
            } else {
              _item.surah_name = _cursor.getString(_cursorIndexOfSurahName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuranAyahBookmarkItem>> getQuranAyahListBookmark() {
    // Same columns and joins as getQuranAyahListByFolderID without the folder filter; sorting by
    // folder_id and then quran_ayah.id keeps each folder's ayahs together in ascending ayah id.
    final String _sql = "SELECT bookmark_item.id AS id, bookmark_item.folder_id AS bookmark_id, quran_ayah.id AS id_ayah, quran_ayah.surah AS surah, quran_ayah.ayah AS ayah, quran_ayah.arabic AS arabic, quran_ayah.latin AS latin, quran_ayah.translate AS translate, quran_ayah.page AS page, quran_ayah.juz AS juz, quran_surah.surah_name AS surah_name FROM bookmark_item INNER JOIN quran_ayah ON quran_ayah.id = bookmark_item.ayah INNER JOIN quran_surah ON quran_surah.id = quran_ayah.surah ORDER BY bookmark_item.folder_id ASC, quran_ayah.id ASC";
    // No bind arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item","quran_ayah","quran_surah"}, false, new Callable<List<QuranAyahBookmarkItem>>() {
      @Override
      public List<QuranAyahBookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
          final int _cursorIndexOfIdAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ayah");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_name");
          final List<QuranAyahBookmarkItem> _result = new ArrayList<QuranAyahBookmarkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyahBookmarkItem _item;
            _item = new QuranAyahBookmarkItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.bookmark_id = _cursor.getInt(_cursorIndexOfBookmarkId);
            _item.id_ayah = _cursor.getInt(_cursorIndexOfIdAyah);
            _item.surah = _cursor.getInt(_cursorIndexOfSurah);
            _item.ayah = _cursor.getInt(_cursorIndexOfAyah);
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _item.arabic = null;
            } else {
              _item.arabic = _cursor.getString(_cursorIndexOfArabic);
            }
            if (_cursor.isNull(_cursorIndexOfLatin)) {
              _item.latin = null;
            } else {
              _item.latin = _cursor.getString(_cursorIndexOfLatin);
            }
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _item.translate = null;
            } else {
              _item.translate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.page = _cursor.getInt(_cursorIndexOfPage);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
            if (_cursor.isNull(_cursorIndexOfSurahName)) {
              _item.surah_name = null;
            } else {
              _item.surah_name = _cursor.getString(_cursorIndexOfSurahName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BookmarkItem> getBookmarkItemById(final int id) {
    final String _sql = "SELECT * FROM bookmark_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The result type is a single item rather than a list, unlike the other item reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_item"}, false, new Callable<BookmarkItem>() {
      @Override
      public BookmarkItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final BookmarkItem _result;
          // Only the first row is read; id is the primary key, so there is at most one.
          if(_cursor.moveToFirst()) {
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // Built through the three-argument constructor, like the list queries, with id set
            // afterwards.
            _result = new BookmarkItem(_tmpFolderId,_tmpAyah,_tmpCreatedAt);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _result.bookmarkIdServer = null;
            } else {
              _result.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
          } else {
            // No row has that id, so observers receive null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int, long or String without a converter.
    return Collections.emptyList();
  }
}
