/*
 * Reciter or voice record that Gson fills from the JSON keys given by @SerializedName and Room
 * stores in table qari; QariDao_Impl rebuilds each row through the five-argument constructor and
 * then calls setId.
 */
package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A reciter (type "murotal") or an adzan/alarm voice, stored locally and served by GET /audios.
 * Audio comes from base_url; a secured one needs the Authorization header.
 */
@Entity(tableName = "qari")
public class Qari {
    /**
     * A fresh object has id 0, which the insert SQL turns into NULL so SQLite assigns a new rowid.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    @SerializedName("type")
    String type;
    @SerializedName("code")
    String code;
    @SerializedName("name")
    String name;
    @ColumnInfo(name = "base_url")
    @SerializedName("base_url")
    String baseUrl;
    @SerializedName("secured")
    boolean secured;

    @Ignore
    transient int icon;

    public Qari(@NonNull String type, String code, String name, String baseUrl, boolean secured) {
        this.type = type;
        this.code = code;
        this.name = name;
        this.baseUrl = baseUrl;
        this.secured = secured;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isSecured() {
        return secured;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
