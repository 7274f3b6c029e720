/*
 * Describes one dzikir set, parsed by Gson from _id, name and url and parceled either alone or
 * inside a DzikirMenu's typed list. Its three strings are written and read in the same order.
 * DzikirMenu relies on this CREATOR to rebuild each entry of its list.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One dzikir set. Its id names the set in the dzikir table and in the content URL; url, when set,
 * replaces that URL.
 */
public class DzikirSubmenu implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the JSON omits url. That is the case where the id-based content URL applies.
     */
    public String getUrl() {
        return url;
    }

    protected DzikirSubmenu(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DzikirSubmenu> CREATOR = new Creator<DzikirSubmenu>() {
        @Override
        public DzikirSubmenu createFromParcel(Parcel in) {
            return new DzikirSubmenu(in);
        }

        @Override
        public DzikirSubmenu[] newArray(int size) {
            return new DzikirSubmenu[size];
        }
    };
}
