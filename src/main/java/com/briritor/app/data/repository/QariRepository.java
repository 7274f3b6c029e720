/*
 * Declares Qari access: LiveData queries for all rows, by type or by id, and Completable writes
 * that run only once subscribed.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Qari;

import io.reactivex.Completable;

import java.util.List;

public interface QariRepository {
    LiveData<List<Qari>> getAllQaris();
    LiveData<List<Qari>> getAllQaris(String type);
    LiveData<Qari> getQariById(int qariID);
    Completable insertOrReplace(Qari qari);
    Completable deleteAll();
    Completable deleteAllByIds(List<String>listID);
}
