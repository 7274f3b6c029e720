/*
 * Answers the three quran_surah reads declared by QuranSurahDao. Each method binds its argument
 * into a pooled RoomSQLiteQuery. It then gives the invalidation tracker a Callable that runs again
 * whenever quran_surah is written and maps cursor rows into QuranSurah objects by column name. The
 * bound query lives as long as the Callable and is returned to the pool only in finalize, while
 * each cursor is closed at the end of its own run. The class has no write methods, so those reruns
 * are triggered only by writes made outside it.
 */
package com.briritor.app.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for quran_surah, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranSurahDao_Impl implements QuranSurahDao {
  // The only state here: every query and the invalidation tracker come from this database.
  private final RoomDatabase __db;

  public QuranSurahDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Looks up one surah by primary key. An id with no row leaves the LiveData value null.
  @Override
  public LiveData<QuranSurah> getQuranSurahById(final int id) {
    final String _sql = "SELECT * FROM quran_surah WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches only quran_surah. The false flag means the Callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_surah"}, false, new Callable<QuranSurah>() {
      @Override
      public QuranSurah call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_name");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNumAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ayah");
          final QuranSurah _result;
          // id is the primary key, so at most one row comes back. moveToFirst returns false on an
          // empty result, which leads to null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Unlike QuranLog, the id here goes through the constructor rather than being set
            // afterwards.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurahName;
            if (_cursor.isNull(_cursorIndexOfSurahName)) {
              _tmpSurahName = null;
            } else {
              _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpNumAyah;
            // num_ayah is read as an int with no null check.
            _tmpNumAyah = _cursor.getInt(_cursorIndexOfNumAyah);
            _result = new QuranSurah(_tmpId,_tmpSurahName,_tmpArabic,_tmpTranslate,_tmpLocation,_tmpNumAyah);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the Callable is collected, because each rerun reuses
        // the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuranSurah>> getAllQuranSurahs() {
    final String _sql = "SELECT * FROM quran_surah ORDER BY id ASC";
    // The query has zero bind arguments, and the same pooled query serves every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_surah"}, false, new Callable<List<QuranSurah>>() {
      @Override
      public List<QuranSurah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_name");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNumAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ayah");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<QuranSurah> _result = new ArrayList<QuranSurah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranSurah _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurahName;
            if (_cursor.isNull(_cursorIndexOfSurahName)) {
              _tmpSurahName = null;
            } else {
              _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpNumAyah;
            _tmpNumAyah = _cursor.getInt(_cursorIndexOfNumAyah);
            _item = new QuranSurah(_tmpId,_tmpSurahName,_tmpArabic,_tmpTranslate,_tmpLocation,_tmpNumAyah);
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

  // Substring search on surah_name, with results in id order.
  @Override
  public LiveData<List<QuranSurah>> getQuranSurahsByName(final String surahName) {
    // The pattern is built in SQL, so 'ab' becomes '%ab%' and matches any name containing 'ab'.
    // SQLite's LIKE ignores case only for ASCII letters, and a '%' or '_' in the input acts as a
    // wildcard. An empty string matches every non-null name.
    final String _sql = "SELECT * FROM quran_surah WHERE surah_name LIKE '%' || ? || '%' ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes the concatenated pattern NULL, which matches no row and yields an empty
    // list.
    if (surahName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surahName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_surah"}, false, new Callable<List<QuranSurah>>() {
      @Override
      public List<QuranSurah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_name");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNumAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ayah");
          final List<QuranSurah> _result = new ArrayList<QuranSurah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranSurah _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurahName;
            if (_cursor.isNull(_cursorIndexOfSurahName)) {
              _tmpSurahName = null;
            } else {
              _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpNumAyah;
            _tmpNumAyah = _cursor.getInt(_cursorIndexOfNumAyah);
            _item = new QuranSurah(_tmpId,_tmpSurahName,_tmpArabic,_tmpTranslate,_tmpLocation,_tmpNumAyah);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound search text stays in the pooled query until this runs, so each rerun searches
        // for the same name.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String or an int, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
