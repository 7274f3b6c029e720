/*
 * Holds one mosque record as Gson decodes it, with snake_case keys mapped by @SerializedName and
 * the other fields matched by name; it can be passed as a Parcelable. The parceled form carries
 * id, address, city, three flags, name, distance, location and recommendation. donation and image
 * are not written, so they are null on the receiving side.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Mosque implements Parcelable {
    @SerializedName("_id")
    private String id;
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("is_recommend")
    private boolean isRecommend;
    @SerializedName("is_urgent")
    private boolean isUrgent;
    private String name;
    private double distance;
    @SerializedName("location")
    private LocationPlaces locationPlaces;
    private int recommendation;
    private GroupPost donation;
    private String image;

    public boolean isRecommend() {
        return isRecommend;
    }

    public String getImage() {
        return image;
    }

    public GroupPost getDonation() {
        return donation;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }

    public LocationPlaces getLocationPlaces() {
        return locationPlaces;
    }

    public int getRecommendation() {
        return recommendation;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }


    /**
     * Leaves every field null, false or 0 until Gson fills it.
     */
    public Mosque() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUrgent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeDouble(this.distance);
        dest.writeParcelable(this.locationPlaces, flags);
        dest.writeInt(this.recommendation);
    }

    /**
     * Mirrors writeToParcel step for step; the LocationPlaces class loader lets readParcelable
     * rebuild the nested object.
     */
    protected Mosque(Parcel in) {
        this.id = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.isActive = in.readByte() != 0;
        this.isUrgent = in.readByte() != 0;
        this.isRecommend = in.readByte() != 0;
        this.name = in.readString();
        this.distance = in.readDouble();
        this.locationPlaces = in.readParcelable(LocationPlaces.class.getClassLoader());
        this.recommendation = in.readInt();
    }

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<Mosque> CREATOR = new Parcelable.Creator<Mosque>() {
        @Override
        public Mosque createFromParcel(Parcel source) {
            return new Mosque(source);
        }

        @Override
        public Mosque[] newArray(int size) {
            return new Mosque[size];
        }
    };
}
