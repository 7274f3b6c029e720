package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * One khataman (reading the whole Quran in a set time) as posted to the server, built from a
 * KhatamanProgress; the keys follow KhatamanProgress. The server answers with the entries it
 * stored, whose ids mark the local entries as sent.
 */
public class LogKhataman {

    @SerializedName("id")
    private String id;
    @SerializedName("started_date")
    private long dateFrom;
    @SerializedName("duration")
    private int duration;
    @SerializedName("quran_type")
    private String quranType;
    @SerializedName("reminder")
    private KhatamanProgress.Reminder reminder;
    @SerializedName("sponsor_id")
    private String sponsorId;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("total")
    private int totalPage;
    @SerializedName("last_reading")
    private long lastReading;
    @SerializedName("status")
    private String status;
    @SerializedName("pages")
    private int[] pages;

    public LogKhataman(String id, long dateFrom, int duration, String quranType, KhatamanProgress.Reminder reminder,
                       String sponsorId, int lastPage, int totalPage, long lastReading, String status, int[] pages) {
        this.id = id;
        this.dateFrom = dateFrom;
        this.duration = duration;
        this.quranType = quranType;
        this.reminder = reminder;
        this.sponsorId = sponsorId;
        this.lastPage = lastPage;
        this.totalPage = totalPage;
        this.lastReading = lastReading;
        this.status = status;
        this.pages = pages;
    }

    public String getId() {
        return id;
    }
}
