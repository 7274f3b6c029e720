/*
 * Declares access to `home_menu`: every entry in id order, one entry by id (null when absent),
 * replace-on-conflict insert, and deletion of all entries.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HomeMenuDao {
    @Query("SELECT * FROM home_menu ORDER BY id ASC")
    LiveData<List<HomeMenu>> getAllHomeMenus();

    @Query("SELECT * FROM home_menu WHERE id = :id")
    LiveData<HomeMenu> getHomeMenuById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HomeMenu homeMenu);

    @Query("DELETE FROM home_menu")
    void deleteAll();
}
