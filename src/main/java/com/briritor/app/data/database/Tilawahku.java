/*
 * Room row and Gson model for a named Quran position (surah, ayah, page) with a note, which the
 * DAO separates by type_quran and by a nonzero pembatas_id with a status. The same object crosses
 * component boundaries as a Parcelable, written and read field by field in one fixed order. The
 * post date is kept as received text and converted to a long only when read through getPostDate.
 */
package com.briritor.app.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

/**
 * The unique index on pembatas_id means a second row with an equal pembatas_id conflicts; with the
 * DAO's REPLACE insert it replaces the earlier row.
 */
@Entity(tableName = "tilawahku", indices = {@Index(value = "pembatas_id", name = "idx_pembatas_id", unique = true)})
public class Tilawahku implements Parcelable {
    @NonNull
    @SerializedName("name")
    String              name;
    @Nullable @SerializedName("type_quran") @ColumnInfo(name = "type_quran")
    String              typeQuran;
    // The DAO's pembatas queries treat a value of 0 as having no pembatas.
    @SerializedName("pembatas_id") @ColumnInfo(name = "pembatas_id")
    long                pembatasId;
    @SerializedName("surah")
    int                 surah;
    @SerializedName("ayah")
    int                 ayah;
    @SerializedName("page")
    int                 page;
    @Nullable @SerializedName("note")
    String              note;
    @Nullable @SerializedName("post_date") @ColumnInfo(name = "post_date")
    String              postDate;
    @Nullable @ColumnInfo(name = "pembatas_id_server")
    String              pembatasIdServer;
    // Column default is 'create'; DAO queries exclude rows whose status is 'delete' or 'send'
    // respectively.
    @NonNull @ColumnInfo(defaultValue = "'create'")
    private String status;

    // Constructor used by Room and Gson; the Parcel constructor is marked Ignore so Room does not
    // pick it.
    public Tilawahku() {
    }

    @PrimaryKey(autoGenerate = true)
    int                 id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Nullable
    public String getTypeQuran() {
        return typeQuran;
    }

    public void setTypeQuran(@Nullable String typeQuran) {
        this.typeQuran = typeQuran;
    }

    public long getPembatasId() {
        return pembatasId;
    }

    public void setPembatasId(long pembatasId) {
        this.pembatasId = pembatasId;
    }

    public int getSurah() {
        return surah;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }

    public int getAyah() {
        return ayah;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Post date as epoch millis; accepts a numeric string or an ISO-8601 instant, 0 otherwise.
     */
    public long getPostDate() {
        // Tries a plain number first, then an ISO-8601 instant; example "1500" returns 1500, while
        // "abc" fails both parses and falls through to 0, as does a null field.
        if (postDate != null) {
            try {
                return Long.parseLong(postDate);
            } catch (Exception e) {
                ;
            }

            try {
                return Instant.parse(postDate).getMillis();
            } catch (Exception e) {
                ;
            }
        }

        return 0;
    }

    public void setPostDate(@Nullable String postDate) {
        this.postDate = postDate;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    public void setNote(@Nullable String note) {
        this.note = note;
    }

    @Nullable
    public String getPembatasIdServer() {
        return pembatasIdServer;
    }

    public void setPembatasIdServer(@Nullable String pembatasIdServer) {
        this.pembatasIdServer = pembatasIdServer;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly, since values are read back by
        // position; a new field needs the same slot in both.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.typeQuran);
        dest.writeLong(this.pembatasId);
        dest.writeInt(this.surah);
        dest.writeInt(this.ayah);
        dest.writeInt(this.page);
        dest.writeString(this.postDate);
        dest.writeString(this.note);
        dest.writeString(this.pembatasIdServer);
        dest.writeString(this.status);
    }

    @Ignore
    protected Tilawahku(Parcel in) {
        // Reads in the order writeToParcel wrote; any mismatch shifts every later field.
        this.id = in.readInt();
        this.name = in.readString();
        this.typeQuran = in.readString();
        this.pembatasId = in.readLong();
        this.surah = in.readInt();
        this.ayah = in.readInt();
        this.page = in.readInt();
        this.postDate = in.readString();
        this.note = in.readString();
        this.pembatasIdServer = in.readString();
        this.status = in.readString();
    }

    // Creator the platform calls to rebuild a Tilawahku from a Parcel.
    public static final Parcelable.Creator<Tilawahku> CREATOR = new Parcelable.Creator<Tilawahku>() {
        @Override
        public Tilawahku createFromParcel(Parcel source) {
            return new Tilawahku(source);
        }

        @Override
        public Tilawahku[] newArray(int size) {
            return new Tilawahku[size];
        }
    };
}
