/*
 * Reads Qari rows through the injected QariDao, either all of them, by type, or by id. Insert and
 * delete calls are wrapped in Completables that reach the DAO only when subscribed.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QariDao;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class QariDataSource implements QariRepository {

    private QariDao qariDao;

    @Inject
    public QariDataSource(QariDao qariDao){
        this.qariDao = qariDao;
    }

    public LiveData<List<Qari>> getAllQaris(){
        return qariDao.getAllQaris();
    }

    /**
     * Overload of the no-argument version; the type filter is applied by the DAO query, not here.
     */
    public LiveData<List<Qari>> getAllQaris(String type){
        return qariDao.getAllQaris(type);
    }

    public LiveData<Qari> getQariById(int qariID){
        return qariDao.getQariById(qariID);
    }

    public Completable insertOrReplace(final Qari qari){
        return Completable.fromAction(()->{qariDao.insert(qari);});
    }

    public Completable deleteAll(){
        return Completable.fromAction(()->{qariDao.deleteAll();});
    }

    /**
     * Ids arrive as strings and go straight to the DAO's deleteAllByIds.
     */
    public Completable deleteAllByIds(List<String> listID){
        return Completable.fromAction(()->{qariDao.deleteAllByIds(listID);});
    }
}
