/*
 * Describes an audio download source: a name, code, base URL and secured flag, a list of
 * QariDownloadState entries and an audio total. It is passed between Android components as a
 * Parcelable, with the state list written and read as a typed list.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QariDownload implements Parcelable {

    private String name, code, baseUrl;
    private boolean secured;

    private List<QariDownloadState> qariDownloadState;

    /**
     * Not set by the constructor, so it stays 0 until setTotalAudio is called or a Parcel supplies
     * it.
     */
    private int totalAudio;

    /**
     * Stores the given list itself rather than a copy, so later changes through either reference
     * are shared.
     */
    public QariDownload(String name, String code, String baseUrl, boolean secured, ArrayList<QariDownloadState> qariDownloadState) {
        this.name = name;
        this.code = code;
        this.baseUrl = baseUrl;
        this.secured = secured;
        this.qariDownloadState = qariDownloadState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isSecured() {
        return secured;
    }

    public void setSecured(boolean secured) {
        this.secured = secured;
    }

    public List<QariDownloadState> getQariDownloadState() {
        return qariDownloadState;
    }

    public void setQariDownloadState(List<QariDownloadState> qariDownloadState) {
        this.qariDownloadState = qariDownloadState;
    }

    public int getTotalAudio() {
        return totalAudio;
    }

    public void setTotalAudio(int totalAudio) {
        this.totalAudio = totalAudio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.baseUrl);
        dest.writeByte(this.secured ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.qariDownloadState);
        dest.writeInt(this.totalAudio);
    }

    protected QariDownload(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.baseUrl = in.readString();
        // Only a byte of exactly 1 counts as secured, matching the 1 or 0 written above.
        this.secured = in.readByte() == 1;
        // Rebuilds the list as an ArrayList through QariDownloadState.CREATOR.
        this.qariDownloadState = in.createTypedArrayList(QariDownloadState.CREATOR);
        this.totalAudio = in.readInt();
    }

    public static final Parcelable.Creator<QariDownload> CREATOR = new Parcelable.Creator<QariDownload>() {
        @Override
        public QariDownload createFromParcel(Parcel source) {
            return new QariDownload(source);
        }

        @Override
        public QariDownload[] newArray(int size) {
            return new QariDownload[size];
        }
    };
}
