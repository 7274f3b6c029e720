/*
 * Holds two strings, prayerTime and time, passed to the constructor in that order and each
 * replaceable later. Because both are strings, swapped arguments still compile.
 */
package com.briritor.app.data.bus;

public class PrayerTimeDialogEvent {
    private String prayerTime;
    private String time;

    public PrayerTimeDialogEvent(String prayerTime, String time) {
        this.prayerTime = prayerTime;
        this.time = time;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public void setPrayerTime(String prayerTime) {
        this.prayerTime = prayerTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
