/*
 * Implements QuranAyahDao with read-only queries against the quran_ayah table. Each method binds
 * its arguments into a pooled RoomSQLiteQuery, then hands Room's invalidation tracker a callable
 * that runs the query and maps every cursor row into a new QuranAyah. The LiveData re-runs that
 * callable whenever quran_ayah is invalidated. The fixed-column methods map the nine stored
 * columns the same way, while the raw-query method maps through a converter that tolerates missing
 * columns. Each pooled statement is released only when its callable is finalized, so it lives as
 * long as its LiveData.
 */
package com.briritor.app.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for quran_ayah, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranAyahDao_Impl implements QuranAyahDao {
  // The only state: every query and the invalidation tracker come from this database.
  private final RoomDatabase __db;

  // Nothing is prepared here, because there are no writes and every read acquires its own pooled
  // query.
  public QuranAyahDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Streams all rows in id order; because the whole table is loaded, each invalidation rebuilds
  // every QuranAyah object.
  @Override
  public LiveData<List<QuranAyah>> getAllQuranAyahs() {
    final String _sql = "SELECT * FROM quran_ayah ORDER BY id ASC";
    // The 0 is the number of bind arguments; the same statement is reused on every re-query of
    // this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only quran_ayah; the false argument means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal, so rows
        // are read straight from the query cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once before the loop; if a column named here is missing from the result,
          // getColumnIndexOrThrow throws instead of leaving a default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          // Pre-sized to the row count; an empty result gives an empty list, never null.
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            // Built with the no-arg constructor and filled field by field. id, arabic, latin,
            // pageMadinah and juz have no setters and are assigned directly, which works because
            // this class shares QuranAyah's package.
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            // isNull is checked first, so a NULL column stays null instead of being read as text.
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            // surah_name, tajwid and newPage are not columns, so every emitted ayah carries null,
            // null and false until other code sets them.
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a mapping exception cannot leak the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected, which happens only
      // after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the ayah with this primary key, or null when no row has it.
  @Override
  public LiveData<QuranAyah> getQuranAyahById(final int id) {
    final String _sql = "SELECT * FROM quran_ayah WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, the only integer bind call the statement offers.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<QuranAyah>() {
      @Override
      public QuranAyah call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final QuranAyah _result;
          // Only the first row is read; since id is the primary key, there can be no second.
          if(_cursor.moveToFirst()) {
            _result = new QuranAyah();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _result.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _result.setAyah(_tmpAyah);
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _result.arabic = null;
            } else {
              _result.arabic = _cursor.getString(_cursorIndexOfArabic);
            }
            if (_cursor.isNull(_cursorIndexOfLatin)) {
              _result.latin = null;
            } else {
              _result.latin = _cursor.getString(_cursorIndexOfLatin);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _result.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result.setPage(_tmpPage);
            _result.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _result.juz = _cursor.getInt(_cursorIndexOfJuz);
          } else {
            // With no row the LiveData emits null, so observers must handle a missing ayah.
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

  // Fetches a chosen set of ayahs in id order, whatever order the ids were given in. The SQL text
  // depends on the list size, so it is built at call time and the pooled statement is acquired
  // with exactly that many arguments.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahByListID(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM quran_ayah WHERE id IN (");
    // ids must not be null, since size() is called on it. An empty list yields IN (), which SQLite
    // evaluates as false, so the LiveData emits an empty list.
    final int _inputSize = ids.size();
    // For ids 7, 1, 7 this builds SELECT * FROM quran_ayah WHERE id IN (?,?,?) ORDER BY id ASC.
    // Binding 7, 1, 7 returns row 1 then row 7, each once, because IN matches a row at most once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id ASC");
    final String _sql = _stringBuilder.toString();
    // No parameters come before the list, so the argument count is just its size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry is bound as SQL NULL and matches no id.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            // A fresh object is made per row on every run, so objects handed to observers in an
            // earlier emission are not changed by a later one.
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // All ayahs of one surah in id order; a surah number with no rows emits an empty list.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahBySurah(final int surah) {
    final String _sql = "SELECT * FROM quran_ayah WHERE surah = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the LiveData is created, so viewing another surah takes a new call and a new
    // LiveData.
    _statement.bindLong(_argIndex, surah);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement bound to this surah goes back to the pool only here.
        _statement.release();
      }
    });
  }

  // Looks up one ayah by its surah and ayah numbers; the result is a list, empty when the pair
  // does not exist.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahBySurahNAyah(final int surah, final int ayah) {
    // No ORDER BY: if several rows shared the pair, SQLite would choose their order.
    final String _sql = "SELECT * FROM quran_ayah WHERE surah = ? AND ayah = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in SQL order: for surah 2 and ayah 255, index 1 gets 2
    // and index 2 gets 255.
    _statement.bindLong(_argIndex, surah);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ayah);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // Ayahs whose page column equals the argument, in id order; page_madinah plays no part here.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahByPage(final int page) {
    final String _sql = "SELECT * FROM quran_ayah WHERE page = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // Same as getQuranAyahByPage but matches the page_madinah column, so the same number can select
  // a different set of ayahs.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahByPageMadinah(final int page) {
    final String _sql = "SELECT * FROM quran_ayah WHERE page_madinah = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            // Since the query filters on page_madinah, every emitted item's pageMadinah equals the
            // requested page.
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // Picks one ayah per page: the subquery takes the smallest id in each page group, and the outer
  // query returns those rows sorted by page. For example, if page 3 held ids 10 to 16, only id 10
  // would stand for it.
  @Override
  public LiveData<List<QuranAyah>> getQuranByPageDisticnt() {
    final String _sql = "SELECT * FROM quran_ayah WHERE id IN (SELECT MIN(id) FROM quran_ayah GROUP BY page) ORDER BY page ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          // There is one row per distinct page value, so the list length equals the number of
          // distinct pages.
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // Groups by the pair (juz, surah) and keeps each group's smallest id, so a surah spread over two
  // juz appears twice, once at its first ayah in each. For example, if a surah began at id 8 in
  // juz 1 and continued at id 149 in juz 2, both id 8 and id 149 would come back.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahBySurahJuzDistinct() {
    final String _sql = "SELECT * FROM quran_ayah WHERE id IN (SELECT MIN(id) FROM quran_ayah GROUP BY juz, surah) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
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

  // All ayahs of one juz in id order; a juz with no rows emits an empty list.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahByJuz(final int juz) {
    final String _sql = "SELECT * FROM quran_ayah WHERE juz = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, juz);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "latin");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndexOrThrow(_cursor, "page_madinah");
          final int _cursorIndexOfJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "juz");
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = new QuranAyah();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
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
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _item.setTranslate(_tmpTranslate);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _item.pageMadinah = _cursor.getInt(_cursorIndexOfPageMadinah);
            _item.juz = _cursor.getInt(_cursorIndexOfJuz);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the juz-bound statement once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Runs SQL supplied by the caller, bound with its own arguments, and maps each row through the
  // converter below. The invalidation tracker watches quran_ayah only, so a query that also reads
  // other tables does not re-run when those tables change.
  @Override
  public LiveData<List<QuranAyah>> getQuranAyahByTranslate(final SupportSQLiteQuery query) {
    // The caller's query object is used as is: there is no pooled statement to release, so this
    // callable has no finalize.
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"quran_ayah"}, false, new Callable<List<QuranAyah>>() {
      @Override
      public List<QuranAyah> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Column positions are not looked up here; the converter resolves them for each row,
          // repeating the nine name lookups per row.
          final List<QuranAyah> _result = new ArrayList<QuranAyah>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuranAyah _item;
            _item = __entityCursorConverter_comBriritorAppDataDatabaseQuranAyah(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Maps one row for the raw query, whose selected columns are not known in advance.
  // getColumnIndex returns -1 for a column the query did not select, and that field keeps its
  // default. For example, SELECT id, translate FROM quran_ayah yields objects with id and
  // translate set, surah, ayah, page, pageMadinah and juz at 0, and arabic and latin null.
  private QuranAyah __entityCursorConverter_comBriritorAppDataDatabaseQuranAyah(Cursor cursor) {
    final QuranAyah _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSurah = CursorUtil.getColumnIndex(cursor, "surah");
    final int _cursorIndexOfAyah = CursorUtil.getColumnIndex(cursor, "ayah");
    final int _cursorIndexOfArabic = CursorUtil.getColumnIndex(cursor, "arabic");
    final int _cursorIndexOfLatin = CursorUtil.getColumnIndex(cursor, "latin");
    final int _cursorIndexOfTranslate = CursorUtil.getColumnIndex(cursor, "translate");
    final int _cursorIndexOfPage = CursorUtil.getColumnIndex(cursor, "page");
    final int _cursorIndexOfPageMadinah = CursorUtil.getColumnIndex(cursor, "page_madinah");
    final int _cursorIndexOfJuz = CursorUtil.getColumnIndex(cursor, "juz");
    _entity = new QuranAyah();
    // Each column is guarded separately, so any subset of the nine can appear, in any order.
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfSurah != -1) {
      final int _tmpSurah;
      _tmpSurah = cursor.getInt(_cursorIndexOfSurah);
      _entity.setSurah(_tmpSurah);
    }
    if (_cursorIndexOfAyah != -1) {
      final int _tmpAyah;
      _tmpAyah = cursor.getInt(_cursorIndexOfAyah);
      _entity.setAyah(_tmpAyah);
    }
    if (_cursorIndexOfArabic != -1) {
      // A text column that is selected but NULL becomes null, and one that is not selected is null
      // too, so callers see the two cases alike.
      if (cursor.isNull(_cursorIndexOfArabic)) {
        _entity.arabic = null;
      } else {
        _entity.arabic = cursor.getString(_cursorIndexOfArabic);
      }
    }
    if (_cursorIndexOfLatin != -1) {
      if (cursor.isNull(_cursorIndexOfLatin)) {
        _entity.latin = null;
      } else {
        _entity.latin = cursor.getString(_cursorIndexOfLatin);
      }
    }
    if (_cursorIndexOfTranslate != -1) {
      final String _tmpTranslate;
      if (cursor.isNull(_cursorIndexOfTranslate)) {
        _tmpTranslate = null;
      } else {
        _tmpTranslate = cursor.getString(_cursorIndexOfTranslate);
      }
      _entity.setTranslate(_tmpTranslate);
    }
    if (_cursorIndexOfPage != -1) {
      final int _tmpPage;
      _tmpPage = cursor.getInt(_cursorIndexOfPage);
      _entity.setPage(_tmpPage);
    }
    if (_cursorIndexOfPageMadinah != -1) {
      _entity.pageMadinah = cursor.getInt(_cursorIndexOfPageMadinah);
    }
    if (_cursorIndexOfJuz != -1) {
      _entity.juz = cursor.getInt(_cursorIndexOfJuz);
    }
    return _entity;
  }

  // No type converters are needed, since every quran_ayah column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
