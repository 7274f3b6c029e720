/*
 * Holds one row of quran_surah. The constructor sets all six fields, and the class exposes only
 * getters.
 */
package com.briritor.app.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One surah of the Quran, read from the pre-populated quran_surah table.
 */
@Entity(tableName = "quran_surah")
public class QuranSurah {
    @PrimaryKey
    int id;
    @ColumnInfo(name = "surah_name")
    String surahName;
    /**
     * arabic, translate and location have no ColumnInfo, so their column names are the field
     * names.
     */
    String arabic;
    String translate;
    /** Makkiyah or Madaniyah. */
    String location;
    @ColumnInfo(name = "num_ayah")
    int numAyah;

    /**
     * The DAO builds every instance through this constructor, passing values in this parameter
     * order.
     */
    public QuranSurah(int id, String surahName, String arabic, String translate, String location, int numAyah) {
        this.id = id;
        this.surahName = surahName;
        this.arabic = arabic;
        this.translate = translate;
        this.location = location;
        this.numAyah = numAyah;
    }

    public int getId() {
        return id;
    }

    public String getSurahName() {
        return surahName;
    }

    public String getArabic() {
        return arabic;
    }

    public String getTranslate() {
        return translate;
    }

    public String getLocation() {
        return location;
    }

    public int getNumAyah() {
        return numAyah;
    }
}
