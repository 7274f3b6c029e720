/*
 * Room entity mapping table quran_activities: session_id, created_at and quran_type are @NonNull
 * while location may be null, and the package-private fields have no accessors.
 */
package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Time spent on one page in a reading session.
 */
@Entity(tableName = "quran_activities")
public class QuranActivities {
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    @ColumnInfo(name = "session_id")
    String sessionId;
    int page;
    long duration;
    @NonNull
    @ColumnInfo(name = "created_at")
    String createdAt;
    @NonNull
    @ColumnInfo(name = "quran_type")
    String quranType;
    String location;
}
