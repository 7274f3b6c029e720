/*
 * Pairs a report period with a PDF source string, set either by Gson from the keys periode and pdf
 * or by the public constructor. It is parcelled as those two strings, periode first.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DonationReport implements Parcelable {

    private String periode;
    @SerializedName("pdf")
    private String source;

    public DonationReport(String periode, String source) {
        this.periode = periode;
        this.source = source;
    }

    /**
     * Reads periode then source, the order writeToParcel writes them; swapping either side would
     * exchange the two strings without any error.
     */
    protected DonationReport(Parcel in) {
        periode = in.readString();
        source = in.readString();
    }

    public static final Creator<DonationReport> CREATOR = new Creator<DonationReport>() {
        @Override
        public DonationReport createFromParcel(Parcel in) {
            return new DonationReport(in);
        }

        @Override
        public DonationReport[] newArray(int size) {
            return new DonationReport[size];
        }
    };

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(periode);
        dest.writeString(source);
    }
}
