/*
 * Identifies one page of the pager by number, title and mode. All three are final and fixed at
 * construction, and the object is passed through a Bundle or Intent as a Parcelable. The meaning
 * of page depends on mode: with mode 2 it is a juz number, with mode 0 a surah.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the font-based Quran pager: a surah (mode 0), a mushaf page (mode 1) or a juz
 * (mode 2), with its number in that mode.
 */
public class QuranPage implements Parcelable {

    private final int page;
    private final String title;
    private final int mode;

    public QuranPage(int page, String title, int mode) {
        this.page = page;
        this.title = title;
        this.mode = mode;
    }

    public int getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Must read int, string, int in the same order writeToParcel writes them. Reading mode before
     * title would hand the title's bytes to readInt and misplace every later value.
     */
    protected QuranPage(Parcel in) {
        page = in.readInt();
        title = in.readString();
        mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeString(title);
        dest.writeInt(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuranPage> CREATOR = new Creator<QuranPage>() {
        @Override
        public QuranPage createFromParcel(Parcel in) {
            return new QuranPage(in);
        }

        @Override
        public QuranPage[] newArray(int size) {
            return new QuranPage[size];
        }
    };
}
