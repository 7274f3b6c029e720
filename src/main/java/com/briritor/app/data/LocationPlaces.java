/*
 * Holds a map position from the JSON keys lat and lng and parcels it as two doubles, latitude
 * first. Both the Parcel constructor and writeToParcel keep that order. Swapping one side would
 * silently exchange the coordinates, since both values are valid doubles either way.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The map position of a mosque.
 */
public class LocationPlaces implements Parcelable {

    /**
     * Degrees as given in the JSON, kept as a double for full precision.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    protected LocationPlaces(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationPlaces> CREATOR = new Creator<LocationPlaces>() {
        @Override
        public LocationPlaces createFromParcel(Parcel in) {
            return new LocationPlaces(in);
        }

        @Override
        public LocationPlaces[] newArray(int size) {
            return new LocationPlaces[size];
        }
    };
}
