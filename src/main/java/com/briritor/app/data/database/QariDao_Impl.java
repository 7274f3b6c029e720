/*
 * Implements QariDao with SQL bound by hand against the qari table. Each write runs inside a Room
 * transaction and uses one of three statements: a prepared insert adapter, a shared DELETE
 * statement, or a statement compiled per call for the variable-length id list. Each read returns
 * LiveData whose callable re-runs the bound query whenever Room's invalidation tracker reports a
 * change to qari. The callable maps every cursor row to a Qari through its constructor and then
 * setId. The adapter and the shared statement are built once in the constructor and reused on
 * later calls.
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
 * Room DAO for qari, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QariDao_Impl implements QariDao {
  // The database every method runs against; it also supplies the transaction calls and the
  // invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Qari> __insertionAdapterOfQari;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QariDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiles createQuery once and calls bind for each entity, filling the six placeholders in
    // column order: id, type, code, name, base_url, secured.
    this.__insertionAdapterOfQari = new EntityInsertionAdapter<Qari>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, a
        // Qari just parsed from JSON (id 0) becomes a new row, while one with id 5 replaces row 5
        // under INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `qari` (`id`,`type`,`code`,`name`,`base_url`,`secured`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qari value) {
        stmt.bindLong(1, value.getId());
        // Each text column is bound as SQL NULL when its getter returns null, so an absent value
        // is stored as NULL rather than as text.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so secured is stored as 1 or 0 and read back as true for any
        // non-zero value.
        _tmp = value.isSecured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // One reusable DELETE statement: acquire hands out the compiled statement and release returns
    // it, so deleteAll does not recompile on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM qari";
        return _query;
      }
    };
  }

  // Returns nothing, so the caller's Qari keeps id 0 even after a new row is added; the stored id
  // can only be learned by querying.
  @Override
  public void insert(final Qari qari) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful marks the insert for commit, and endTransaction in finally commits
    // it, or rolls it back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQari.insert(qari);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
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

  // The number of placeholders depends on the list size, so the SQL is built and compiled on each
  // call instead of being held as a shared statement.
  @Override
  public void deleteAllByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM qari WHERE id IN (");
    // ids must not be null, since size() is called on it directly. An empty list yields IN (),
    // which SQLite evaluates as false.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. For ids 3 and 7 the SQL becomes DELETE FROM
    // qari WHERE id IN (?,?), with 3 bound at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry is bound as SQL NULL, and NULL never matches an id, so that entry deletes
      // nothing.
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
  public LiveData<List<Qari>> getAllQaris() {
    final String _sql = "SELECT * FROM qari ORDER BY id ASC";
    // Takes a statement with zero bind arguments from Room's shared pool; it stays in use for the
    // LiveData's life and is given back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch; false means the
    // callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"qari"}, false, new Callable<List<Qari>>() {
      @Override
      public List<Qari> call() throws Exception {
        // Runs the query with no cursor copy and no cancellation signal; the cursor is closed in
        // finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not per row, and getColumnIndexOrThrow
          // fails at once if the table lacks a column the mapping needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
          final int _cursorIndexOfSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "secured");
          // Sized from the cursor's row count, so an empty table yields an empty list, never null.
          final List<Qari> _result = new ArrayList<Qari>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Qari _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final boolean _tmpSecured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSecured);
            _tmpSecured = _tmp != 0;
            // The constructor takes every column except id, so id is applied with setId
            // afterwards; icon stays 0 because it is not a column.
            _item = new Qari(_tmpType,_tmpCode,_tmpName,_tmpBaseUrl,_tmpSecured);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the pooled statement; releasing it
      // earlier would let another query take and rebind it while this LiveData still re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Qari>> getAllQaris(final String type) {
    final String _sql = "SELECT * FROM qari WHERE type = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as SQL NULL, and type = NULL is never true, so the LiveData then always
    // emits an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"qari"}, false, new Callable<List<Qari>>() {
      @Override
      public List<Qari> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
          final int _cursorIndexOfSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "secured");
          final List<Qari> _result = new ArrayList<Qari>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Qari _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final boolean _tmpSecured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSecured);
            _tmpSecured = _tmp != 0;
            _item = new Qari(_tmpType,_tmpCode,_tmpName,_tmpBaseUrl,_tmpSecured);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public LiveData<Qari> getQariById(final int id) {
    final String _sql = "SELECT * FROM qari WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"qari"}, false, new Callable<Qari>() {
      @Override
      public Qari call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
          final int _cursorIndexOfSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "secured");
          final Qari _result;
          // id is the primary key, so at most one row comes back and only the first is read.
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final boolean _tmpSecured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSecured);
            _tmpSecured = _tmp != 0;
            _result = new Qari(_tmpType,_tmpCode,_tmpName,_tmpBaseUrl,_tmpSecured);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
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

  // Lists the type converters this DAO needs; the list is empty because every column maps to a
  // String, int or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
