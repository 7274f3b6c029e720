/*
 * Contract for tajwid entries: LiveData lookup by a list of ids, plus single, bulk and delete-all
 * writes as Completables.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Tajwid;

import io.reactivex.Completable;

import java.util.List;

public interface TajwidRepository {

	LiveData<List<Tajwid>> getAllByIds(List<String> ids);

	Completable insert(Tajwid tajwid);

	Completable insertMany(List<Tajwid> tajwids);

	Completable deleteAll();

}
