/*
 * Implements TilawahkuRepository as a thin layer over the injected TilawahkuDao. Every query
 * returns the DAO's LiveData unchanged, and the three writes are deferred Completables. The DAO
 * queries, not this class, decide which rows count as markers, pembatas, pending or last read.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.database.TilawahkuDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class TilawahkuDataSource implements TilawahkuRepository {

	private TilawahkuDao tilawahkuDao;

	@Inject
	public TilawahkuDataSource(TilawahkuDao tilawahkuDao) {
		this.tilawahkuDao = tilawahkuDao;
	}

	@Override
	public LiveData<List<Tilawahku>> getAllTilawahkus() {
		return tilawahkuDao.getAllTilawahkus();
	}

	@Override
	public LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly(int limit) {
		return tilawahkuDao.getAllTilawahkuMarkersOnly(limit);
	}

	/**
	 * This overload takes no limit argument and calls the DAO's no-argument variant.
	 */
	@Override
	public LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly() {
		return tilawahkuDao.getAllTilawahkuMarkersOnly();
	}

	@Override
	public LiveData<List<Tilawahku>> getAllTilawahkuPembatasOnly() {
		return tilawahkuDao.getAllTilawahkuPembatasOnly();
	}

	@Override
	public LiveData<List<Tilawahku>> getAllTilawahkuWithoutPembatas(String quranType) {
		return tilawahkuDao.getAllTilawahkuWithoutPembatas(quranType);
	}

	@Override
	public LiveData<List<Tilawahku>> getAllTilawahPending() {
		return tilawahkuDao.getAllTilawahPending();
	}

	@Override
	public LiveData<Tilawahku> getLastReadOnly() {
		return tilawahkuDao.getLastReadOnly();
	}

	@Override
	public Completable insertOrReplace(Tilawahku tilawahku) {
		// This calls the DAO's insert. Nothing runs until subscription, and a DAO exception
		// arrives as onError.
		return Completable.fromAction(() -> tilawahkuDao.insert(tilawahku));
	}

	@Override
	public Completable deleteAll() {
		return Completable.fromAction(() -> tilawahkuDao.deleteAll());
	}

	@Override
	public Completable deleteByIds(List<Long> ids) {
		// The lambda captures the list reference, so changes made to the list before subscription
		// affect which ids are deleted.
		return Completable.fromAction(() -> tilawahkuDao.deleteByIds(ids));
	}

}
