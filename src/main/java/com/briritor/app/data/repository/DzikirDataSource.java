/*
 * Reads and writes Dzikir rows, selected by a type string, through the injected DzikirDao. Reads
 * return the DAO's LiveData, and writes are deferred Completables.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.database.DzikirDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class DzikirDataSource implements DzikirRepository {
    /**
     * Package-private, so other classes in this package can reach it; it is assigned in the
     * constructor.
     */
    DzikirDao dzikirDao;

    @Inject
    public DzikirDataSource(DzikirDao dzikirDao) {
        this.dzikirDao = dzikirDao;
    }

    @Override
    public LiveData<List<Dzikir>> getDzikirList(String type) {
        return dzikirDao.getDzikir(type);
    }

    @Override
    public Completable insert(final Dzikir dzikir) {
        return Completable.fromAction(() -> {dzikirDao.insert(dzikir);});
    }

    @Override
    public Completable insertMany(List<Dzikir> dzikirs) {
        // The whole list is handed to the DAO in one call each time the Completable is subscribed.
        return Completable.fromAction(() -> {dzikirDao.insertMany(dzikirs);});
    }

    @Override
    public Completable deleteByType(String type) {
        return Completable.fromAction(() -> {dzikirDao.deleteByType(type);});
    }
}
