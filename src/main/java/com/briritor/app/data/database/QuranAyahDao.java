/*
 * Read-only Room DAO over the quran_ayah table: every query returns LiveData that re-emits when
 * the table changes, filtering by id, surah, ayah, page, page_madinah or juz, or running SQL
 * supplied by the caller.
 */
package com.briritor.app.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@Dao
public interface QuranAyahDao {
    @Query("SELECT * FROM quran_ayah ORDER BY id ASC")
    LiveData<List<QuranAyah>> getAllQuranAyahs();

    @Query("SELECT * FROM quran_ayah WHERE id = :id")
    LiveData<QuranAyah> getQuranAyahById(int id);

    /**
     * ids are passed as strings; an empty list selects nothing.
     */
    @Query("SELECT * FROM quran_ayah WHERE id IN (:ids) ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahByListID(List<String> ids);

    @Query("SELECT * FROM quran_ayah WHERE surah = :surah ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahBySurah(int surah);

    /**
     * Returns a list, which is empty when no row has that surah and ayah pair.
     */
    @Query("SELECT * FROM quran_ayah WHERE surah = :surah AND ayah = :ayah")
    LiveData<List<QuranAyah>> getQuranAyahBySurahNAyah(int surah, int ayah);

    @Query("SELECT * FROM quran_ayah WHERE page = :page ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahByPage(int page);

    @Query("SELECT * FROM quran_ayah WHERE page_madinah = :page ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahByPageMadinah(int page);

    /**
     * The first ayah of every page, in page order.
     */
    @Query("SELECT * FROM quran_ayah WHERE id IN (SELECT MIN(id) FROM quran_ayah GROUP BY page) ORDER BY page ASC")
    LiveData<List<QuranAyah>> getQuranByPageDisticnt();

    /**
     * The first ayah of each surah within each juz, in mushaf order (so grouped by juz).
     */
    @Query("SELECT * FROM quran_ayah WHERE id IN (SELECT MIN(id) FROM quran_ayah GROUP BY juz, surah) ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahBySurahJuzDistinct();

    @Query("SELECT * FROM quran_ayah WHERE juz = :juz ORDER BY id ASC")
    LiveData<List<QuranAyah>> getQuranAyahByJuz(int juz);

    /**
     * Runs whatever SQL the caller builds. observedEntities ties its LiveData to quran_ayah, and
     * columns the query leaves out keep their defaults in the result.
     */
    @RawQuery(observedEntities = QuranAyah.class)
    LiveData<List<QuranAyah>> getQuranAyahByTranslate(SupportSQLiteQuery query);
}
