/*
 * Holds state for the page-image Quran reader in its own preferences file: last position, image
 * filter, selected qari, per-qari pages and text sizes, premium expiry, content and mapping
 * versions, and a list of download sources. Several keys are built per qari by appending the qari
 * string to a prefix, and the last page uses the qari string itself as its key. The download list
 * is stored as Gson JSON. getQuranDownload falls back to the bundled quran_download.json asset
 * when nothing usable is stored. saveQuranDownloadUrl and getQuranDownloadUrl read, and in the
 * first case rewrite, that list by matching entries on their status.
 */
package com.briritor.app.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class QuranImagePreference {
    private static final String PREF_QURAN = "com.briritor.quran_image";

    private static final String QURAN_LAST = "QURAN_LAST";
    private static final String FILTER_IMAGE_STATUS = "FILTER_IMAGE_STATUS";
    private static final String QURAN_LAST_QORY = "QURAN_LAST_QORY";


    private static final String QURAN_INDONESIA_LAST_PAGE = "QURAN_IMAGE_LAST_PAGE";
    private static final String QURAN_INDONESIA_TAJWID = "QURAN_INDONESIA_TAJWID";

    private static final String QURAN_TERJEMAH = "QURAN_TERJEMAH";
    private static final String QURAN_HIDE_TRANSLATE = "QURAN_HIDE_TRANSLATE";

    private static final String IS_DOWNLOAD = "IS_DOWNLOAD";

    /**
     * A key prefix: the full key is the prefix plus the qari name, for example
     * PREMIUM_VALID_abdul_basit, so each qari has its own expiry.
     */
    private static final String PREMIUM = "PREMIUM_VALID_";

    /**
     * A per-qari prefix in the same way, read back by getLastVersionContent.
     */
    private static final String LAST_VERSION_CONTENT = "LAST_VERSION_CONTENT_";

    /**
     * A per-qari prefix for the mapping version, kept apart from the content version so each is
     * tracked separately.
     */
    private static final String LAST_VERSION_MAPPING = "LAST_VERSION_MAPPING_";
    private static final String LAST_MODIFIED_CONTENT = "LAST_MODIFIED_CONTENT";

    private static final String TEXT_SIZE_INDONESIA = "TEXT_SIZE_INDONESIA";
    private static final String TEXT_SIZE_INDONESIA_TAJWID = "TEXT_SIZE_INDONESIA_TAJWID";

    private static final String QURAN_DOWNLOAD = "QURAN_DOWNLOAD";
    private static final String HAFIDZ_MODE = "HAFIDZ_MODE";

    /**
     * Returned by getLastQari when no qari has been stored or the stored value cannot be read.
     */
    private static final String DEFAULT_QARI = "abdul_basit";


    public static final long FIRST_VALID_DATE = 1559753999; // 05 Juni 2019
    public static final long SECOND_VALID_DATE = 1567357199; // 1 September 2019

    public static void setQuran(Context context, String quran) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(QURAN_LAST, quran);
        editor.apply();
    }

    public static void setFilterImage(Context context, String status) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(FILTER_IMAGE_STATUS, status);
        editor.apply();
    }

    public static void setLastQari(Context context, String quranQori) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(QURAN_LAST_QORY, quranQori);
        editor.apply();
    }

    /**
     * getString throws ClassCastException if the key holds a non-string value. The catch turns
     * that case into the default qari instead of a crash.
     */
    public static String getLastQari(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        String mQori = DEFAULT_QARI;
        try {
             mQori = preferences.getString(QURAN_LAST_QORY, DEFAULT_QARI);
        } catch (Exception ignored) {
            // crash handler
        }
        return mQori;
    }

    /**
     * The key is the qari string itself, with a default of page 1. A qari string equal to one of
     * the fixed key names in this file would share that entry.
     */
    public static int getLastPage(Context context, String qori) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(qori, 1);
    }


    public static void setLastPage(Context context, String qori, int page) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(qori, page);
        editor.apply();
    }

    /**
     * The key is "TEXT_SIZE_" plus the qari, for example TEXT_SIZE_abdul_basit. getTextSize
     * returns 0 for a qari with no stored size.
     */
    public static void setTextSize(Context context, String qori, int textSize) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt("TEXT_SIZE" + "_" + qori, textSize);
        editor.apply();
    }

    public static int getTextSize(Context context, String qori) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt("TEXT_SIZE" + "_" + qori, 0);
    }

    /**
     * The value is read by isValidPremium as seconds, because it is multiplied by 1000 there.
     * Storing -1 marks the qari as premium with no expiry.
     */
    public static void setValidPremium(Context context, String qori, long first_valid_date) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putLong(PREMIUM + qori, first_valid_date);
        editor.apply();
    }

    public static long getValidPremium(Context context, String qori) {
        long valid_start = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getLong(PREMIUM + qori, 0);
        return valid_start;
    }

    /**
     * True when the stored value is -1, or when the value in seconds times 1000 is not earlier
     * than the current time in milliseconds. An unset value of 0 gives 0 >= now, which is false. A
     * stored 2000000000 becomes 2000000000000 ms and stays valid until the clock passes it.
     */
    public static boolean isValidPremium(Context context, String qori) {
        long valid_start = getValidPremium(context, qori);
        Date d = new Date();

        return (valid_start == -1) || (valid_start * 1000) >= d.getTime();
    }


    public static String getLastPosition(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(QURAN_LAST, "");
    }

    public static String getFilterImage(Context context) {
        // Returns "Light Mode" when no filter has been chosen.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(FILTER_IMAGE_STATUS, "Light Mode");
    }

    public static void setQuranHideTranslate(Context context, boolean hideTranslate) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(QURAN_HIDE_TRANSLATE, hideTranslate);
        editor.apply();
    }

    public static boolean getQuranHideTranslate(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(QURAN_HIDE_TRANSLATE, false);
    }

    /**
     * Stored in this class's own file, so it is separate from the translation locale that
     * QuranFontBasePreference keeps.
     */
    public static void setQuranTerjemah(Context context, String idLocale) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(QURAN_TERJEMAH, idLocale);
        editor.apply();
    }

    public static String getQuranTerjemah(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(QURAN_TERJEMAH, "");
    }

    public static boolean hasDownloaded(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(IS_DOWNLOAD, false);
    }

    public static void setDownloaded(Context context, boolean isDownload) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(IS_DOWNLOAD, isDownload);
        editor.apply();
    }

    public static void setLastVersionContent(Context context, String quranQori, int version) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(LAST_VERSION_CONTENT + quranQori, version);
        editor.apply();
    }

    /**
     * Defaults to version 1 for a qari with no recorded version. The same rule applies to
     * getLastVersionMapping.
     */
    public static int getLastVersionContent(Context context, String quranQori) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(LAST_VERSION_CONTENT + quranQori, 1);
    }

    public static void setLastVersionMapping(Context context, String quranQori, int version) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(LAST_VERSION_MAPPING + quranQori, version);
        editor.apply();
    }

    public static int getLastVersionMapping(Context context, String quranQori) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(LAST_VERSION_MAPPING + quranQori, 1);
    }

    public static void setLastModifiedContent(Context context, long version) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putLong(LAST_MODIFIED_CONTENT, version);
        editor.apply();
    }

    public static long getLastModifiedContent(Context context) {
        // Returns 0 until a last-modified value has been stored.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getLong(LAST_MODIFIED_CONTENT, 0);
    }

    /**
     * Replaces the entire stored list. Any serialisation exception is printed and swallowed,
     * leaving the previous list in place.
     */
    public static void saveQuranDownload(Context context, List<QuranDownload> quranDownloads) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = preferences.edit();
            String json = new Gson().toJson(quranDownloads);
            editor.putString(QURAN_DOWNLOAD, json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson returns null for an empty string, so an unset key lands in the fallback. An empty
     * stored list also lands there. Either way the list comes from the bundled asset instead.
     */
    public static List<QuranDownload> getQuranDownload(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        String json = preferences.getString(QURAN_DOWNLOAD, "");
        Type type = new TypeToken<List<QuranDownload>>() { }.getType();
        List<QuranDownload> quranDownload = new Gson().fromJson(json, type);
        if (quranDownload == null || quranDownload.size() == 0) {
            JSONArray jsonFromAsset = Utils.getJsonFromAsset(context, "quran_download.json");
            quranDownload = new Gson().fromJson(jsonFromAsset.toString(), type);
        }

        return quranDownload;
    }

    public static void saveQuranDownloadUrl(Context context, String status, String url) {
        // Works on the stored list, or on the asset fallback if nothing usable is stored, so the
        // first save also copies the asset entries into preferences.
        List<QuranDownload> quranDownloads = getQuranDownload(context);

        // Status is compared case-insensitively, and only the first match is updated.
        for (int i = 0; i < quranDownloads.size(); i++) {
            if (quranDownloads.get(i).getStatus().equalsIgnoreCase(status)) {
                quranDownloads.get(i).setBaseUrl(url);
                break;
            }
        }

        // For a status X that ContentUtils.hasDarkMode accepts, the entry with status "X DARK"
        // gets the same base URL, so both variants download from one place.
        if (ContentUtils.hasDarkMode(status)) {
            String statusDark = status + " DARK";
            for (int i = 0; i < quranDownloads.size(); i++) {
                if (quranDownloads.get(i).getStatus().equalsIgnoreCase(statusDark)) {
                    quranDownloads.get(i).setBaseUrl(url);
                    break;
                }
            }
        }

        // Writes the full list back through saveQuranDownload, including entries this call did not
        // change.
        saveQuranDownload(context, quranDownloads);
    }

    /**
     * Returns the base URL of the first entry whose status matches case-insensitively, or null if
     * none matches.
     */
    public static String getQuranDownloadUrl(Context context, String status) {
        String url = null;
        List<QuranDownload> quranDownloads = getQuranDownload(context);
        for (QuranDownload q : quranDownloads) {
            if (q.getStatus().equalsIgnoreCase(status)) {
                url = q.getBaseUrl();
                break;
            }
        }
        return url;
    }

    public static boolean isHafidzMode(Context context) {
        // Defaults to false, so hafidz mode is off until it is stored as true.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(HAFIDZ_MODE, false);
    }

    public static void setHafidzMode(Context context, boolean hafidzMode) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(HAFIDZ_MODE, hafidzMode);
        editor.apply();
    }
}
