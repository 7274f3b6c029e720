/*
 * Implements HomeMenuDao over a RoomDatabase in the same pattern as DzikirDao_Impl: a reused
 * insertion adapter, a shared delete statement, per-call transactions, and LiveData queries rerun
 * on table invalidation. HomeMenu has no accessors, so its `id` and `name` fields are read and
 * written directly through package access.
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
 * Room DAO for home_menu, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeMenuDao_Impl implements HomeMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeMenu> __insertionAdapterOfHomeMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeMenu = new EntityInsertionAdapter<HomeMenu>(__db) {
      @Override
      public String createQuery() {
        // `nullif` turns id 0 into NULL so SQLite assigns a key. Because `name` has a unique
        // index, OR REPLACE also removes any row with the same name. For example, with (3, "A")
        // stored, inserting (0, "A") deletes row 3 and stores "A" under a new id, which changes
        // its place in `getAllHomeMenus`.
        return "INSERT OR REPLACE INTO `home_menu` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeMenu value) {
        // Fields are read directly; position 1 is id and position 2 is name, matching createQuery.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    // Built once and reused by `deleteAll` through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_menu";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HomeMenu homeMenu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeMenu.insert(homeMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Fails fast if a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Observers of both queries are then rerun, and the by-id query emits
      // null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HomeMenu>> getAllHomeMenus() {
    final String _sql = "SELECT * FROM home_menu ORDER BY id ASC";
    // No arguments to bind; the single statement serves every rerun of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_menu"}, false, new Callable<List<HomeMenu>>() {
      @Override
      public List<HomeMenu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list.
          final List<HomeMenu> _result = new ArrayList<HomeMenu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeMenu _item;
            // HomeMenu has only the default constructor, so both fields are filled after
            // construction.
            _item = new HomeMenu();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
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
  public LiveData<HomeMenu> getHomeMenuById(final int id) {
    final String _sql = "SELECT * FROM home_menu WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the whole table, so a change to any entry reruns this lookup, not only changes to
    // this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_menu"}, false, new Callable<HomeMenu>() {
      @Override
      public HomeMenu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final HomeMenu _result;
          // Only the first row is read; id is the primary key, so there is at most one. An unknown
          // id emits null.
          if(_cursor.moveToFirst()) {
            _result = new HomeMenu();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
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
        // Released only when the Callable is finalized, because every rerun reuses the bound
        // statement.
        _statement.release();
      }
    });
  }

  // No type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
