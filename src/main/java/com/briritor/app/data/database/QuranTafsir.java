/*
 * Room entity for the quran_tafsir table. Each row holds the tafsir content of one ayah for one
 * edition code, located both by ayah_id and by surah and ayah numbers. Instances are built only
 * through the all-field constructor and read through getters; the class has no setters.
 */
package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The tafsir text of one ayah in one downloaded tafsir edition (code).
 */
@Entity(tableName = "quran_tafsir")
public class QuranTafsir {
    /**
     * An id of 0 on a new row lets SQLite assign the key, because the DAO's insert turns 0 into
     * NULL.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    String code;
    @ColumnInfo(name = "ayah_id")
    int ayahId;
    int surah;
    int ayah;
    @NonNull
    String content;

    public QuranTafsir(int id, @NonNull String code, int ayahId, int surah, int ayah, @NonNull String content) {
        this.id = id;
        this.code = code;
        this.ayahId = ayahId;
        this.surah = surah;
        this.ayah = ayah;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public int getAyahId() {
        return ayahId;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    @NonNull
    public String getContent() {
        return content;
    }
}
