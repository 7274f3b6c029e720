/*
 * Carries out the quran_log reads and writes declared by QuranLogDao against a RoomDatabase. Each
 * write runs synchronously inside a database transaction, using either the insertion adapter or a
 * shared delete statement that is acquired before the call and released after it. Each read binds
 * its argument once into a pooled RoomSQLiteQuery and passes a Callable to the invalidation
 * tracker. The tracker returns LiveData and runs the Callable again whenever quran_log is written.
 * Every run opens a fresh cursor, maps each row into a QuranLog by column name, and closes the
 * cursor before returning.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for quran_log, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranLogDao_Impl implements QuranLogDao {
  // Every transaction, cursor query and invalidation tracker here comes from this database, so all
  // statements below are tied to it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and binds one QuranLog into it per insert call.
  private final EntityInsertionAdapter<QuranLog> __insertionAdapterOfQuranLog;

  // Shared statement that empties the table. It is acquired before use and released afterwards; if
  // it is not released, the next acquire builds a separate statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Follows the same acquire and release contract as the delete-all statement, with the row id
  // bound at position 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds the three statement holders around the given database. Each anonymous subclass supplies
  // only its SQL text, and the insert adapter also supplies how a QuranLog is bound.
  public QuranLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuranLog = new EntityInsertionAdapter<QuranLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key for a new row. A
        // non-zero id is written as given, and OR REPLACE swaps out any existing row that clashes
        // with it. For example, id 0 inserts a fresh row, while id 7 overwrites row 7 if that row
        // exists. The twelve placeholders follow the column list order, and bind must use the same
        // order.
        return "INSERT OR REPLACE INTO `quran_log` (`id`,`quran_type`,`pages`,`location`,`os_type`,`app_version`,`started_at`,`ended_at`,`invitation_id`,`user_id`,`session_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranLog value) {
        // Positions 1 to 12 line up with the column list in createQuery. Swapping two indexes
        // stores values in the wrong columns without any error for the text columns.
        stmt.bindLong(1, value.getId());
        if (value.getQuranType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuranType());
        }
        if (value.getPageListString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageListString());
        }
        if (value.getLocationLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationLog());
        }
        if (value.getOsType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOsType());
        }
        // app_version is bound without a null check, unlike the text columns around it.
        stmt.bindLong(6, value.getAppVersion());
        // The started_at column takes the value of getCreatedAt(). The reads cast this text to an
        // integer, and in SQLite text that does not start with digits casts to 0.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        // ended_at, and session_id below, are read straight from fields rather than through
        // getters.
        if (value.endedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.endedAt);
        }
        if (value.getInvitationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInvitationId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.sessionId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sessionId);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quran_log";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quran_log WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction. If binding or executing throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final QuranLog quranLog) {
    // Throws if the caller is inside a suspending transaction, because this blocking call must not
    // run within one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuranLog.insert(quranLog);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in the finally block after
    // endTransaction, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Any observed read below is then recomputed and sees an empty list or
      // null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Bound before beginTransaction. An id that matches no row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns LiveData of sessions whose started_at, read as an integer, is at least timeStamp,
  // newest first. The query runs while the LiveData is observed and runs again after each write to
  // quran_log.
  @Override
  public LiveData<List<QuranLog>> getAllLog(final long timeStamp) {
    // CAST makes the ordering numeric. As plain text, '900' sorts after '1000'; cast to integers,
    // 1000 comes first in descending order.
    final String _sql = "SELECT * FROM quran_log WHERE CAST(started_at AS INTEGER) >= ? ORDER BY CAST(started_at AS INTEGER) DESC";
    // The query holds one bind argument. The pooled query object is released in finalize below,
    // not after each run, because every rerun reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    // Watches only quran_log. The false flag means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_log"}, false, new Callable<List<QuranLog>>() {
      @Override
      public List<QuranLog> call() throws Exception {
        // Runs the statement bound above. The false and null arguments mean no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the SELECT * mapping does not
          // depend on column order. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuranType = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_type");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized from the row count. Zero rows yields an empty list, never null.
          final List<QuranLog> _result = new ArrayList<QuranLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranLog _item;
            final String _tmpQuranType;
            if (_cursor.isNull(_cursorIndexOfQuranType)) {
              _tmpQuranType = null;
            } else {
              _tmpQuranType = _cursor.getString(_cursorIndexOfQuranType);
            }
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final int _tmpAppVersion;
            // app_version is read as an int with no null check, unlike the text columns.
            _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            final String _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getString(_cursorIndexOfInvitationId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The constructor takes eleven values but no id, so the id is set on the field right
            // after construction. Without that step, every mapped row would lack its stored id.
            _item = new QuranLog(_tmpQuranType,_tmpPages,_tmpLocation,_tmpOsType,_tmpAppVersion,_tmpStartedAt,_tmpEndedAt,_tmpInvitationId,_tmpUserId,_tmpSessionId,_tmpStatus);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when mapping throws, so no run leaves a cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the Callable itself is collected, because every rerun
        // of the LiveData needs the same bound statement.
        _statement.release();
      }
    });
  }

  // Uses the same row mapping as getAllLog, filtered by exact status and ordered by started_at
  // read as an integer, newest first.
  @Override
  public LiveData<List<QuranLog>> getAllByStatus(final String status) {
    final String _sql = "SELECT * FROM quran_log WHERE status = ? ORDER BY CAST(started_at AS INTEGER) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL. In SQL, status = NULL is never true, so the list comes back empty.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_log"}, false, new Callable<List<QuranLog>>() {
      @Override
      public List<QuranLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuranType = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_type");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<QuranLog> _result = new ArrayList<QuranLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranLog _item;
            final String _tmpQuranType;
            if (_cursor.isNull(_cursorIndexOfQuranType)) {
              _tmpQuranType = null;
            } else {
              _tmpQuranType = _cursor.getString(_cursorIndexOfQuranType);
            }
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final int _tmpAppVersion;
            _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            final String _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getString(_cursorIndexOfInvitationId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item = new QuranLog(_tmpQuranType,_tmpPages,_tmpLocation,_tmpOsType,_tmpAppVersion,_tmpStartedAt,_tmpEndedAt,_tmpInvitationId,_tmpUserId,_tmpSessionId,_tmpStatus);
            // As in getAllLog, the id is set after construction because the constructor does not
            // take it.
            _item.id = _cursor.getInt(_cursorIndexOfId);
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

  // Emits the single newest row for a session, or null when the session has no row.
  @Override
  public LiveData<QuranLog> getLogBySessionId(final String sessionId) {
    // ORDER BY id DESC with LIMIT 1 picks the row with the highest id. For example, if rows 3 and
    // 8 share a session, row 8 is returned.
    final String _sql = "SELECT * FROM quran_log WHERE session_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId binds NULL. Since session_id = NULL never matches, observers receive null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_log"}, false, new Callable<QuranLog>() {
      @Override
      public QuranLog call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuranType = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_type");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final QuranLog _result;
          // moveToFirst returns false on an empty cursor, so the else branch hands observers null
          // instead of reading a missing row.
          if(_cursor.moveToFirst()) {
            final String _tmpQuranType;
            if (_cursor.isNull(_cursorIndexOfQuranType)) {
              _tmpQuranType = null;
            } else {
              _tmpQuranType = _cursor.getString(_cursorIndexOfQuranType);
            }
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final int _tmpAppVersion;
            _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmpEndedAt = null;
            } else {
              _tmpEndedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            final String _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getString(_cursorIndexOfInvitationId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new QuranLog(_tmpQuranType,_tmpPages,_tmpLocation,_tmpOsType,_tmpAppVersion,_tmpStartedAt,_tmpEndedAt,_tmpInvitationId,_tmpUserId,_tmpSessionId,_tmpStatus);
            _result.id = _cursor.getInt(_cursorIndexOfId);
          } else {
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

  // Returns an empty list because every column here maps directly to a String or an int, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
