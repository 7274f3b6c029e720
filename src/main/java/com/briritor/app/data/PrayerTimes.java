package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * One prayer time of a day: its name and its time as "HH:mm" (24-hour). active is false for
 * Imsak, which is derived from Subuh rather than computed.
 */
public class PrayerTimes {

    @SerializedName("prayer_time")
    private String prayerTime;
    @SerializedName("time")
    private String time;
    @SerializedName("active")
    private boolean active;

    public PrayerTimes(String prayerTime, String time, boolean active) {
        this.prayerTime = prayerTime;
        this.time = time;
        this.active = active;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public String getTime() {
        return time;
    }

    public boolean isActive() {
        return active;
    }
}
