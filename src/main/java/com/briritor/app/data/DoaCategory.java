/*
 * Holds a doa template category as Gson maps it from the JSON keys _id and name, and passes it
 * between Android components as a Parcelable. The Parcel constructor reads the two strings in the
 * same order writeToParcel writes them, so both sides must change together.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A category of doa templates.
 */
public class DoaCategory implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reached through CREATOR. The class has no public constructor, so other instances come from
     * Gson.
     */
    protected DoaCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoaCategory> CREATOR = new Creator<DoaCategory>() {
        @Override
        public DoaCategory createFromParcel(Parcel in) {
            return new DoaCategory(in);
        }

        @Override
        public DoaCategory[] newArray(int size) {
            return new DoaCategory[size];
        }
    };
}
