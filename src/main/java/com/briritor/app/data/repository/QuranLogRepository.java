/*
 * Contract for reading and changing Quran log rows: queries come back as LiveData, while inserts
 * and deletes return Completables for the caller to subscribe to.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranLog;

import io.reactivex.Completable;

import java.util.List;

public interface QuranLogRepository {

	LiveData<List<QuranLog>> getAllLog(long timeStamp);

	LiveData<List<QuranLog>> getAllByStatus(String status);

	LiveData<QuranLog> getLogBySessionId(String sessionId);

	Completable insertOrReplace(QuranLog quranLog);

	Completable deleteAll();

	Completable deleteById(int id);

}
