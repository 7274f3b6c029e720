/*
 * Holds one group member and their reading summary, parsed by Gson and parceled between screens.
 * Only admin and owner can change after parsing, through setAdmin and setOwner, so a screen can
 * update roles in place without fetching again. Parceling writes five strings, then two ints, then
 * four flags as bytes, and the Parcel constructor reads them in exactly that sequence. A mismatch
 * would put values into the wrong fields without any error.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a group with their reading summary: the last surah read, the pages read and the
 * total. createdAt is the joining time in epoch millis, as a string.
 */
public class GroupsMember implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    /**
     * Kept as text, so using it as a time needs Long.parseLong, which throws NumberFormatException
     * on null or non-numeric input.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("surah")
    private String surah;
    @SerializedName("page")
    private int page;
    /**
     * Both page and summary are plain ints as parsed. A ratio of page to summary must guard
     * against a summary of 0.
     */
    @SerializedName("summary")
    private int summary;
    @SerializedName("active")
    private boolean active;
    @SerializedName("admin")
    private boolean admin;
    /**
     * Only a flag; nothing here hides the name or photo, so display code has to check it.
     */
    @SerializedName("anonym")
    private boolean anonym;
    @SerializedName("owner")
    private boolean owner;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSurah() {
        return surah;
    }

    public int getPage() {
        return page;
    }

    public int getSummary() {
        return summary;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isAnonym() {
        return anonym;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    /**
     * Must read in write order: the strings id, name, photo, createdAt and surah, then page and
     * summary, then the four flags.
     */
    protected GroupsMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        photo = in.readString();
        createdAt = in.readString();
        surah = in.readString();
        page = in.readInt();
        summary = in.readInt();
        // Each flag is one byte, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        active = in.readByte() != 0;
        admin = in.readByte() != 0;
        anonym = in.readByte() != 0;
        owner = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(createdAt);
        dest.writeString(surah);
        dest.writeInt(page);
        dest.writeInt(summary);
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeByte(admin ? (byte) 1 : (byte) 0);
        dest.writeByte(anonym ? (byte) 1 : (byte) 0);
        dest.writeByte(owner ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupsMember> CREATOR = new Creator<GroupsMember>() {
        @Override
        public GroupsMember createFromParcel(Parcel in) {
            return new GroupsMember(in);
        }

        @Override
        public GroupsMember[] newArray(int size) {
            return new GroupsMember[size];
        }
    };
}
