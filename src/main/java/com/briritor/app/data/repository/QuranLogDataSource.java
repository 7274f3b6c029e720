/*
 * Implements QuranLogRepository by delegating to a single injected QuranLogDao. Reads return the
 * DAO's LiveData as it is, and writes are wrapped in Completables, so each DAO call runs only when
 * the caller subscribes and on the subscriber's scheduler.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranLogDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class QuranLogDataSource implements QuranLogRepository {

	private QuranLogDao quranLogDao;

	@Inject
	public QuranLogDataSource(QuranLogDao quranLogDao) {
		this.quranLogDao = quranLogDao;
	}

	@Override
	public LiveData<List<QuranLog>> getAllLog(long timeStamp) {
		return quranLogDao.getAllLog(timeStamp);
	}

	@Override
	public LiveData<List<QuranLog>> getAllByStatus(String status) {
		return quranLogDao.getAllByStatus(status);
	}

	@Override
	public LiveData<QuranLog> getLogBySessionId(String sessionId) {
		return quranLogDao.getLogBySessionId(sessionId);
	}

	@Override
	public Completable insertOrReplace(QuranLog quranLog) {
		// The insert is deferred: nothing is written until subscription, each new subscription
		// repeats it, and a DAO exception reaches the subscriber as onError.
		return Completable.fromAction(() -> quranLogDao.insert(quranLog));
	}

	@Override
	public Completable deleteAll() {
		return Completable.fromAction(() -> quranLogDao.deleteAll());
	}

	@Override
	public Completable deleteById(int id) {
		return Completable.fromAction(() -> quranLogDao.deleteById(id));
	}

}
