/*
 * Keeps the user's coordinates, place names, country code, altitude and time zone. Some getters
 * return fixed fallback text when the stored name or code is null or empty. Setters store raw
 * values, so the fallbacks apply only at read time.
 */
package com.briritor.app.data;

public class LocationUser {
    private double latitude;
    private double longitude;
    private String kota;
    private String kabupaten;
    private String countryCode;
    private String negara;
    private double altitude;
    private int timezone;
    /**
     * Starts true for objects built by either constructor, until setAutoLocate changes it.
     */
    private boolean autoLocate = true;

    public LocationUser() {
    }

    /**
     * altitude and timezone are not set here and stay 0.
     */
    public LocationUser(double latitude, double longitude, String kota, String kabupaten, String countryCode, String negara) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.kota = kota;
        this.kabupaten = kabupaten;
        this.countryCode = countryCode;
        this.negara = negara;
    }

    public String getNegara() {
        if(negara != null && negara.length() > 0) {
            return negara;
        } else {
            return "Indonesia";
        }
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setNegara(String negara) {
        this.negara = negara;
    }

    /**
     * 0.0 is stored and returned like any other value; nothing here treats it as missing.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public String getKota() {
        if(kota != null && kota.length() > 0) {
            return kota;
        } else {
            return "Lokasi Anda";
        }
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    /**
     * Falls back in two steps: kabupaten if non-empty, otherwise kota if non-empty, otherwise the
     * same placeholder getKota uses. So with kabupaten empty and kota set, kota is returned.
     */
    public String getKabupaten() {
        if(kabupaten != null && kabupaten.length() > 0) {
            return kabupaten;
        } else if(kota != null && kota.length() > 0) {
            return kota;
        }  else {
            return "Lokasi Anda";
        }
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    /**
     * Works like getNegara: a null or empty code yields the default "ID" instead.
     */
    public String getCountryCode() {
        if(countryCode != null && countryCode.length() > 0) {
            return countryCode;
        } else {
            return "ID";
        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isAutoLocate() {
        return autoLocate;
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }
}
