/*
 * Room DAO contract for quran_tafsir. It offers observable reads filtered either by edition code
 * and a list of ayah ids or by a query the caller builds, plus replacing inserts and a delete of
 * one edition.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@Dao
public interface QuranTafsirDao {
    @Query("SELECT * FROM quran_tafsir WHERE code = :code AND ayah_id IN (:ids) ORDER BY ayah_id ASC")
    LiveData<List<QuranTafsir>> getAllTafsirByIds(String code, List<String> ids);

    /**
     * The LiveData re-runs the query only when quran_tafsir changes. If the raw query also reads
     * other tables, changes in those tables do not refresh it.
     */
    @RawQuery(observedEntities = QuranTafsir.class)
    LiveData<List<QuranTafsir>> getAllTafsirByQuery(SupportSQLiteQuery query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuranTafsir quranTafsir);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMany(List<QuranTafsir> quranTafsirs);

    @Query("DELETE FROM quran_tafsir WHERE code = :code")
    void deleteByCode(String code);
}
