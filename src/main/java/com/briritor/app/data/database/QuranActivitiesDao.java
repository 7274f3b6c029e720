/*
 * Room DAO whose one operation empties the quran_activities table.
 */
package com.briritor.app.data.database;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface QuranActivitiesDao {
    @Query("DELETE FROM quran_activities")
    void deleteAll();
}
