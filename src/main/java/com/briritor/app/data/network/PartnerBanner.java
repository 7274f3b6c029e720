/*
 * Carries a banner's action, description, slot and image URL, filled by Gson and passed between
 * Android components as a Parcelable through CREATOR.
 */
package com.briritor.app.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PartnerBanner implements Parcelable {

    @SerializedName("action")
    private String action;

    @SerializedName("description")
    private String description;

    @SerializedName("slot")
    private String slot;

    /**
     * The image link comes from the JSON key url but is exposed as getImg.
     */
    @SerializedName("url")
    private String img;

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public String getSlot() {
        return slot;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in a fixed order; the Parcel constructor must read them back in
     * exactly this order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.description);
        dest.writeString(this.slot);
        dest.writeString(this.img);
    }

    /**
     * Leaves every field null; Gson can use it before filling the fields from JSON.
     */
    public PartnerBanner() {
    }

    /**
     * Rebuilds a banner from a Parcel produced by writeToParcel, reading action, description, slot
     * and img in that same order.
     */
    protected PartnerBanner(Parcel in) {
        this.action = in.readString();
        this.description = in.readString();
        this.slot = in.readString();
        this.img = in.readString();
    }

    public static final Parcelable.Creator<PartnerBanner> CREATOR = new Parcelable.Creator<PartnerBanner>() {
        @Override
        public PartnerBanner createFromParcel(Parcel source) {
            return new PartnerBanner(source);
        }

        @Override
        public PartnerBanner[] newArray(int size) {
            return new PartnerBanner[size];
        }
    };
}
