/*
 * Declares two Completable writes on Quran activity records: insert-or-replace and delete-all.
 */
package com.briritor.app.data.repository;

import com.briritor.app.data.database.QuranActivities;

import io.reactivex.Completable;

public interface QuranActivitiesRepository {
    Completable insertOrReplace(QuranActivities quranActitivites);
    Completable deleteAll();
}
