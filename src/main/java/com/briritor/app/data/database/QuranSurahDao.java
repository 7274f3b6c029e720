/*
 * Declares three read-only lookups on quran_surah, each returned as LiveData: one surah by id, all
 * surahs in id order, and a substring search on surah_name.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QuranSurahDao {
    @Query("SELECT * FROM quran_surah WHERE id = :id")
    LiveData<QuranSurah> getQuranSurahById(int id);

    @Query("SELECT * FROM quran_surah ORDER BY id ASC")
    LiveData<List<QuranSurah>> getAllQuranSurahs();

    @Query("SELECT * FROM quran_surah WHERE surah_name LIKE '%' || :surahName || '%' ORDER BY id ASC")
    LiveData<List<QuranSurah>> getQuranSurahsByName(String surahName);
}
