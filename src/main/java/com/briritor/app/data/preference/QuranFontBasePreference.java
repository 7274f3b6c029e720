/*
 * Keeps display and reading state for the text Quran view in one private preferences file: night
 * and tajwid modes, translation visibility and locale, font sizes, view mode, last viewed ayah and
 * page, the playing adapter position and tilawah sync state. Every setter opens the file, writes
 * one key and calls apply, which updates the in-memory copy at once and writes to disk in the
 * background. Each getter supplies its own default for a key never written. Tilawah markers are
 * the one composite value: setTemporaryMarkers encodes a list into a string, and
 * getQuranTilawahIds decodes it for isMarked and isLastRead.
 */
package com.briritor.app.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.briritor.app.data.database.Tilawahku;

import java.util.ArrayList;
import java.util.List;

public class QuranFontBasePreference {

    /**
     * A different file from the one QuranImagePreference uses, so the QURAN_TERJEMAH key here and
     * the key of the same name there hold independent values.
     */
    private static final String PREF_QURAN = "com.briritor.quran_state";

    private static final String QURAN_NIGHT_MODE = "QURAN_NIGHT_MODE";
    private static final String QURAN_TAJWID_MODE = "QURAN_TAJWID_MODE";
    private static final String MAPPING_TAJWID_URL = "MAPPING_TAJWID_URL";
    private static final String QURAN_SHOW_TRANSLATE = "QURAN_SHOW_TRANSLATE";
    private static final String QURAN_SHOW_TERJEMAH = "QURAN_SHOW_TERJEMAH";
    private static final String QURAN_TERJEMAH = "QURAN_TERJEMAH";
    private static final String QURAN_FONT_SIZE = "QURAN_FONT_SIZE";
    private static final String QURAN_FONT_ARABIC_SIZE = "QURAN_FONT_ARABIC_SIZE";
    private static final String QURAN_AYAH_LAST_PAGE = "QURAN_AYAH_LAST_PAGE";
    private static final String QURAN_AYAH_LAST_ID = "QURAN_AYAH_LAST_ID";
    /**
     * Holds the encoded marker string written by setTemporaryMarkers, not a plain list of ids.
     */
    private static final String QURAN_TILAWAH_IDS = "QURAN_TILAWAH_IDS";
    private static final String QURAN_VIEW_MODE = "QURAN_VIEW_MODE";
    private static final String CURRENT_PLAY_AYAH_ADAPTER_POSITION = "CURRENT_PLAY_AYAH_ADAPTER_POSITION";


    private static final String SYNC_TILAWAH = "SYNC_TILAWAH";
    private static final String LAST_SYNC_TILAWAH = "LAST_SYNC_TILAWAH";

    public static void setQuranNightMode(Context context, boolean nightMode) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(QURAN_NIGHT_MODE, nightMode);
        editor.apply();
    }

    /**
     * Defaults to false, so night mode stays off until it is explicitly stored.
     */
    public static boolean getQuranNightMode(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(QURAN_NIGHT_MODE, false);
    }

    public static void setQuranTajwidMode(Context context, boolean tajwidMode) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(QURAN_TAJWID_MODE, tajwidMode);
        editor.apply();
    }

    public static boolean getQuranTajwidMode(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(QURAN_TAJWID_MODE, false);
    }

    /**
     * The catch discards any failure while storing, so a failed write leaves the previous URL in
     * place instead of propagating to the caller.
     */
    public static void setMappingTajwidUrl(Context context, String url) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = preferences.edit();
            editor.putString(MAPPING_TAJWID_URL, url);
            editor.apply();
        } catch (Exception ignored) {
            // crash handler
        }
    }

    public static String getMappingTajwidUrl(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(MAPPING_TAJWID_URL, "");
    }

    public static void setQuranShowTranslate(Context context, boolean showTranslate) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(QURAN_SHOW_TRANSLATE, showTranslate);
        editor.apply();
    }

    /**
     * Defaults to true, unlike the mode flags, so translations show until the user turns them off.
     */
    public static boolean getQuranShowTranslate(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(QURAN_SHOW_TRANSLATE, true);
    }

    public static void setQuranShowTerjemah(Context context, boolean showTerjemah) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(QURAN_SHOW_TERJEMAH, showTerjemah);
        editor.apply();
    }

    /**
     * Also defaults to true, matching getQuranShowTranslate, but it is stored under its own key,
     * so the two flags change independently.
     */
    public static boolean getQuranShowTerjemah(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(QURAN_SHOW_TERJEMAH, true);
    }

    public static void setQuranTerjemah(Context context, String idLocale) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(QURAN_TERJEMAH, idLocale);
        editor.apply();
    }

    public static String getQuranTerjemah(Context context) {
        // Returns an empty string until a locale has been stored.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(QURAN_TERJEMAH, "");
    }

    public static void setQuranFontSize(Context context, int textSize) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(QURAN_FONT_SIZE, textSize);
        editor.apply();
    }

    /**
     * Returns 0 when no size has been saved, so 0 means "no stored size" rather than a real text
     * size.
     */
    public static int getQuranFontSize(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(QURAN_FONT_SIZE, 0);
    }

    public static void setQuranFontArabicSize(Context context, int textSizeArabic) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(QURAN_FONT_ARABIC_SIZE, textSizeArabic);
        editor.apply();
    }

    /**
     * Uses the same 0-when-unset rule as getQuranFontSize, but it is kept under a separate key, so
     * the Arabic size and the general size never overwrite each other.
     */
    public static int getQuranFontArabicSize(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(QURAN_FONT_ARABIC_SIZE, 0);
    }

    public static void setCurrentPlayAyahAdapterPosition(Context context, int position) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(CURRENT_PLAY_AYAH_ADAPTER_POSITION, position);
        editor.apply();
    }

    /**
     * Returns -1 when nothing has been stored, a value outside the range of valid adapter
     * positions.
     */
    public static int getCurrentPlayAyahAdapterPosition(Context context) {
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(CURRENT_PLAY_AYAH_ADAPTER_POSITION, -1);
    }


    public static void setQuranAyahLastViewed(Context context, int ayah_id) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(QURAN_AYAH_LAST_ID, ayah_id);
        editor.apply();
    }

    public static int getQuranAyahLastViewed(Context context) {
        // Returns 0 until an ayah id has been recorded.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(QURAN_AYAH_LAST_ID, 0);
    }

    public static void setQuranAyahLastPage(Context context, int page) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(QURAN_AYAH_LAST_PAGE, page);
        editor.apply();
    }

    public static int getQuranAyahLastPage(Context context) {
        // Defaults to page 1 rather than 0 when no page has been recorded.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(QURAN_AYAH_LAST_PAGE, 1);
    }

    /**
     * Encodes each marker as pembatasId:surah:ayah and joins the entries with commas. For example,
     * id 5 on surah 2 ayah 255 plus id 0 on surah 1 ayah 7 becomes "5:2:255,0:1:7". The whole
     * string replaces any earlier marker set.
     */
    public static void setTemporaryMarkers(Context context, List<Tilawahku> tilawahkuList) {
        List<String> ids = new ArrayList<>();
        for (Tilawahku t : tilawahkuList) {
            ids.add(t.getPembatasId() + ":" + t.getSurah() + ":" + t.getAyah());
        }
        String value = "";
        // An empty list stores an empty string, which getQuranTilawahIds reads back as no markers.
        if (ids.size() > 0) {
            value = String.join(",", ids);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(QURAN_TILAWAH_IDS, value);
        editor.apply();
    }

    /**
     * Decodes the string from setTemporaryMarkers back into Tilawahku objects. Only the three
     * encoded fields are filled in. An unset or empty value yields an empty list, never null.
     */
    private static List<Tilawahku> getQuranTilawahIds(Context context) {
        String ids = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getString(QURAN_TILAWAH_IDS, "");
        List<Tilawahku> tilawahkuList = new ArrayList<>();
        if (!ids.isEmpty()) {
            try {
                String[] idsList = ids.split(",");
                for (String entry : idsList) {
                    // Each entry must have three numeric parts. A short entry throws an index
                    // exception and a non-number throws a parse exception, and both are caught
                    // outside the loop. Entries decoded before the bad one are kept; that entry
                    // and all later ones are dropped.
                    String[] parts = entry.split(":");
                    Tilawahku tilawahku = new Tilawahku();
                    tilawahku.setPembatasId(Long.parseLong(parts[0]));
                    tilawahku.setSurah(Integer.parseInt(parts[1]));
                    tilawahku.setAyah(Integer.parseInt(parts[2]));
                    tilawahkuList.add(tilawahku);
                }
            } catch (Exception ignored) {
                // crash handler
            }
        }
        return tilawahkuList;
    }

    /**
     * True when some marker on this surah and ayah has a non-zero pembatas id. With
     * "5:2:255,0:1:7", isMarked(2, 255) is true and isMarked(1, 7) is false. The string is re-read
     * and re-parsed on every call.
     */
    public static boolean isMarked(Context context, int surah, int ayah) {
        boolean found = false;
        List<Tilawahku> tilawahkuList = getQuranTilawahIds(context);
        for (Tilawahku t : tilawahkuList) {
            if (t.getSurah() == surah && t.getAyah() == ayah && t.getPembatasId() != 0) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * The complement of isMarked: it matches only entries whose pembatas id is 0. With
     * "5:2:255,0:1:7", isLastRead(1, 7) is true and isLastRead(2, 255) is false.
     */
    public static boolean isLastRead(Context context, int surah, int ayah) {
        boolean found = false;
        List<Tilawahku> tilawahkuList = getQuranTilawahIds(context);
        for (Tilawahku t : tilawahkuList) {
            if (t.getSurah() == surah && t.getAyah() == ayah && t.getPembatasId() == 0) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static void setQuranAyahViewMode(Context context, int viewMode) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt(QURAN_VIEW_MODE, viewMode);
        editor.apply();
    }

    public static int getQuranAyahViewMode(Context context) {
        // Returns 0 when no view mode has been stored.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getInt(QURAN_VIEW_MODE, 0);
    }


    public static void setSyncTilawah(Context context, boolean sync) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean(SYNC_TILAWAH, sync);
        editor.apply();
    }

    public static boolean getSyncTilawah(Context context) {
        // Defaults to false, so sync counts as off until it has been enabled.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getBoolean(SYNC_TILAWAH, false);
    }


    public static void setLastSyncTilawah(Context context, long lastSync) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putLong(LAST_SYNC_TILAWAH, lastSync);
        editor.apply();
    }

    public static long getLastSyncTilawah(Context context) {
        // Returns 0 until a last-sync value has been stored.
        return context.getSharedPreferences(PREF_QURAN, Context.MODE_PRIVATE).getLong(LAST_SYNC_TILAWAH, 0);
    }

}
