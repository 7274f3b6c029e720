package com.briritor.app.data.network;

/**
 * A place found by the manual location search. The fields have no annotation, so the keys are
 * city_name, latitude, longitude, altitude (numbers as strings; altitude may be absent), timezone
 * (hours from UTC) and correction (five prayer-time corrections in minutes).
 */
public class LocationSearch {

    private String city_name;
    private String latitude;
    private String longitude;
    private String altitude;
    private int timezone;
    private int[] correction;

    public String getCity_name() {
        return city_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public int getTimezone() {
        return timezone;
    }

    public int[] getCorrection() {
        return correction;
    }
}
