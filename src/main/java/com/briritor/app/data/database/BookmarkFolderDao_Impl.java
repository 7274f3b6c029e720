/*
 * Implements BookmarkFolderDao over one RoomDatabase. Each write runs a prepared statement inside
 * a transaction that commits only after the statement succeeds. Each read takes a pooled
 * RoomSQLiteQuery and returns LiveData from the invalidation tracker. The tracker runs the
 * Callable again whenever a listed table changes. That Callable maps every cursor row by column
 * name into BookmarkFolder or BookmarkFolderCount and closes the cursor, and finalize returns the
 * query to the pool. The adapters built once in the constructor are the only state besides the
 * database.
 */
package com.briritor.app.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room DAO for bookmark_folder, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkFolderDao_Impl implements BookmarkFolderDao {
  // Every statement and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  // Built once and reused for every insert rather than compiled per call.
  private final EntityInsertionAdapter<BookmarkFolder> __insertionAdapterOfBookmarkFolder;

  private final EntityDeletionOrUpdateAdapter<BookmarkFolder> __updateAdapterOfBookmarkFolder;

  // Shared DELETE statement; each use must acquire it and release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkFolder = new EntityInsertionAdapter<BookmarkFolder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL so SQLite assigns the next row id. OR
        // IGNORE makes a duplicate name skip the row instead of throwing. Example: inserting a
        // second folder with an existing name leaves the table unchanged.
        return "INSERT OR IGNORE INTO `bookmark_folder` (`id`,`name`,`image`,`created_at`,`updated_at`,`bookmark_id_server`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkFolder value) {
        // Parameter numbers must match the column list in createQuery: 1 id, 2 name, 3 image, 4
        // created_at, 5 updated_at, 6 bookmark_id_server.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable String is checked and bound as SQL
        // NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.createdAt);
        stmt.bindLong(5, value.updatedAt);
        if (value.getBookmarkIdServer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookmarkIdServer());
        }
      }
    };
    this.__updateAdapterOfBookmarkFolder = new EntityDeletionOrUpdateAdapter<BookmarkFolder>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the object, and the WHERE clause takes the
        // same id again as parameter 7. With OR ABORT, renaming a folder to a name another folder
        // holds fails with a constraint error and nothing changes.
        return "UPDATE OR ABORT `bookmark_folder` SET `id` = ?,`name` = ?,`image` = ?,`created_at` = ?,`updated_at` = ?,`bookmark_id_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkFolder value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.createdAt);
        stmt.bindLong(5, value.updatedAt);
        if (value.getBookmarkIdServer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookmarkIdServer());
        }
        // If no row has this id, the UPDATE changes nothing and raises no error.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_folder";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookmarkFolder bookmarkFolder) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkFolder.insert(bookmarkFolder);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolder(final BookmarkFolder bookmarkFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; the changed-row count it yields is not passed
      // back to the caller.
      __updateAdapterOfBookmarkFolder.handle(bookmarkFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteFolderByListID(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM bookmark_folder WHERE id IN (");
    // A null list throws here; an empty list builds IN (), which matches no rows.
    final int _inputSize = ids.size();
    // Adds one comma-separated ? per id; for three ids the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order from parameter 1; a null entry binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BookmarkFolder>> getAllBookmarkFolders() {
    final String _sql = "SELECT * FROM bookmark_folder ORDER BY id ASC";
    // Pooled query with no bind arguments, held until the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker when to run the query again: any write to bookmark_folder
    // gives observers a freshly read list. The false flag runs the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_folder"}, false, new Callable<List<BookmarkFolder>>() {
      @Override
      public List<BookmarkFolder> call() throws Exception {
        // Runs on Room's background executor when the LiveData becomes active or is invalidated,
        // not on the thread that called this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          // The cursor count sets the list's starting size; an empty table gives an empty list,
          // never null.
          final List<BookmarkFolder> _result = new ArrayList<BookmarkFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkFolder _item;
            _item = new BookmarkFolder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            // Timestamps go straight into the package-private fields because BookmarkFolder has no
            // setters for them.
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _item.bookmarkIdServer = null;
            } else {
              _item.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is garbage collected, that is once the
        // LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookmarkFolder>> getAllBookmarkFoldersDESC() {
    // Only the ORDER BY differs from getAllBookmarkFolders; the row mapping below is the same.
    final String _sql = "SELECT * FROM bookmark_folder ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_folder"}, false, new Callable<List<BookmarkFolder>>() {
      @Override
      public List<BookmarkFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final List<BookmarkFolder> _result = new ArrayList<BookmarkFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkFolder _item;
            _item = new BookmarkFolder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
  public LiveData<List<BookmarkFolderCount>> getAllBookmarkFoldersWithCount() {
    // Columns are aliased to BookmarkFolderCount's field names so the name lookups below find
    // them.
    final String _sql = "SELECT bookmark_folder.id AS id, bookmark_folder.name AS name, bookmark_folder.image AS image, COUNT(bookmark_item.id) AS count FROM bookmark_folder LEFT JOIN bookmark_item ON bookmark_item.folder_id = bookmark_folder.id GROUP BY bookmark_folder.id ORDER BY bookmark_folder.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also observes bookmark_item, so adding or removing an item refreshes the counts, not only
    // folder edits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_folder","bookmark_item"}, false, new Callable<List<BookmarkFolderCount>>() {
      @Override
      public List<BookmarkFolderCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // count is the alias of COUNT(bookmark_item.id); for example, a folder holding items 4
          // and 9 yields 2, and a folder with no items yields 0.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<BookmarkFolderCount> _result = new ArrayList<BookmarkFolderCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkFolderCount _item;
            _item = new BookmarkFolderCount();
            // Set through the package-private field because BookmarkFolderCount has no setter for
            // id or count.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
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
  public LiveData<BookmarkFolder> getBookmarkFolderById(final int id) {
    final String _sql = "SELECT * FROM bookmark_folder WHERE id = ?";
    // One bind argument, the folder id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs again on any bookmark_folder write, not only writes to this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_folder"}, false, new Callable<BookmarkFolder>() {
      @Override
      public BookmarkFolder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfBookmarkIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id_server");
          final BookmarkFolder _result;
          // Only the first row is read; id is the primary key, so there is at most one row.
          if(_cursor.moveToFirst()) {
            _result = new BookmarkFolder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            if (_cursor.isNull(_cursorIndexOfBookmarkIdServer)) {
              _result.bookmarkIdServer = null;
            } else {
              _result.bookmarkIdServer = _cursor.getString(_cursorIndexOfBookmarkIdServer);
            }
          } else {
            // No folder has that id, for example after it was deleted, so observers receive null.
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
    // Empty because every column maps to a plain int, long or String.
    return Collections.emptyList();
  }
}
