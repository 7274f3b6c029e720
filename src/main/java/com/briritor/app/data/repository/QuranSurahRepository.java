/*
 * Read-only contract for surah data, exposing lookup by id, all surahs and lookup by name as
 * LiveData.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranSurah;

import java.util.List;

public interface QuranSurahRepository {

	LiveData<QuranSurah> getQuranSurahById(int id);

	LiveData<List<QuranSurah>> getAllQuranSurahs();

	LiveData<List<QuranSurah>> getQuranSurahsByName(String surahName);

}
