/*
 * Keeps, for one surah and one qari, the fixed details given to the constructor next to three
 * mutable fields that the caller updates during a download: stateAyah, totalDownloaded and
 * downloading. No network or file work happens here; the values are only stored and read back, and
 * none of the setters checks its argument against numAyah.
 */
package com.briritor.app.data;

/**
 * Download state of one surah's murotal audio for one qari: how many ayahs are downloaded and
 * which ayah is being fetched.
 */
public class QariSurahState {

    private final int surahId;
    private final String surahName;
    private final String arabic;
    private final String translate;
    private final String location;
    private final int numAyah;
    private final String qariCode;
    /**
     * Ayah currently being fetched, as last passed to setStateAyah; it stays 0 until first set.
     */
    private int stateAyah;
    /**
     * Number of ayahs downloaded so far, 0 until set. setTotalDownloaded accepts any int, so
     * keeping it within 0 to numAyah, for example 7 of 7 for a seven-ayah surah, is up to the
     * caller.
     */
    private int totalDownloaded;
    private boolean downloading;

    public QariSurahState(int surahId, String surahName, String arabic, String translate, String location, int numAyah, String qariCode) {
        this.surahId = surahId;
        this.surahName = surahName;
        this.arabic = arabic;
        this.translate = translate;
        this.location = location;
        this.numAyah = numAyah;
        this.qariCode = qariCode;
    }

    public int getSurahId() {
        return surahId;
    }

    public String getSurahName() {
        return surahName;
    }

    public String getTranslate() {
        return translate;
    }

    public String getLocation() {
        return location;
    }

    public int getNumAyah() {
        return numAyah;
    }

    public int getStateAyah() {
        return stateAyah;
    }

    public void setStateAyah(int stateAyah) {
        this.stateAyah = stateAyah;
    }

    public int getTotalDownloaded() {
        return totalDownloaded;
    }

    public void setTotalDownloaded(int totalDownloaded) {
        this.totalDownloaded = totalDownloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
