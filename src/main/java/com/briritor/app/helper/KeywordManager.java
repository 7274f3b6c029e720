package com.briritor.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The translation-search history: the keywords the user searched for, newest first, kept in their
 * own preferences file. A keyword searched again moves back to the top instead of standing twice.
 */
public class KeywordManager {
    private static final String PREF_KEYWORD = "com.briritor.keyword";
    private static final String KEYWORDS = "KEYWORDS";

    /**
     * Null when nothing has been searched yet.
     */
    public static ArrayList<String> getAll(Context context) {
        String json = prefs(context).getString(KEYWORDS, null);
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }

    public static void addKeyword(Context context, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        ArrayList<String> keywords = getAll(context);
        if (keywords == null) keywords = new ArrayList<>();
        keywords.remove(keyword);
        keywords.add(0, keyword);
        save(context, keywords);
    }

    /**
     * False when the keyword was not stored.
     */
    public static boolean removeKeyword(Context context, String keyword) {
        ArrayList<String> keywords = getAll(context);
        if (keywords == null || !keywords.remove(keyword)) return false;
        save(context, keywords);
        return true;
    }

    private static void save(Context context, ArrayList<String> keywords) {
        prefs(context).edit().putString(KEYWORDS, new Gson().toJson(keywords)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_KEYWORD, Context.MODE_PRIVATE);
    }
}
