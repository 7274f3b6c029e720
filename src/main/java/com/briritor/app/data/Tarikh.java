/*
 * Holds one calendar article that Gson parses from the API keys, with its is_like flag, and
 * carries it between screens as a Parcelable. There are no setters, so every field is read-only
 * after parsing or unparceling. The month is stored exactly as received; nothing here checks that
 * it lies in 1 to 12.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An article of the Hijri calendar about an event of a month (month 1 to 12).
 */
public class Tarikh implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("month")
    private int month;
    @SerializedName("is_like")
    private boolean isLike;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getMonth() {
        return month;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Reads three strings, then the month int, then the is_like byte, the same order writeToParcel
     * uses. Any nonzero byte counts as true.
     */
    protected Tarikh(Parcel in) {
        id = in.readString();
        title = in.readString();
        desc = in.readString();
        month = in.readInt();
        isLike = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(month);
        // The boolean goes out as byte 1 or 0 because the constructor reads it back with readByte.
        dest.writeByte(isLike ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tarikh> CREATOR = new Creator<Tarikh>() {
        @Override
        public Tarikh createFromParcel(Parcel in) {
            return new Tarikh(in);
        }

        @Override
        public Tarikh[] newArray(int size) {
            return new Tarikh[size];
        }
    };
}
