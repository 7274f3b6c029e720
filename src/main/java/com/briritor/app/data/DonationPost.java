/*
 * Holds a target amount and an optional end time for sending to a server. Both fields are marked
 * @Expose, so a Gson instance set to serialise only exposed fields still includes them. It can
 * also travel in a Parcel, where the nullable endedAt is stored as a presence byte followed by the
 * value only when present.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonationPost implements Parcelable {
    @Expose
    @SerializedName("target")
    private long target;
    @Expose
    @SerializedName("ended_at")
    private Long endedAt;

    public DonationPost(long target, Long endedAt) {
        this.target = target;
        this.endedAt = endedAt;
    }

    /**
     * Example: target 500 with endedAt null is parcelled as 500 then byte 0, so this reader sets
     * null and reads nothing more. With endedAt set, the byte is 1 and a long follows.
     */
    private DonationPost(Parcel in) {
        target = in.readLong();
        if (in.readByte() == 0) {
            endedAt = null;
        } else {
            endedAt = in.readLong();
        }
    }

    public long getTarget() {
        return target;
    }

    public Long getEndedAt() {
        return endedAt;
    }

    /**
     * Takes an int that is widened into the long field, so values above Integer.MAX_VALUE can only
     * come from the constructor or a parcel.
     */
    public void setTarget(int target) {
        this.target = target;
    }

    public void setEndedAt(Long endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(target);
        if (endedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endedAt);
        }
    }

    public static final Creator<DonationPost> CREATOR = new Creator<DonationPost>() {
        @Override
        public DonationPost createFromParcel(Parcel in) {
            return new DonationPost(in);
        }

        @Override
        public DonationPost[] newArray(int size) {
            return new DonationPost[size];
        }
    };

}
