/*
 * Implements the tilawahku DAO on Room. One insertion adapter writes a whole row with INSERT OR
 * REPLACE, a shared statement clears the table, and a statement compiled per call deletes by a
 * list of pembatas_id values; each write runs in its own transaction. The read methods differ only
 * in their WHERE, ORDER BY and LIMIT clauses. Each read builds its RoomSQLiteQuery once and gives
 * a Callable to the invalidation tracker, which runs it again whenever the tilawahku table
 * changes. Every read maps all eleven columns onto a Tilawahku created with the no-argument
 * constructor and filled through setters.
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
 * Room DAO for tilawahku, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TilawahkuDao_Impl implements TilawahkuDao {
  // The database shared by every statement, transaction and LiveData this DAO creates.
  private final RoomDatabase __db;

  // Compiled once; insert binds each Tilawahku into it.
  private final EntityInsertionAdapter<Tilawahku> __insertionAdapterOfTilawahku;

  // Reused by each deleteAll call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TilawahkuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTilawahku = new EntityInsertionAdapter<Tilawahku>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL so SQLite picks a new rowid; any other id replaces
        // the row that has that id. The eleven placeholders match the eleven listed columns in
        // order.
        return "INSERT OR REPLACE INTO `tilawahku` (`id`,`name`,`type_quran`,`pembatas_id`,`surah`,`ayah`,`page`,`post_date`,`note`,`pembatas_id_server`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tilawahku value) {
        // The int fields and the long pembatasId bind as integers, and Strings bind as text or,
        // when null, as SQL NULL. Indexes 1 to 11 must stay aligned with the column list in
        // createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTypeQuran() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeQuran());
        }
        stmt.bindLong(4, value.getPembatasId());
        stmt.bindLong(5, value.getSurah());
        stmt.bindLong(6, value.getAyah());
        stmt.bindLong(7, value.getPage());
        // postDate is read from the field directly rather than through a getter, so that field
        // must remain visible to this package.
        if (value.postDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.postDate);
        }
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        if (value.getPembatasIdServer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPembatasIdServer());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM tilawahku";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tilawahku tilawahku) {
    // Room's check that this blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns. If the insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Under REPLACE, a row whose id already exists is removed and written again with the new
      // values.
      __insertionAdapterOfTilawahku.insert(tilawahku);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is freed even when the delete throws.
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
  public LiveData<List<Tilawahku>> getAllTilawahkus() {
    // Returns every row, highest id first.
    final String _sql = "SELECT * FROM tilawahku ORDER BY id DESC";
    // The query has no bind arguments. It is taken from Room's pool and held until the Callable's
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, it recomputes by calling call() again each time
    // tilawahku is invalidated. The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run. They throw if SELECT * stops returning a
          // column the mapping reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the cursor's row count. An empty table yields an empty list, not null.
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends
          // after the last one.
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            // Each row gets a new instance, so lists from different recomputations never share
            // objects.
            _item = new Tilawahku();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // Each text column is checked with isNull first, so SQL NULL maps to null explicitly.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            // pembatas_id is read as a long, matching the bindLong in the insert. surah, ayah and
            // page are read as int.
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after call() keeps the same bound query available for every
        // re-run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly() {
    // Keeps only rows whose type_quran is exactly the text MARKER, ordered by surah and then by
    // ayah within a surah. Example: markers at 2:10, 1:5 and 2:3 come back as 1:5, 2:3, 2:10.
    final String _sql = "SELECT * FROM tilawahku WHERE type_quran = 'MARKER' ORDER BY surah ASC, ayah ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole table, so a change to a row of any type also triggers a
    // recompute of this filtered list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Rows with equal surah and ayah have no defined order among themselves, because the
          // ORDER BY has no further key.
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            _item = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly(final int limit) {
    // Uses the same filter and order as the unbounded variant, cut to the first limit rows.
    // Example: limit 2 over markers 1:5, 2:3, 2:10 returns 1:5 and 2:3. Limit 0 returns nothing,
    // and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM tilawahku WHERE type_quran = 'MARKER' ORDER BY surah ASC, ayah ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here and reused by every recomputation, so a different limit needs a
    // new call and a new LiveData.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            _item = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<Tilawahku>> getAllTilawahkuPembatasOnly() {
    // Keeps rows with a nonzero pembatas_id and a status other than delete, newest post_date
    // first. A row whose status or pembatas_id is NULL is also left out, because a comparison with
    // NULL is never true in SQL.
    final String _sql = "SELECT * FROM tilawahku WHERE pembatas_id <> 0 AND status <> 'delete' ORDER BY post_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Under DESC, rows with NULL post_date sort last, because SQLite orders NULL before every
    // other value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            _item = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<Tilawahku>> getAllTilawahPending() {
    // Uses the same pembatas_id test, but excludes rows marked send rather than delete, so rows
    // marked delete do appear here. Example: among rows with nonzero pembatas_id whose statuses
    // are send, delete and any other non-NULL text, the delete row and the other row are returned.
    final String _sql = "SELECT * FROM tilawahku WHERE pembatas_id <> 0 AND status <> 'send' ORDER BY post_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because the tracker watches the table, this list refreshes after any committed write to
    // tilawahku on the same database, such as a status change or an insert.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            _item = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<Tilawahku>> getAllTilawahkuWithoutPembatas(final String quranType) {
    // Filters only on type_quran equal to quranType; pembatas_id is not part of the condition.
    final String _sql = "SELECT * FROM tilawahku WHERE type_quran = ? ORDER BY post_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null quranType binds NULL, and type_quran = NULL is never true, so the list is empty
    // rather than listing rows with no type.
    if (quranType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quranType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<List<Tilawahku>>() {
      @Override
      public List<Tilawahku> call() throws Exception {
        // DBUtil.query runs the bound statement. The false flag uses the cursor as returned
        // without copying it first, and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Tilawahku> _result = new ArrayList<Tilawahku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tilawahku _item;
            _item = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _item.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _item.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _item.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _item.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _item.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _item.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
  public LiveData<Tilawahku> getLastReadOnly() {
    // Selects every LAST_READ row but has no ORDER BY. If more than one exists, the row returned
    // is whichever one SQLite yields first.
    final String _sql = "SELECT * FROM tilawahku WHERE type_quran = 'LAST_READ'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable yields a single Tilawahku, so observers of this LiveData must handle a null
    // value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tilawahku"}, false, new Callable<Tilawahku>() {
      @Override
      public Tilawahku call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeQuran = CursorUtil.getColumnIndexOrThrow(_cursor, "type_quran");
          final int _cursorIndexOfPembatasId = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id");
          final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
          final int _cursorIndexOfAyah = CursorUtil.getColumnIndexOrThrow(_cursor, "ayah");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "post_date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPembatasIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "pembatas_id_server");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Tilawahku _result;
          // Only the first row is mapped. With no LAST_READ row, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Tilawahku();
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
            final String _tmpTypeQuran;
            if (_cursor.isNull(_cursorIndexOfTypeQuran)) {
              _tmpTypeQuran = null;
            } else {
              _tmpTypeQuran = _cursor.getString(_cursorIndexOfTypeQuran);
            }
            _result.setTypeQuran(_tmpTypeQuran);
            final long _tmpPembatasId;
            _tmpPembatasId = _cursor.getLong(_cursorIndexOfPembatasId);
            _result.setPembatasId(_tmpPembatasId);
            final int _tmpSurah;
            _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
            _result.setSurah(_tmpSurah);
            final int _tmpAyah;
            _tmpAyah = _cursor.getInt(_cursorIndexOfAyah);
            _result.setAyah(_tmpAyah);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result.setPage(_tmpPage);
            final String _tmpPostDate;
            if (_cursor.isNull(_cursorIndexOfPostDate)) {
              _tmpPostDate = null;
            } else {
              _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            }
            _result.setPostDate(_tmpPostDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _result.setNote(_tmpNote);
            final String _tmpPembatasIdServer;
            if (_cursor.isNull(_cursorIndexOfPembatasIdServer)) {
              _tmpPembatasIdServer = null;
            } else {
              _tmpPembatasIdServer = _cursor.getString(_cursorIndexOfPembatasIdServer);
            }
            _result.setPembatasIdServer(_tmpPembatasIdServer);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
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

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on pembatas_id, not on the row id. Because the IN list length follows ids.size(),
    // the statement is compiled fresh on each call instead of using a shared one. Example: ids [7,
    // 9] give IN (?,?) with 7 at index 1 and 9 at index 2.
    _stringBuilder.append("DELETE FROM tilawahku WHERE pembatas_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no row, since IN never finds NULL equal to a
      // value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The arguments are bound before the transaction begins. The delete runs once inside it and
    // commits only if it does not throw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for this list of type converters. It is empty because every column maps to int, long
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
