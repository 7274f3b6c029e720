/*
 * Wraps a home-screen response that pairs a DashboardData of page and Quran totals, from the
 * "data" key, with a Donation from the "donation" key. Both nested objects are Parcelable, so the
 * whole response can be put into a Bundle or Intent and rebuilt through the CREATOR fields.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DashboardHome implements Parcelable {

    @SerializedName("data")
    private DashboardData DashboardData;

    @SerializedName("donation")
    private Donation donation;

    protected DashboardHome(Parcel in) {
        // Each nested object is read with its own class's loader and in the same order as
        // writeToParcel, data first and then donation.
        this.DashboardData = in.readParcelable(DashboardData.class.getClassLoader());
        this.donation = in.readParcelable(Donation.class.getClassLoader());
    }

    public DashboardData getDashboardData() {
        return DashboardData;
    }

    public Donation getDonation() {
        return donation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.DashboardData, flags);
        dest.writeParcelable(this.donation, flags);
    }

    public static final Creator<DashboardHome> CREATOR = new Creator<DashboardHome>() {
        @Override
        public DashboardHome createFromParcel(Parcel in) {
            return new DashboardHome(in);
        }

        @Override
        public DashboardHome[] newArray(int size) {
            return new DashboardHome[size];
        }
    };

    /**
     * Holds two long counters: all pages read, and total Quran completions.
     */
    public static class DashboardData implements Parcelable {
        @SerializedName("all_page")
        private long allPage;

        @SerializedName("total_quran")
        private long totalQuran;

        /**
         * Reads totalQuran before allPage, which is not the declaration order but matches
         * writeToParcel. Swapping only one side would exchange the two values.
         */
        protected DashboardData(Parcel in) {
            this.totalQuran = in.readLong();
            this.allPage = in.readLong();
        }

        public long getAllPage() {
            return allPage;
        }

        public long getTotalQuran() {
            return totalQuran;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.totalQuran);
            dest.writeLong(this.allPage);
        }

        public static final Creator<DashboardData> CREATOR = new Creator<DashboardData>() {
            @Override
            public DashboardData createFromParcel(Parcel in) {
                return new DashboardData(in);
            }

            @Override
            public DashboardData[] newArray(int size) {
                return new DashboardData[size];
            }
        };
    }
}
