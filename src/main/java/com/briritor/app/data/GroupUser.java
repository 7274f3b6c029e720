/*
 * Carries a single name, parsed by Gson from the name key and parceled as one string. The Parcel
 * constructor reads back exactly the one string that writeToParcel writes.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The owner of a group, or the user of a profile activity.
 */
public class GroupUser implements Parcelable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    protected GroupUser(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupUser> CREATOR = new Creator<GroupUser>() {
        @Override
        public GroupUser createFromParcel(Parcel in) {
            return new GroupUser(in);
        }

        @Override
        public GroupUser[] newArray(int size) {
            return new GroupUser[size];
        }
    };
}
