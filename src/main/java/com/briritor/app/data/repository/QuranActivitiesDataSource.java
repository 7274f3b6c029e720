/*
 * Holds the injected QuranActivitiesDao behind QuranActivitiesRepository. deleteAll defers the
 * DAO's deleteAll into a Completable that runs when subscribed.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranActivities;
import com.briritor.app.data.database.QuranActivitiesDao;

import io.reactivex.Completable;

import javax.inject.Inject;

public class QuranActivitiesDataSource implements QuranActivitiesRepository {

    private QuranActivitiesDao quranActivitiesDao;

    @Inject
    public QuranActivitiesDataSource(QuranActivitiesDao quranActivitiesDao){
        this.quranActivitiesDao = quranActivitiesDao;
    }

    public Completable insertOrReplace(final QuranActivities quranActitivites){
        return null;
    }

    public Completable deleteAll(){
        // Subscribing again repeats the delete, and an exception from the DAO reaches the
        // subscriber as onError.
        return Completable.fromAction(()->{quranActivitiesDao.deleteAll();});
    }
}
