/*
 * Holds one page entry inside a reading log: page number, duration, surah name and two flags, each
 * mapped to a snake_case JSON key. There is no constructor with arguments, so an entry starts at
 * 0, null and false and is filled through setters or by Gson.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

public class LogQuranPage {
    @SerializedName("page")
    private int page;
    @SerializedName("duration")
    private long duration;
    @SerializedName("surah")
    private String surah;
    @SerializedName("is_playing_murottal")
    private boolean isPlayingMurottal;
    @SerializedName("is_screen_on")
    private boolean isScreenOn;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSurah() {
        return surah;
    }

    public void setSurah(String surah) {
        this.surah = surah;
    }

    public boolean isPlayingMurottal() {
        return isPlayingMurottal;
    }

    public void setPlayingMurottal(boolean playingMurottal) {
        isPlayingMurottal = playingMurottal;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public void setScreenOn(boolean screenOn) {
        isScreenOn = screenOn;
    }
}
