/*
 * Holds three int counters, surah, ayahId and total, and carries them as a Parcelable.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class QariDownloadState implements Parcelable {

    private int ayahId;
    private int surah;
    private int total;

    public int getSurah() {
        return surah;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }

    public int getAyahId() {
        return ayahId;
    }

    public void setAyahId(int ayahId) {
        this.ayahId = ayahId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.surah);
        dest.writeInt(this.ayahId);
        dest.writeInt(this.total);
    }

    /**
     * Leaves all three counters at 0 for the setters to fill.
     */
    public QariDownloadState() {
    }

    protected QariDownloadState(Parcel in) {
        this.surah = in.readInt();
        this.ayahId = in.readInt();
        this.total = in.readInt();
    }

    /**
     * Delegates to Object.hashCode, so hashing follows identity and two states with equal numbers
     * count as different keys, since equals is not overridden either.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static final Parcelable.Creator<QariDownloadState> CREATOR = new Parcelable.Creator<QariDownloadState>() {
        @Override
        public QariDownloadState createFromParcel(Parcel source) {
            return new QariDownloadState(source);
        }

        @Override
        public QariDownloadState[] newArray(int size) {
            return new QariDownloadState[size];
        }
    };
}
