/*
 * Callbacks through which Quran data queries report back to a screen. Most of them deliver a list
 * of one record kind (reading logs, surahs, ayahs, tafsir entries or qaris) for one particular
 * lookup, while onErrorAyahBySurah and onQuranFailed carry an error message instead.
 */
package com.briritor.app.views;

import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranTafsir;

import java.util.List;

public interface QuranCollectorView {
    void onLoadLog(List<QuranLog> data);
    void onLoadBySurah(List<QuranSurah> data);
    void onLoadByPage(List<QuranAyah> data);
    void onLoadByAllPage(List<QuranAyah> data);
    void onLoadByAyah(List<QuranAyah> data);
    void onLoadAyahBySurah(List<QuranAyah> data);
    void onLoadAyahByIds(List<QuranAyah> data);
    void onLoadAyahBySurahNAyah(List<QuranAyah> data);
    void onLoadAyahBySurahJuzDistinct(List<QuranAyah> data);
    void onLoadAyahByTranslate(List<QuranAyah> data);
    void onErrorAyahBySurah(String error);
    void onLoadTafsirByKeyword(List<QuranTafsir> data);
    void onLoadTafsirByIds(List<QuranTafsir> data);
    void onLoadQaris(List<Qari> data);

    /**
     * Delivers a single log record, where onLoadLog delivers a list.
     */
    void onLoadQuranLog(QuranLog data);
    void onQuranFailed(String error);
}
