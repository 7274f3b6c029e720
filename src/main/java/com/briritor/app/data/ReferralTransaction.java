/*
 * Describes one referral transaction parsed from JSON: an amount, a fee, a time string and a
 * status string, carried through Android Parcels. getTime turns the stored time text into epoch
 * milliseconds, trying a plain number first and an ISO-8601 instant second.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

public class ReferralTransaction implements Parcelable {

    /**
     * Status values named by this class; getStatus returns the raw string, so callers compare it
     * against these constants.
     */
    public static final String PENDING = "pending";
    public static final String SETTLEMENT = "settlement";

    @SerializedName("amount")
    private double amount;
    @SerializedName("fee")
    private double fee;
    @SerializedName("time")
    private String time;
    @SerializedName("status")
    private String status;

    public ReferralTransaction() {
    }

    protected ReferralTransaction(Parcel in) {
        amount = in.readDouble();
        fee = in.readDouble();
        time = in.readString();
        status = in.readString();
    }

    public double getFee() {
        return fee;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Returns milliseconds: "12345" parses straight to 12345; non-numeric text falls through to
     * Joda's Instant.parse; null, or text that neither path accepts, yields 0, because each
     * exception is caught.
     */
    public long getTime() {
        try {
            return Long.parseLong(time);
        } catch (Exception ex) {
            try {
                return Instant.parse(time).getMillis();
            } catch (Exception ign) {
                return 0;
            }
        }
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeDouble(fee);
        dest.writeString(time);
        dest.writeString(status);
    }

    public static final Creator<ReferralTransaction> CREATOR = new Creator<ReferralTransaction>() {
        @Override
        public ReferralTransaction createFromParcel(Parcel in) {
            return new ReferralTransaction(in);
        }

        @Override
        public ReferralTransaction[] newArray(int size) {
            return new ReferralTransaction[size];
        }
    };
}
