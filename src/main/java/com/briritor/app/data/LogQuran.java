/*
 * Describes one reading session for JSON: page entries, location, app OS and version, plus timing,
 * status and invitation fields. Gson honours @Expose only when built with
 * excludeFieldsWithoutExposeAnnotation. With that setting, only pages, location, osType and
 * appVersion are written or read. Without it, every field goes through under its @SerializedName
 * key or its field name.
 */
package com.briritor.app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogQuran {
    @SerializedName("quran_type")
    private String quranType;
    @Expose
    @SerializedName("pages")
    private List<LogQuranPage> pages;
    /**
     * Exposed in neither direction, so it is dropped whenever the expose-only filter is on, as are
     * status and createdAt below.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("location")
    private LocationLogQuran location;

    @Expose
    @SerializedName("app_os")
    private String osType;
    @Expose
    @SerializedName("app_version")
    private int appVersion;

    @Expose(deserialize = false, serialize = false)
    private String status;

    @Expose(deserialize = false, serialize = false)
    @SerializedName("started_at")
    private long createdAt;

    @SerializedName("ended_at")
    private long endedAt;

    @SerializedName("invitation_id")
    private String invitationId;

    /**
     * Leaves createdDate, createdAt, invitationId and endedAt at null or 0.
     */
    public LogQuran(String quranType, List<LogQuranPage> pages, LocationLogQuran location, String osType, int appVersion, String status) {
        this.quranType = quranType;
        this.pages = pages;
        this.location = location;
        this.osType = osType;
        this.appVersion = appVersion;
        this.status = status;
    }

    /**
     * Sets every field except endedAt, which only setEndedAt assigns.
     */
    public LogQuran(String quranType, List<LogQuranPage> pages, String createdDate, LocationLogQuran location, String osType, int appVersion, String status, long createdAt, String invitationId) {
        this.quranType = quranType;
        this.pages = pages;
        this.createdDate = createdDate;
        this.createdAt = createdAt;
        this.location = location;
        this.osType = osType;
        this.appVersion = appVersion;
        this.status = status;
        this.invitationId = invitationId;
    }

    public String getQuranType() {
        return quranType;
    }

    public List<LogQuranPage> getPages() {
        return pages;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public LocationLogQuran getLocation() {
        return location;
    }

    public String getOsType() {
        return osType;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }
}
