/*
 * Holds a referral program's id, name and share url, which Gson fills from "_id", "name" and
 * "url", and passes them between components as a Parcelable. There are no setters, so the values
 * never change after parsing or unparceling.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A referral program the user takes part in, with the link to share for it.
 */
public class ReferralProfile implements Parcelable {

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

    public String getUrl() {
        return url;
    }

    /**
     * Reads id, name and url in the order writeToParcel writes them. Changing the order on one
     * side only would swap values silently, since all three are strings.
     */
    protected ReferralProfile(Parcel in) {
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

    public static final Creator<ReferralProfile> CREATOR = new Creator<ReferralProfile>() {
        @Override
        public ReferralProfile createFromParcel(Parcel in) {
            return new ReferralProfile(in);
        }

        @Override
        public ReferralProfile[] newArray(int size) {
            return new ReferralProfile[size];
        }
    };
}
