/*
 * Looks up QuranAyah rows through the injected QuranAyahDao by id, id list, surah, surah and ayah,
 * page, juz, or distinct groupings, and returns the DAO's LiveData unchanged.
 * getQuranAyahByTranslate is the only method that builds SQL itself: it turns keywords into a raw
 * SimpleSQLiteQuery and hands that to the DAO. The class keeps no state besides the DAO.
 */
package com.briritor.app.data.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranAyahDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuranAyahDataSource implements QuranAyahRepository {
    private QuranAyahDao quranAyahDao;

    @Inject
    public QuranAyahDataSource(QuranAyahDao quranAyahDao){
        this.quranAyahDao = quranAyahDao;
    }

    public LiveData<List<QuranAyah>> getAllQuranAyahs(){
        return quranAyahDao.getAllQuranAyahs();
    }

    public LiveData<QuranAyah> getQuranAyahById(int id){
        return quranAyahDao.getQuranAyahById(id);
    }

    public LiveData<List<QuranAyah>> getQuranAyahByListID(List<String>listID){
        return quranAyahDao.getQuranAyahByListID(listID);
    }

    public LiveData<List<QuranAyah>> getQuranAyahBySurah(int surahID){
        return quranAyahDao.getQuranAyahBySurah(surahID);
    }

    public LiveData<List<QuranAyah>> getQuranAyahBySurahNAyah(int surahID, int ayahID){
        return quranAyahDao.getQuranAyahBySurahNAyah(surahID, ayahID);
    }

    public LiveData<List<QuranAyah>> getQuranAyahByPage(int pageID){
        return quranAyahDao.getQuranAyahByPage(pageID);
    }

    public LiveData<List<QuranAyah>> getQuranAyahByPageMadinah(int pageID){
        return quranAyahDao.getQuranAyahByPageMadinah(pageID);
    }

    /**
     * Forwards to the DAO's getQuranByPageDisticnt, whose name differs from this method's.
     */
    public LiveData<List<QuranAyah>> getQuranAyahByPageDistinct(){
        return quranAyahDao.getQuranByPageDisticnt();
    }

    public LiveData<List<QuranAyah>> getQuranAyahBySurahJuzDistinct(){
        return quranAyahDao.getQuranAyahBySurahJuzDistinct();
    }

    public LiveData<List<QuranAyah>> getQuranAyahByTranslate(String[] keywords){
        // Collects one parenthesized LIKE clause per keyword.
        List<String> result = new ArrayList<>();
        // This query is used unchanged when keywords is empty, so an empty array returns every
        // row. A null array throws NullPointerException at the length check.
        String query = "SELECT * FROM quran_ayah";
        if(keywords.length > 0){
            // Every keyword must match; single quotes are doubled to keep the SQL literal intact
            for(int i = 0; i < keywords.length; i++){
                result.add("(translate LIKE '%"+ keywords[i].replace("'", "''")+"%')");
            }
            // For keywords {"mercy", "lord's"} this gives SELECT * FROM quran_ayah WHERE
            // (translate LIKE '%mercy%') AND (translate LIKE '%lord''s%').
            query = "SELECT * FROM quran_ayah WHERE "+ TextUtils.join(" AND ", result);
        }
        return quranAyahDao.getQuranAyahByTranslate(new SimpleSQLiteQuery(query));
    }

    public LiveData<List<QuranAyah>> getQuranAyahByJuz(int juzID) {
        return quranAyahDao.getQuranAyahByJuz(juzID);
    }
}
