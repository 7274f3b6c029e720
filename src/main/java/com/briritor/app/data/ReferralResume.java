/*
 * Holds four referral totals (visitor, transaction, amount, fee) filled from JSON by Gson and
 * passes them through Android Parcels. The fields have getters only, so after parsing or
 * unparcelling the values stay as they were read.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReferralResume implements Parcelable {

    @SerializedName("visitor")
    private int visitor;
    @SerializedName("transaction")
    private int transaction;
    /**
     * amount is a long and fee a double, so each needs its own Parcel call, in the write and in
     * the read alike.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("fee")
    private double fee;

    /**
     * Reads int, int, long, double in exactly the order writeToParcel writes them; swapping any
     * pair would misread the bytes of every later field.
     */
    protected ReferralResume(Parcel in) {
        visitor = in.readInt();
        transaction = in.readInt();
        amount = in.readLong();
        fee = in.readDouble();
    }

    public long getAmount() {
        return amount;
    }

    public int getTransaction() {
        return transaction;
    }

    public int getVisitor() {
        return visitor;
    }

    public double getFee() {
        return fee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visitor);
        dest.writeInt(transaction);
        dest.writeLong(amount);
        dest.writeDouble(fee);
    }

    public static final Creator<ReferralResume> CREATOR = new Creator<ReferralResume>() {
        @Override
        public ReferralResume createFromParcel(Parcel in) {
            return new ReferralResume(in);
        }

        @Override
        public ReferralResume[] newArray(int size) {
            return new ReferralResume[size];
        }
    };
}
