/*
 * Backs QuranTafsirRepository with a QuranTafsirDao. Id lookups and writes go straight to the DAO,
 * while keyword search builds a raw SQL string and runs it through the DAO's raw-query method.
 * Writes are Completables that do nothing until subscribed.
 */
package com.briritor.app.data.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.database.QuranTafsirDao;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuranTafsirDataSource implements QuranTafsirRepository {

	QuranTafsirDao quranTafsirDao;

	@Inject
	public QuranTafsirDataSource(QuranTafsirDao quranTafsirDao) {
		this.quranTafsirDao = quranTafsirDao;
	}

	@Override
	public LiveData<List<QuranTafsir>> getAllTafsirByIds(String code, List<String> ids) {
		return quranTafsirDao.getAllTafsirByIds(code, ids);
	}

	@Override
	public LiveData<List<QuranTafsir>> getAllTafsirByKeyword(String code, String[] wheres) {
		List<String> list = new ArrayList<>();
		String query = "";
		Object[] bindArgs = new Object[0];

		// wheres must be non-null. Example: code "id" with wheres {"sabar", "it's"} gives "...
		// WHERE code = ? AND (content LIKE '%sabar%') AND (content LIKE '%it''s%')" with bindArgs
		// {"id"}. Only code is bound as an argument; the keywords are inlined into the text.
		if (wheres.length > 0) {
			// every keyword must appear in the content; quotes are escaped for the SQL literal
			for (int i = 0; i < wheres.length; i++) {
				list.add("(content LIKE '%" + wheres[i].replace("'", "''") + "%')");
			}

			query = "SELECT * FROM quran_tafsir WHERE code = ? AND " +
					"" + TextUtils.join(" AND ", list) + "";
			bindArgs = new Object[]{code};
		} else {
			// With no keywords, the query has no code filter and no bind arguments, so it returns
			// every row of quran_tafsir.
			query = "SELECT * FROM quran_tafsir";
		}

		SupportSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query, bindArgs);

		return quranTafsirDao.getAllTafsirByQuery(sqLiteQuery);
	}

	@Override
	public Completable insert(QuranTafsir quranTafsir) {
		return Completable.fromAction(() -> quranTafsirDao.insert(quranTafsir));
	}

	@Override
	public Completable insertMany(List<QuranTafsir> quranTafsirs) {
		return Completable.fromAction(() -> quranTafsirDao.insertMany(quranTafsirs));
	}

	@Override
	public Completable deleteByCode(String code) {
		return Completable.fromAction(() -> quranTafsirDao.deleteByCode(code));
	}

}
