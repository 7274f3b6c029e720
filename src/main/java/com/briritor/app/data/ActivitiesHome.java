/*
 * Holds one user's activity summary, filled by Gson from JSON keys through the @SerializedName
 * fields and passed between Android components as a Parcelable. The duration and creation time are
 * boxed Longs, so a missing key leaves them null rather than 0.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivitiesHome implements Parcelable {

    @SerializedName("user_id")
    private String id;

    @SerializedName("total_duration")
    private Long duration;

    @SerializedName("surah")
    private String surah;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("total_page")
    private int totalPage;

    @SerializedName("created_at")
    private Long createdAt;

    public String getId() {
        return id;
    }

    public Long getDuration() {
        return duration;
    }

    public String getSurah() {
        return surah;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, since a Parcel
        // stores values by position and not by name.
        dest.writeString(this.id);
        // writeValue is used for the boxed Long so that a null duration survives the round trip,
        // which writeLong could not carry.
        dest.writeValue(this.duration);
        dest.writeString(this.surah);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeInt(this.totalPage);
        dest.writeValue(this.createdAt);
    }

    /**
     * An empty public constructor lets objects be created without a Parcel, as Gson can do before
     * it fills the fields.
     */
    public ActivitiesHome() {
    }

    protected ActivitiesHome(Parcel in) {
        this.id = in.readString();
        // readValue returns Object, so the cast to Long is needed; it yields null when null was
        // written.
        this.duration = (Long) in.readValue(Long.class.getClassLoader());
        this.surah = in.readString();
        this.name = in.readString();
        this.photo = in.readString();
        this.totalPage = in.readInt();
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivitiesHome> CREATOR = new Parcelable.Creator<ActivitiesHome>() {
        @Override
        public ActivitiesHome createFromParcel(Parcel source) {
            return new ActivitiesHome(source);
        }

        @Override
        public ActivitiesHome[] newArray(int size) {
            return new ActivitiesHome[size];
        }
    };
}
