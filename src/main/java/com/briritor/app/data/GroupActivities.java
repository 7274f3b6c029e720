/*
 * Read-only model of one group activity record, mapped by Gson through the @SerializedName keys.
 * It holds a page list, page range, surah names, timestamps, durations, points, status and a page
 * total. Only the page list has a setter, so callers can replace it after parsing; every other
 * field is set only by deserialization.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupActivities {
    @SerializedName("_id")
    private String id;
    /**
     * Declared as ArrayList rather than List, so Gson produces an ArrayList directly; an absent
     * key leaves it null.
     */
    @SerializedName("pages")
    private ArrayList<Integer> arrayPages;
    @SerializedName("quran_type")
    private String quranType;
    /**
     * Timestamps and durations are raw longs copied from JSON, with no unit conversion here.
     */
    @SerializedName("started_at")
    private long startedAt;
    @SerializedName("ended_at")
    private long endedAt;
    @SerializedName("surahs")
    private List<String> surahNameList;
    @SerializedName("total_duration")
    private long totalDuration;
    @SerializedName("page_start")
    private int pageStart;
    @SerializedName("page_end")
    private int pageEnd;
    @SerializedName("duration")
    private long duration;
    @SerializedName("poin")
    private int poin;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("status")
    private int status;
    @SerializedName("total_page")
    private int totalPages;

    public String getId() {
        return id;
    }

    public ArrayList<Integer> getArrayPages() {
        return arrayPages;
    }

    public void setArrayPages(ArrayList<Integer> arrayPages) {
        this.arrayPages = arrayPages;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public List<String> getSurahNameList() {
        return surahNameList;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getPageStart() {
        return pageStart;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public long getDuration() {
        return duration;
    }

    public int getPoin() {
        return poin;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getQuranType() {
        return quranType;
    }
}
