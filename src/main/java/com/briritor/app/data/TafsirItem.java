package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * The tafsir text of one ayah; id is the ayah's id in the quran_ayah table.
 */
public class TafsirItem {

    @SerializedName("id")
    private int id;
    @SerializedName("surah")
    private int surah;
    @SerializedName("ayah")
    private int ayah;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public String getContent() {
        return content;
    }
}
