/*
 * Holds a partner's email, phone and wa values, which Gson fills from the keys in the
 * SerializedName annotations, and carries them between Android components as a Parcelable. There
 * are no setters, so the values are fixed once parsed or unparceled, and writeToParcel and the
 * Parcel constructor must handle the three strings in the same order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How to reach a partner; any of the three may be null or empty.
 */
public class PartnerContact implements Parcelable {

    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("wa")
    private String wa;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWa() {
        return wa;
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them: email, phone, then wa. Since
     * all three are strings, reordering one side alone would silently swap fields instead of
     * failing.
     */
    protected PartnerContact(Parcel in) {
        email = in.readString();
        phone = in.readString();
        wa = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(wa);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartnerContact> CREATOR = new Creator<PartnerContact>() {
        @Override
        public PartnerContact createFromParcel(Parcel in) {
            return new PartnerContact(in);
        }

        @Override
        public PartnerContact[] newArray(int size) {
            return new PartnerContact[size];
        }
    };
}
