/*
 * Holds a donation's figures (target, collected, balance, donatur, expiry) along with its name,
 * logo and provider. Gson maps it from JSON, and it is Parcelable so it can be nested inside
 * GroupPost's parcel. target is final and is set only by the two constructors. Apart from id,
 * which has a setter, the fields are read-only outside deserialization and parcelling.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupDonation implements Parcelable {
    @SerializedName("_id")
    private String id;
    @SerializedName("never_expired")
    private boolean neverExpire;
    @SerializedName("ended_at")
    private long endedAt;
    @SerializedName("balance")
    private double balance;
    private String logo;
    /**
     * expired and neverExpire are separate fields. expired is an int taken from JSON as is;
     * neverExpire comes from never_expired.
     */
    private int expired;
    private int donatur;
    private String name;
    private String provider;
    /**
     * Final, so each constructor must assign it: the Parcel constructor reads it from the stream
     * and the public constructor takes it as an argument.
     */
    private final long target;
    private long collected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getBalance() {
        return balance;
    }

    public int getExpired() {
        return expired;
    }

    public int getDonatur() {
        return donatur;
    }

    public boolean isNeverExpire() {
        return neverExpire;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public long getTarget() {
        return target;
    }

    public long getCollected() {
        return collected;
    }

    public long getEndedAt() {
        return endedAt;
    }

    /**
     * Builds a donation with only a target and an end time. Every other field stays at its Java
     * default (null, 0, 0.0 or false); only id can be changed afterwards.
     */
    public GroupDonation(long target, long endedAt) {
        this.target = target;
        this.endedAt = endedAt;
    }

    public static final Parcelable.Creator<GroupDonation> CREATOR = new Parcelable.Creator<GroupDonation>() {
        @Override
        public GroupDonation createFromParcel(Parcel source) {
            return new GroupDonation(source);
        }

        @Override
        public GroupDonation[] newArray(int size) {
            return new GroupDonation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly: three strings, then three longs,
     * two ints, a double, the id string and the neverExpire byte. Reordering either side shifts
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.provider);
        dest.writeLong(this.target);
        dest.writeLong(this.collected);
        dest.writeLong(this.endedAt);
        dest.writeInt(this.expired);
        dest.writeInt(this.donatur);
        dest.writeDouble(this.balance);
        dest.writeString(this.id);
        dest.writeByte((byte) (this.neverExpire ? 1 : 0));
    }

    /**
     * Mirror of writeToParcel: logo, name, provider, target, collected, endedAt, expired, donatur,
     * balance, id, neverExpire.
     */
    protected GroupDonation(Parcel in) {
        this.logo = in.readString();
        this.name = in.readString();
        this.provider = in.readString();
        this.target = in.readLong();
        this.collected = in.readLong();
        this.endedAt = in.readLong();
        this.expired = in.readInt();
        this.donatur = in.readInt();
        this.balance = in.readDouble();
        this.id = in.readString();
        this.neverExpire = in.readByte() != 0;
    }
}
