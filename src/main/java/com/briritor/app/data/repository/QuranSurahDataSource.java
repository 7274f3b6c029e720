/*
 * Read-only QuranSurahRepository that forwards each query to the injected QuranSurahDao and
 * returns its LiveData unchanged. It offers lookup by id, the full list and lookup by name, and
 * has no write methods.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranSurahDao;

import java.util.List;

import javax.inject.Inject;

public class QuranSurahDataSource implements QuranSurahRepository {

	private QuranSurahDao quranSurahDao;

	@Inject
	public QuranSurahDataSource(QuranSurahDao quranSurahDao) {
		this.quranSurahDao = quranSurahDao;
	}

	@Override
	public LiveData<QuranSurah> getQuranSurahById(int id) {
		return quranSurahDao.getQuranSurahById(id);
	}

	@Override
	public LiveData<List<QuranSurah>> getAllQuranSurahs() {
		return quranSurahDao.getAllQuranSurahs();
	}

	@Override
	public LiveData<List<QuranSurah>> getQuranSurahsByName(String surahName) {
		return quranSurahDao.getQuranSurahsByName(surahName);
	}

}
