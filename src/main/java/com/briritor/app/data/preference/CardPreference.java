/*
 * Stores a name and notes pair in a private shared-preferences file. setCache writes both values
 * in one editor, and each getter reads its own value back, returning an empty string until it has
 * been set.
 */
package com.briritor.app.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class CardPreference {
    private static final String PREF_CARDS = "com.briritor.quran_user";
    public static final String NAME = "name";
    public static final String NOTES = "notes";

    /**
     * Both keys go through a single editor, so apply stores them together; a later read never sees
     * a new name next to old notes.
     */
    public static void setCache(Context context, String name, String notes) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_CARDS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putString(NAME, name);
        editor.putString(NOTES, notes);
        editor.apply();
    }

    public static String getName(Context context) {
        return context.getSharedPreferences(PREF_CARDS, Context.MODE_PRIVATE).getString(NAME, "");
    }

    public static String getNotes(Context context) {
        return context.getSharedPreferences(PREF_CARDS, Context.MODE_PRIVATE).getString(NOTES, "");
    }
}
