/*
 * Quran ayah model used both as a Room row and as a Parcelable passed between Android components.
 * QuranAyahDao_Impl builds it through the no-arg constructor and fills the columns directly or
 * through setters. The @Ignore fields are set afterwards, and writeToParcel carries every field
 * except tajwid.
 */
package com.briritor.app.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One ayah of the Quran, read from the pre-populated quran_ayah table. id runs 1..6236 in mushaf
 * order. surah_name, tajwid and newPage are filled by the screens, not stored.
 */
@Entity(tableName = "quran_ayah")
public class QuranAyah implements Parcelable {
    @PrimaryKey
    int id;
    int surah;
    int ayah;
    String arabic;
    String latin;
    String translate;
    int page;
    @ColumnInfo(name = "page_madinah")
    int pageMadinah;
    int juz;

    @Ignore
    String surah_name;
    @Ignore
    Tajwid tajwid;
    @Ignore
    boolean newPage;

    /**
     * Used by the DAO code, which creates an empty object and assigns each column afterwards.
     */
    public QuranAyah() {
    }

    @Ignore
    public QuranAyah(int id, int surah, int ayah, String arabic, String latin, String translate, int page, int juz) {
        this.id = id;
        this.surah = surah;
        this.ayah = ayah;
        this.arabic = arabic;
        this.latin = latin;
        this.translate = translate;
        this.page = page;
        this.juz = juz;
    }

    public int getId() {
        return id;
    }

    public int getSurah() {
        return surah;
    }

    public void setSurah(int surah) {
        this.surah = surah;
    }

    public int getAyah() {
        return ayah;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    public String getArabic() {
        return arabic;
    }

    /**
     * The Arabic text followed by the ayah number in Arabic-Indic digits inside ornate brackets.
     */
    public String getArabicFormatted() {
        // Shifts each decimal digit of ayah onto the Arabic-Indic digits that start at U+0660. For
        // ayah 12, '1' becomes U+0661 and '2' becomes U+0662, giving arabic, a space, U+FD3E,
        // those two digits, then U+FD3F.
        StringBuilder number = new StringBuilder();
        for (char c : String.valueOf(ayah).toCharArray()) {
            number.append((char) ('\u0660' + (c - '0')));
        }
        return arabic + " \uFD3E" + number + "\uFD3F";
    }

    public String getLatin() {
        return latin;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getJuz() {
        return juz;
    }

    public String getSurah_name() {
        return surah_name;
    }

    public void setSurah_name(String surah_name) {
        this.surah_name = surah_name;
    }

    public Tajwid getTajwid() {
        return tajwid;
    }

    public void setTajwid(Tajwid tajwid) {
        this.tajwid = tajwid;
    }

    public boolean isNewPage() {
        return newPage;
    }

    public void setNewPage(boolean newPage) {
        this.newPage = newPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in QuranAyah(Parcel) exactly. tajwid is not
        // written, so an ayah that crosses a parcel arrives with tajwid null and must have it set
        // again.
        dest.writeInt(id);
        dest.writeInt(surah);
        dest.writeInt(ayah);
        dest.writeString(arabic);
        dest.writeString(latin);
        dest.writeString(translate);
        dest.writeInt(page);
        dest.writeInt(pageMadinah);
        dest.writeInt(juz);
        dest.writeString(surah_name);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (newPage ? 1 : 0));
    }

    @Ignore
    protected QuranAyah(Parcel in) {
        id = in.readInt();
        surah = in.readInt();
        ayah = in.readInt();
        arabic = in.readString();
        latin = in.readString();
        translate = in.readString();
        page = in.readInt();
        pageMadinah = in.readInt();
        juz = in.readInt();
        surah_name = in.readString();
        newPage = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an ayah and newArray to
     * size arrays of them.
     */
    public static final Creator<QuranAyah> CREATOR = new Creator<QuranAyah>() {
        @Override
        public QuranAyah createFromParcel(Parcel in) {
            return new QuranAyah(in);
        }

        @Override
        public QuranAyah[] newArray(int size) {
            return new QuranAyah[size];
        }
    };
}
