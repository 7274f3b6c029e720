/*
 * Implements DzikirDao on top of a RoomDatabase. The constructor builds one insertion adapter and
 * one shared delete statement, which every later call reuses. Each write runs synchronously inside
 * its own transaction, and the transaction commits only if `setTransactionSuccessful` is reached.
 * `getDzikir` returns a LiveData that reruns its bound query whenever the invalidation tracker
 * reports a change to the `dzikir` table.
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
 * Room DAO for dzikir, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DzikirDao_Impl implements DzikirDao {
  // Serves as the transaction owner for every write and as the source of the invalidation tracker
  // behind `getDzikir`.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Dzikir> __insertionAdapterOfDzikir;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public DzikirDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDzikir = new EntityInsertionAdapter<Dzikir>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns the id 0 of an unsaved Dzikir into NULL, so SQLite picks a new key.
        // A nonzero id that already exists replaces that row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `dzikir` (`id`,`type`,`title`,`arabic`,`transliterasi`,`translate`,`audio_url`,`repeat_count`,`step`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dzikir value) {
        // Bind positions 1 to 9 must follow the column list in createQuery exactly.
        stmt.bindLong(1, value.getId());
        // `bindString` is only ever given non-null text; a null field is stored as SQL NULL. The
        // check is kept even for @NonNull fields.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getArabic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArabic());
        }
        if (value.getTransliterasi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransliterasi());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslate());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioUrl());
        }
        // Primitive int columns have no null case and are bound as long.
        stmt.bindLong(8, value.getRepeatCount());
        stmt.bindLong(9, value.getStep());
      }
    };
    // Prepared once. acquire and release hand out the shared statement, or a fresh one while the
    // shared one is in use.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dzikir WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Dzikir dzikir) {
    // Fails fast if a suspending transaction is open, because this blocking call would not join
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
      // insert back.
      __insertionAdapterOfDzikir.insert(dzikir);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Dzikir> dzikirs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back as one unit. An empty list commits with no change.
      __insertionAdapterOfDzikir.insert(dzikirs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL. Since `type = NULL` is never true in SQL, no row is deleted.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool only after the transaction has ended, whether it
      // committed or not.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Dzikir>> getDzikir(final String type) {
    // Built and bound once per `getDzikir` call. The Callable below reuses this same statement on
    // every rerun.
    final String _sql = "SELECT * FROM dzikir WHERE type = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Any insert or delete on `dzikir`, for any type, reruns the query for this type. The `false`
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dzikir"}, false, new Callable<List<Dzikir>>() {
      @Override
      public List<Dzikir> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of `SELECT *` does not matter. A
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfTransliterasi = CursorUtil.getColumnIndexOrThrow(_cursor, "transliterasi");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          // Sized to the row count. No matching rows yields an empty list, never null.
          final List<Dzikir> _result = new ArrayList<Dzikir>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dzikir _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpTransliterasi;
            if (_cursor.isNull(_cursorIndexOfTransliterasi)) {
              _tmpTransliterasi = null;
            } else {
              _tmpTransliterasi = _cursor.getString(_cursorIndexOfTransliterasi);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            // The constructor has no id parameter, so the id is set directly through package
            // access.
            _item = new Dzikir(_tmpType,_tmpTitle,_tmpArabic,_tmpTransliterasi,_tmpTranslate,_tmpAudioUrl,_tmpRepeatCount,_tmpStep);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query may run many times during the LiveData's life, so it is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  // No type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
