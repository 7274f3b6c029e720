package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A GeoJSON point as the API takes it: {"type": "Point", "coordinates": [longitude, latitude]}.
 */
public class LocationPoint {

    @SerializedName("type")
    private final String type = "Point";
    @SerializedName("coordinates")
    private final double[] coordinates;

    /**
     * @param coordinates longitude first, then latitude
     */
    public LocationPoint(double[] coordinates) {
        this.coordinates = coordinates;
    }
}
