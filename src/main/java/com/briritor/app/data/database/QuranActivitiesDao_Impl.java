/*
 * Implements QuranActivitiesDao by running one shared DELETE statement inside a transaction, which
 * clears every recorded activity row.
 */
package com.briritor.app.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for quran_activities, written in the style of Room 2.4's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuranActivitiesDao_Impl implements QuranActivitiesDao {
  private final RoomDatabase __db;

  // Compiled once per DAO instance and lent out by acquire; the release in deleteAll's finally
  // returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuranActivitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quran_activities";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The transaction commits the delete as one unit; if executeUpdateDelete throws,
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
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

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
