/*
 * Wraps the single percentage behind one chart bar, as Gson parses it, and parcels it as one int.
 * The value is stored as received, with no clamping to the 0 to 100 range.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of a group's activity chart: the share of members active in that period.
 */
public class GroupActive implements Parcelable {

    /**
     * A whole-number percent: 45 means a bar for 45 percent of members.
     */
    @SerializedName("percentage")
    private int percentage;

    public int getPercentage() {
        return percentage;
    }

    protected GroupActive(Parcel in) {
        percentage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(percentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupActive> CREATOR = new Creator<GroupActive>() {
        @Override
        public GroupActive createFromParcel(Parcel in) {
            return new GroupActive(in);
        }

        @Override
        public GroupActive[] newArray(int size) {
            return new GroupActive[size];
        }
    };
}
