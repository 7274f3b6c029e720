/*
 * Holds one gallery tab, an id and a display name, made in code or by Gson from _id and name. It
 * is parceled as two strings in id-then-name order. Both the Parcel constructor and writeToParcel
 * follow that order, so a new field must be added to both.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the theme gallery.
 */
public class GalleryCategory implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;

    /**
     * Lets tabs be created in code without a server response.
     */
    public GalleryCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    protected GalleryCategory(Parcel in) {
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

    public static final Creator<GalleryCategory> CREATOR = new Creator<GalleryCategory>() {
        @Override
        public GalleryCategory createFromParcel(Parcel in) {
            return new GalleryCategory(in);
        }

        @Override
        public GalleryCategory[] newArray(int size) {
            return new GalleryCategory[size];
        }
    };
}
