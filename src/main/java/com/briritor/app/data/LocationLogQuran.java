package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * Where a reading session took place: [longitude, latitude] and the city name.
 */
public class LocationLogQuran {

    @SerializedName("coordinates")
    private double[] coordinates;
    @SerializedName("city")
    private String city;

    public LocationLogQuran(double[] coordinates, String city) {
        this.coordinates = coordinates;
        this.city = city;
    }

    public double[] getCoordinates() {
        return coordinates;
    }

    public String getCity() {
        return city;
    }
}
