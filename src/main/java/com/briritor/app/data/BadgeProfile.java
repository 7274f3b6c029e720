/*
 * Holds one profile medal as Gson parses it from the name, icon and total keys, and parcels it as
 * two strings and an int in the order the Parcel constructor reads them.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A medal on a user's profile: its icon, its name and how many times it was earned.
 */
public class BadgeProfile implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    /**
     * total stays 0 when the key is missing from the JSON.
     */
    @SerializedName("total")
    private int total;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getTotal() {
        return total;
    }

    /**
     * No public constructor exists, so instances come only from Gson or from a Parcel.
     */
    protected BadgeProfile(Parcel in) {
        name = in.readString();
        icon = in.readString();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BadgeProfile> CREATOR = new Creator<BadgeProfile>() {
        @Override
        public BadgeProfile createFromParcel(Parcel in) {
            return new BadgeProfile(in);
        }

        @Override
        public BadgeProfile[] newArray(int size) {
            return new BadgeProfile[size];
        }
    };
}
