/*
 * Contract for tilawah records: several filtered LiveData views (all records, markers with or
 * without a limit, pembatas only, all but pembatas for a Quran type, pending, and the last read
 * entry), plus insert-or-replace, delete-all and delete-by-ids as Completables.
 */
package com.briritor.app.data.repository;

import androidx.lifecycle.LiveData;

import com.briritor.app.data.database.Tilawahku;

import io.reactivex.Completable;

import java.util.List;

public interface TilawahkuRepository {

	LiveData<List<Tilawahku>> getAllTilawahkus();

	LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly(int limit);

	LiveData<List<Tilawahku>> getAllTilawahkuMarkersOnly();

	LiveData<List<Tilawahku>> getAllTilawahkuPembatasOnly();

	LiveData<List<Tilawahku>> getAllTilawahkuWithoutPembatas(String quranType);

	LiveData<List<Tilawahku>> getAllTilawahPending();

	LiveData<Tilawahku> getLastReadOnly();

	Completable insertOrReplace(Tilawahku tilawahku);

	Completable deleteAll();

	Completable deleteByIds(List<Long> ids);

}
