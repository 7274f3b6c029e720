/*
 * Carries the target of a donation history entry, filled by Gson from _id, group_id, type, title
 * and image, and passed between screens as a Parcelable. writeToParcel writes the five strings in
 * declaration order and the Parcel constructor reads them back in that same order. Reordering
 * either side shifts values into the wrong fields. Null strings survive the Parcel round trip, so
 * a missing groupId stays null.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The donation a history entry was paid to. type is "donation" or "group_posting_donation"; only
 * the latter has a group id.
 */
public class DonationHistoryDetail implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    /**
     * Check getType before using this, since a plain "donation" entry carries no group id.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * The read order must match writeToParcel exactly: id, groupId, type, title, image.
     */
    protected DonationHistoryDetail(Parcel in) {
        id = in.readString();
        groupId = in.readString();
        type = in.readString();
        title = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(groupId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DonationHistoryDetail> CREATOR = new Creator<DonationHistoryDetail>() {
        @Override
        public DonationHistoryDetail createFromParcel(Parcel in) {
            return new DonationHistoryDetail(in);
        }

        @Override
        public DonationHistoryDetail[] newArray(int size) {
            return new DonationHistoryDetail[size];
        }
    };
}
