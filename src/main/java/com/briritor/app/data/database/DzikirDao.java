/*
 * Declares access to the `dzikir` table: an observable list of one type's rows in id order,
 * replace-on-conflict insert of one row or a batch, and deletion of all rows of one type.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DzikirDao {
    @Query("SELECT * FROM dzikir WHERE type = :type ORDER BY id ASC")
    LiveData<List<Dzikir>> getDzikir(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Dzikir dzikir);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMany(List<Dzikir> dzikirs);

    @Query("DELETE FROM dzikir WHERE type = :type")
    void deleteByType(String type);
}
