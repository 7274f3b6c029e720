/*
 * Pairs a loading flag with the ReadQuran rows of one chart page and makes the pair parcelable.
 * The flag goes as a single byte and the list through writeList and readList.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.briritor.app.data.network.ReadQuran;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a loading flag together with the reading statistics of one chart page.
 */
public class ChartData implements Parcelable {
    private boolean loading;
    private List<ReadQuran> data;

    public ChartData(boolean loading, List<ReadQuran> data) {
        this.loading = loading;
        this.data = data;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<ReadQuran> getData() {
        return data;
    }

    public void setData(List<ReadQuran> data) {
        this.data = data;
    }

    protected ChartData(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        loading = in.readByte() != 0;
        // readList adds elements to an existing list, so a new ArrayList must be created before it
        // is called.
        data = new ArrayList<>();
        // The ReadQuran class loader lets the parcel resolve the element class it reads back.
        in.readList(data, ReadQuran.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (loading ? 1 : 0));
        // writeList writes each element by its runtime type, so every element has to be a type
        // that Parcel can write.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChartData> CREATOR = new Creator<ChartData>() {
        @Override
        public ChartData createFromParcel(Parcel in) {
            return new ChartData(in);
        }

        @Override
        public ChartData[] newArray(int size) {
            return new ChartData[size];
        }
    };
}
