/*
 * Room DAO contract for tajwid rows: inserts, a delete of every row, and an observable read of the
 * rows whose ayah_id is in a given list, ordered by ayah_id.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TajwidDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Tajwid tajwid);

    /**
     * ABORT makes a key clash anywhere in the list fail the insert, whereas the single insert
     * above replaces the clashing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertMany(List<Tajwid> list);

    @Query("DELETE FROM tajwid")
    void deleteAll();

    @Query("SELECT * FROM tajwid WHERE ayah_id IN (:ids) ORDER BY ayah_id ASC")
    LiveData<List<Tajwid>> getAllByIds(List<String> ids);
}
