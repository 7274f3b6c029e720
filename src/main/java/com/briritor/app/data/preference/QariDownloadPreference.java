/*
 * Persists a list of QariDownload entries as one Gson JSON string under a single key in its own
 * preferences file. saveQariDownload serialises the whole list and replaces any earlier one, and
 * getQariDownload parses the string back into a list.
 */
package com.briritor.app.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.data.QariDownload;

import java.lang.reflect.Type;
import java.util.List;

public class QariDownloadPreference {
    private static final String PREF_QARI_DOWNLOAD = "com.briritor.qari_download";
    private static final String QARI_DOWNLOAD = "QARI_DOWNLOAD";

    /**
     * Any exception during serialisation or storing is printed and swallowed before apply runs, so
     * the previously stored list stays unchanged.
     */
    public static void saveQariDownload(Context context, List<QariDownload> qariDownloads) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(PREF_QARI_DOWNLOAD, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = preferences.edit();
            String json = new Gson().toJson(qariDownloads);
            editor.putString(QARI_DOWNLOAD, json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null rather than an empty list when nothing has been saved, so callers must
     * null-check. A saved empty list is stored as "[]", which has length 2 and parses back to an
     * empty list.
     */
    public static List<QariDownload> getQariDownload(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QARI_DOWNLOAD, Context.MODE_PRIVATE);
        String json = preferences.getString(QARI_DOWNLOAD, "");
        System.out.println("JSON QURAN DOWNLOAD PREF : " + json);

        Type type = new TypeToken<List<QariDownload>>() { }.getType();
        if (json.length() > 0) {
            Log.i("qari_pref", "getQariDownload: masuk #1");
            return new Gson().fromJson(json, type);
        } else {
            return null;
        }

    }

}
