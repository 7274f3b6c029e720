/*
 * Room interface for the tilawahku table: queries split rows by type_quran or by a nonzero
 * pembatas_id and status, and each read is LiveData that refreshes when the table changes.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TilawahkuDao {
    /**
     * REPLACE also resolves a clash on the unique pembatas_id index by deleting the older row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Tilawahku tilawahku);

    @Query("DELETE FROM tilawahku")
    void deleteAll();

    @Query("SELECT * FROM tilawahku ORDER BY id DESC")
    LiveData<List<Tilawahku>> getAllTilawahkus();


    @Query("SELECT * FROM tilawahku WHERE type_quran = 'MARKER' ORDER BY surah ASC, ayah ASC")
    LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly();

    @Query("SELECT * FROM tilawahku WHERE type_quran = 'MARKER' ORDER BY surah ASC, ayah ASC LIMIT :limit")
    LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly(int limit);

    /**
     * post_date is stored as text, so this ordering compares the stored strings.
     */
    @Query("SELECT * FROM tilawahku WHERE pembatas_id <> 0 AND status <> 'delete' ORDER BY post_date DESC")
    LiveData<List<Tilawahku>> getAllTilawahkuPembatasOnly();

    /**
     * Rows with a pembatas whose status is anything other than 'send', including rows marked
     * 'delete'.
     */
    @Query("SELECT * FROM tilawahku WHERE pembatas_id <> 0 AND status <> 'send' ORDER BY post_date DESC")
    LiveData<List<Tilawahku>> getAllTilawahPending();

    @Query("SELECT * FROM tilawahku WHERE type_quran = :quranType ORDER BY post_date DESC")
    LiveData<List<Tilawahku>> getAllTilawahkuWithoutPembatas(String quranType);

    @Query("SELECT * FROM tilawahku WHERE type_quran = 'LAST_READ'")
    LiveData<Tilawahku> getLastReadOnly();

    /**
     * The list expands into one placeholder per id.
     */
    @Query("DELETE FROM tilawahku WHERE pembatas_id IN (:ids)")
    void deleteByIds(List<Long> ids);
}
