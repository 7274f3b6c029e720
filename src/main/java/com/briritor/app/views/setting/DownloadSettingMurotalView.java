/*
 * Callbacks through which a loader hands this view lists of QuranSurah or QuranAyah items, or a
 * failure message.
 */
package com.briritor.app.views.setting;

import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;

import java.util.List;

public interface DownloadSettingMurotalView {
    void onLoadSurah(List<QuranSurah> items);
    void onLoadAyah(List<QuranAyah> items);
    void onLoadFailed(String msg);
}
