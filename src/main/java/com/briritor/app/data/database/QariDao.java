/*
 * Room DAO for the qari table, with LiveData reads, a replacing insert and two deletes.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QariDao {
    @Query("SELECT * FROM qari ORDER BY id ASC")
    LiveData<List<Qari>> getAllQaris();

    /**
     * A null type binds NULL, which matches no row.
     */
    @Query("SELECT * FROM qari WHERE type = :type ORDER BY id ASC")
    LiveData<List<Qari>> getAllQaris(String type);

    @Query("SELECT * FROM qari WHERE id = :id")
    LiveData<Qari> getQariById(int id);

    /**
     * REPLACE overwrites any row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Qari qari);

    @Query("DELETE FROM qari")
    void deleteAll();

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM qari WHERE id IN (:ids)")
    void deleteAllByIds(List<String> ids);
}
