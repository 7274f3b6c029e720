/*
 * Declares the reads and writes on the quran_log table. The three reads return LiveData that is
 * recomputed after the table changes; the insert and two deletes run on the calling thread.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QuranLogDao {
    /**
     * The sessions started at or after timeStamp (epoch milliseconds), newest first.
     */
    @Query("SELECT * FROM quran_log WHERE CAST(started_at AS INTEGER) >= :timeStamp ORDER BY CAST(started_at AS INTEGER) DESC")
    LiveData<List<QuranLog>> getAllLog(long timeStamp);

    @Query("SELECT * FROM quran_log WHERE status = :status ORDER BY CAST(started_at AS INTEGER) DESC")
    LiveData<List<QuranLog>> getAllByStatus(String status);

    /**
     * Several rows can share a session_id; the highest id wins, and a session with no rows yields
     * null.
     */
    @Query("SELECT * FROM quran_log WHERE session_id = :sessionId ORDER BY id DESC LIMIT 1")
    LiveData<QuranLog> getLogBySessionId(String sessionId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuranLog quranLog);

    @Query("DELETE FROM quran_log")
    void deleteAll();

    @Query("DELETE FROM quran_log WHERE id = :id")
    void deleteById(int id);
}
