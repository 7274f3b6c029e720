/*
 * Implements the tafsir DAO on Room through the single __db handle passed to the constructor.
 * Writes go through one insertion adapter or one shared DELETE statement, and each write is
 * wrapped in its own transaction. Reads return LiveData from Room's invalidation tracker. Each
 * read's query is built and bound once, when the method is called, and then executed again on
 * every recomputation.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for quran_tafsir, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranTafsirDao_Impl implements QuranTafsirDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE compiled once; insert and insertMany both bind QuranTafsir values
  // into it.
  private final EntityInsertionAdapter<QuranTafsir> __insertionAdapterOfQuranTafsir;

  // A single DELETE reused across deleteByCode calls. Each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  public QuranTafsirDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuranTafsir = new EntityInsertionAdapter<QuranTafsir>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid; a nonzero id that
        // already exists replaces that row. For example, id 0 always adds a row, while id 42
        // overwrites row 42 if it exists.
        return "INSERT OR REPLACE INTO `quran_tafsir` (`id`,`code`,`ayah_id`,`surah`,`ayah`,`content`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuranTafsir value) {
        // Parameter indexes 1 to 6 follow the column order in the INSERT text. Changing either
        // side alone would put values into the wrong columns. A null code or content binds SQL
        // NULL here instead of throwing.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindLong(3, value.getAyahId());
        stmt.bindLong(4, value.getSurah());
        stmt.bindLong(5, value.getAyah());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quran_tafsir WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuranTafsir quranTafsir) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The commit happens only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuranTafsir.insert(quranTafsir);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<QuranTafsir> quranTafsirs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any row rolls back every row of
      // the call.
      __insertionAdapterOfQuranTafsir.insert(quranTafsirs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCode(final String code) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in finally after
    // endTransaction, so the shared slot is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    int _argIndex = 1;
    // A null code binds NULL. Because code = NULL is never true in SQL, nothing is deleted.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  @Override
  public LiveData<List<QuranTafsir>> getAllTafsirByIds(final String code, final List<String> ids) {
    // The SQL text depends on ids.size(), so it is rebuilt on every call. Example: a code plus ids
    // ["1","2","3"] gives IN (?,?,?) with 4 arguments: the code at index 1 and the ids at indexes
    // 2, 3 and 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM quran_tafsir WHERE code = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ayah_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ayah_id ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // While the LiveData is observed, the tracker runs call() again each time quran_tafsir is
    // invalidated. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_tafsir"}, false, new Callable<List<QuranTafsir>>() {
      @Override
      public List<QuranTafsir> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups fail at once if SELECT * stops returning a column this mapping
          // reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAyahId = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // The list is sized to the row count. No matching rows gives an empty list, not null.
          final List<QuranTafsir> _result = new ArrayList<QuranTafsir>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranTafsir _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            // A NULL code or content is passed to the constructor as null.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAyahId;
            _tmpAyahId = _cursor.getInt(_cursorIndexOfAyahId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new QuranTafsir(_tmpId,_tmpCode,_tmpAyahId,_tmpSurah,_tmpAyah,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is needed for every re-run of call(). It is therefore returned to
      // RoomSQLiteQuery's pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuranTafsir>> getAllTafsirByQuery(final SupportSQLiteQuery query) {
    // The caller's query is used unchanged, so its own SQL and bindings decide which rows and
    // columns come back.
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_tafsir"}, false, new Callable<List<QuranTafsir>>() {
      @Override
      public List<QuranTafsir> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<QuranTafsir> _result = new ArrayList<QuranTafsir>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranTafsir _item;
            // The converter looks up the column indexes again for every row it maps.
            _item = __entityCursorConverter_comBriritorAppDataDatabaseQuranTafsir(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Columns are looked up with getColumnIndex, which yields -1 when the raw query leaves a column
  // out. A missing int column becomes 0 and a missing text column becomes null. Example: SELECT
  // ayah_id, content gives entities whose id, surah and ayah are 0 and whose code is null.
  private QuranTafsir __entityCursorConverter_comBriritorAppDataDatabaseQuranTafsir(Cursor cursor) {
    final QuranTafsir _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfAyahId = CursorUtil.getColumnIndex(cursor, "ayah_id");
    final int _cursorIndexOfSurah = CursorUtil.getColumnIndex(cursor, "surah");
    final int _cursorIndexOfAyah = CursorUtil.getColumnIndex(cursor, "ayah");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    final int _tmpAyahId;
    if (_cursorIndexOfAyahId == -1) {
      _tmpAyahId = 0;
    } else {
      _tmpAyahId = cursor.getInt(_cursorIndexOfAyahId);
    }
    final int _tmpSurah;
    if (_cursorIndexOfSurah == -1) {
      _tmpSurah = 0;
    } else {
      _tmpSurah = cursor.getInt(_cursorIndexOfSurah);
    }
    final int _tmpAyah;
    if (_cursorIndexOfAyah == -1) {
      _tmpAyah = 0;
    } else {
      _tmpAyah = cursor.getInt(_cursorIndexOfAyah);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
    }
    _entity = new QuranTafsir(_tmpId,_tmpCode,_tmpAyahId,_tmpSurah,_tmpAyah,_tmpContent);
    return _entity;
  }

  // Room asks for this list of type converters. It is empty because every column maps to int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
