/*
 * Declares Dzikir access keyed by a type string: a LiveData list for reading, plus Completable
 * inserts and deletes.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Dzikir;

import io.reactivex.Completable;

import java.util.List;

public interface DzikirRepository {
    LiveData<List<Dzikir>> getDzikirList(String type);
    Completable insert(Dzikir dzikir);
    Completable insertMany(List<Dzikir> dzikirs);
    Completable deleteByType(String type);
}
