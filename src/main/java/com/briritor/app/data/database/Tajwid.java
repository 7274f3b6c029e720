/*
 * Room entity for the tajwid table. Each row carries an ayah_id and three comma-separated lists
 * stored as plain strings. The entity neither parses the lists nor checks that they have the same
 * length. Only startIdx has a setter, so it is the one field that can change after construction.
 */
package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Tajwid colour markers of one ayah: three parallel comma lists of start index, length and marker
 * type (see helper.TajwidUtils).
 */
@Entity(tableName = "tajwid")
public class Tajwid {
    /**
     * Pass 0 for a new row so that Room's insert generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @ColumnInfo(name = "ayah_id")
    int ayahId;
    @NonNull
    @ColumnInfo(name = "start_idx")
    String startIdx;
    @NonNull
    @ColumnInfo(name = "len_marker")
    String lenMarker;
    @NonNull
    @ColumnInfo(name = "type_marker")
    String typeMarker;

    public Tajwid(int id, int ayahId, @NonNull String startIdx, @NonNull String lenMarker, @NonNull String typeMarker) {
        this.id = id;
        this.ayahId = ayahId;
        this.startIdx = startIdx;
        this.lenMarker = lenMarker;
        this.typeMarker = typeMarker;
    }

    public int getId() {
        return id;
    }

    public int getAyahId() {
        return ayahId;
    }

    @NonNull
    public String getStartIdx() {
        return startIdx;
    }

    public void setStartIdx(@NonNull String startIdx) {
        this.startIdx = startIdx;
    }

    @NonNull
    public String getLenMarker() {
        return lenMarker;
    }

    @NonNull
    public String getTypeMarker() {
        return typeMarker;
    }
}
