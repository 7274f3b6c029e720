/*
 * Declares read-only QuranAyah queries, each returning LiveData; unlike the other repositories
 * here, it has no write methods.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranAyah;

import java.util.List;

public interface QuranAyahRepository {
    LiveData<List<QuranAyah>> getAllQuranAyahs();
    LiveData<QuranAyah> getQuranAyahById(int id);
    LiveData<List<QuranAyah>> getQuranAyahByListID(List<String> listID);
    LiveData<List<QuranAyah>> getQuranAyahBySurah(int surah);
    LiveData<List<QuranAyah>> getQuranAyahBySurahNAyah(int surah, int ayah);
    LiveData<List<QuranAyah>> getQuranAyahByPage(int page);
    LiveData<List<QuranAyah>> getQuranAyahByPageMadinah(int page);
    LiveData<List<QuranAyah>> getQuranAyahByPageDistinct();
    LiveData<List<QuranAyah>> getQuranAyahByJuz(int juz);
    LiveData<List<QuranAyah>> getQuranAyahBySurahJuzDistinct();
    /**
     * In QuranAyahDataSource, each keyword narrows the result further because all of them must
     * appear in the translation, and an empty array matches every ayah.
     */
    LiveData<List<QuranAyah>> getQuranAyahByTranslate(String[] keywords);
}
