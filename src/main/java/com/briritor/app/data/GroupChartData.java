/*
 * Pairs a loading flag with a list of GroupActive entries so both can travel together through a
 * Parcel. The list is written with Parcel.writeList and read back into a fresh ArrayList.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupChartData implements Parcelable {
    private boolean loading;
    private List<GroupActive> data;

    public GroupChartData(boolean loading, List<GroupActive> data) {
        this.loading = loading;
        this.data = data;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<GroupActive> getData() {
        return data;
    }

    public void setData(List<GroupActive> data) {
        this.data = data;
    }

    /**
     * Must read in write order: the loading byte first, then the list. A null list is written as a
     * count of -1 and read back as an empty list, so null does not survive a round trip.
     */
    protected GroupChartData(Parcel in) {
        loading = in.readByte() != 0;
        data = new ArrayList<>();
        in.readList(data, GroupActive.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLoading() ? 1 : 0));
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupChartData> CREATOR = new Creator<GroupChartData>() {
        @Override
        public GroupChartData createFromParcel(Parcel in) {
            return new GroupChartData(in);
        }

        @Override
        public GroupChartData[] newArray(int size) {
            return new GroupChartData[size];
        }
    };
}
