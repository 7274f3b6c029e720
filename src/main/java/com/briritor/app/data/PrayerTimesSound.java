package com.briritor.app.data;

/**
 * A sound that can be chosen for a prayer alarm. type is "diam" (silent), "beep" or "azan"; for
 * an azan, value is the qari code and baseUrl/secured tell where its file is downloaded from.
 */
public class PrayerTimesSound {

    private final String type;
    private final String value;
    private final String label;
    private String baseUrl;
    private boolean secured;
    private boolean downloading;

    public PrayerTimesSound(String type, String value, String label) {
        this.type = type;
        this.value = value;
        this.label = label;
    }

    public PrayerTimesSound(String type, String value, String label, String baseUrl, boolean secured) {
        this(type, value, label);
        this.baseUrl = baseUrl;
        this.secured = secured;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isSecured() {
        return secured;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
