/*
 * Implements TajwidRepository on top of the injected TajwidDao. The id lookup passes the DAO's
 * LiveData through, and each of the three writes wraps one DAO call in Completable.fromAction, so
 * it runs only on subscription and on the subscriber's thread.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Tajwid;
import com.briritor.app.data.database.TajwidDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class TajwidDataSource implements TajwidRepository {

	TajwidDao tajwidDao;

	@Inject
	public TajwidDataSource(TajwidDao tajwidDao) {
		this.tajwidDao = tajwidDao;
	}

	@Override
	public LiveData<List<Tajwid>> getAllByIds(List<String> ids) {
		return tajwidDao.getAllByIds(ids);
	}

	@Override
	public Completable insert(Tajwid tajwid) {
		return Completable.fromAction(() -> tajwidDao.insert(tajwid));
	}

	@Override
	public Completable insertMany(List<Tajwid> tajwids) {
		return Completable.fromAction(() -> tajwidDao.insertMany(tajwids));
	}

	@Override
	public Completable deleteAll() {
		return Completable.fromAction(() -> tajwidDao.deleteAll());
	}

}
