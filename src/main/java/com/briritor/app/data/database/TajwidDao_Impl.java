/*
 * Stores and reads tajwid rows for ayahs through Room: two insertion adapters bind a Tajwid into
 * an INSERT that differs only in its conflict clause, a shared DELETE clears the table, and
 * getAllByIds builds an IN query sized to its argument. Each write runs inside its own transaction
 * on the shared RoomDatabase, so a failure before setTransactionSuccessful rolls the whole call
 * back. Reads return LiveData that the invalidation tracker re-runs whenever the tajwid table
 * changes, so writes made through insert, insertMany or deleteAll reach active observers without
 * further calls.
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

public final class TajwidDao_Impl implements TajwidDao {
  private final RoomDatabase __db;

  /**
   * Used by insert: a row whose key already exists replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<Tajwid> __insertionAdapterOfTajwid;

  /**
   * Used by insertMany: a conflicting row aborts the statement, and the thrown exception leaves
   * the surrounding transaction unmarked, so the whole batch rolls back.
   */
  private final EntityInsertionAdapter<Tajwid> __insertionAdapterOfTajwid_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TajwidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTajwid = new EntityInsertionAdapter<Tajwid>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so for an integer primary key an unsaved Tajwid
        // with id 0 gets a key chosen by SQLite rather than a literal 0; any other id is stored as
        // given.
        return "INSERT OR REPLACE INTO `tajwid` (`id`,`ayah_id`,`start_idx`,`len_marker`,`type_marker`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tajwid value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAyahId());
        // Null text values go through bindNull so the column stores SQL NULL; id and ayah id are
        // primitives and are always bound as numbers.
        if (value.getStartIdx() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartIdx());
        }
        if (value.getLenMarker() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLenMarker());
        }
        if (value.getTypeMarker() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeMarker());
        }
      }
    };
    this.__insertionAdapterOfTajwid_1 = new EntityInsertionAdapter<Tajwid>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tajwid` (`id`,`ayah_id`,`start_idx`,`len_marker`,`type_marker`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tajwid value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAyahId());
        if (value.getStartIdx() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartIdx());
        }
        if (value.getLenMarker() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLenMarker());
        }
        if (value.getTypeMarker() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeMarker());
        }
      }
    };
    // Compiled once and reused across deleteAll calls; acquire hands the statement out and release
    // returns it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tajwid";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tajwid tajwid) {
    // Guards against being called from within a suspending transaction before this blocking method
    // opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTajwid.insert(tajwid);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the adapter threw, the
      // work is rolled back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Tajwid> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row is bound to the same compiled statement inside one transaction, so either all
      // rows land or, on the first conflict, none do.
      __insertionAdapterOfTajwid_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in the finally block, so the statement
    // returns to the pool even when the delete fails.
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
  public LiveData<List<Tajwid>> getAllByIds(List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tajwid WHERE ayah_id IN (");
    // Example: ids ["1","2","5"] gives "... IN (?,?,?) ORDER BY ayah_id ASC" with three arguments
    // bound at indices 1 to 3 in list order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ayah_id ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds SQL NULL, which never matches any ayah_id under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag runs the query outside a transaction; the callable runs when the LiveData is
    // observed and again after each invalidation of the tajwid table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tajwid"}, false, new Callable<List<Tajwid>>() {
      @Override
      public List<Tajwid> call() throws Exception {
        // The same bound statement is queried on every re-run, so it is not released here; only
        // the cursor is closed, in finally, after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAyahId = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah_id");
          final int _cursorIndexOfStartIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "start_idx");
          final int _cursorIndexOfLenMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "len_marker");
          final int _cursorIndexOfTypeMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "type_marker");
          // Columns are looked up by name once per run; the nullable text columns are checked with
          // isNull so SQL NULL becomes a Java null.
          final List<Tajwid> _result = new ArrayList<Tajwid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tajwid _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAyahId;
            _tmpAyahId = _cursor.getInt(_cursorIndexOfAyahId);
            final String _tmpStartIdx;
            if (_cursor.isNull(_cursorIndexOfStartIdx)) {
              _tmpStartIdx = null;
            } else {
              _tmpStartIdx = _cursor.getString(_cursorIndexOfStartIdx);
            }
            final String _tmpLenMarker;
            if (_cursor.isNull(_cursorIndexOfLenMarker)) {
              _tmpLenMarker = null;
            } else {
              _tmpLenMarker = _cursor.getString(_cursorIndexOfLenMarker);
            }
            final String _tmpTypeMarker;
            if (_cursor.isNull(_cursorIndexOfTypeMarker)) {
              _tmpTypeMarker = null;
            } else {
              _tmpTypeMarker = _cursor.getString(_cursorIndexOfTypeMarker);
            }
            _item = new Tajwid(_tmpId,_tmpAyahId,_tmpStartIdx,_tmpLenMarker,_tmpTypeMarker);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable itself is collected, since it must
        // stay bound for every re-run until then.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
