/*
 * Contract for tafsir data: lookups by code plus a list of ids, or by code plus keywords, return
 * LiveData, while inserting one or many rows and deleting by code return Completables.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranTafsir;

import io.reactivex.Completable;

import java.util.List;

public interface QuranTafsirRepository {

	LiveData<List<QuranTafsir>> getAllTafsirByIds(String code, List<String> ids);

	LiveData<List<QuranTafsir>> getAllTafsirByKeyword(String code, String[] keywords);

	Completable insert(QuranTafsir quranTafsir);

	Completable insertMany(List<QuranTafsir> quranTafsirs);

	Completable deleteByCode(String code);

}
