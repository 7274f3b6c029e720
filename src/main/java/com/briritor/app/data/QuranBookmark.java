/*
 * Pairs a surah number with a list of ayah numbers, serialized by Gson under the surah and ayah
 * keys.
 */
package com.briritor.app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuranBookmark {

    @Expose
    @SerializedName("surah")
    private int surah;
    @Expose
    @SerializedName("ayah")
    private ArrayList<Integer> arrayAyah;

    public QuranBookmark(int surah) {
        this.surah = surah;
        arrayAyah = new ArrayList<>();
    }

    public int getSurah() {
        return surah;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }

    /**
     * Returns the live list, so callers add or remove ayah numbers on it directly.
     */
    public ArrayList<Integer> getArrayAyah() {
        return arrayAyah;
    }

    public void setArrayAyah(ArrayList<Integer> arrayAyah) {
        this.arrayAyah = arrayAyah;
    }
}
