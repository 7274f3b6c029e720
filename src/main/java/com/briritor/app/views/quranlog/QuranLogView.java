/*
 * Callbacks the log presenter uses to pass results to the log screens: loaded logs, post and
 * delete outcomes, database errors and surah lists.
 */
package com.briritor.app.views.quranlog;

import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;

import java.util.List;

public interface QuranLogView {
    void onLoaded(List<QuranLog> data);

    void onPostSuccess(String message);

    void onPostFailed(String message);

    void errorDb(String message);

    void onDeleteSucess(String message);

    void onQuranSurahList(List<QuranSurah> quranSurahList);
}
