/*
 * Holds one tajwid rule entry and passes it between components as a Parcelable. An entry has an
 * id, a name, an info text, a description with its title, a color string, Arabic text and four int
 * image values. Instances come from the eleven-argument constructor or from a Parcel, and every
 * field has a getter and a setter. The Parcel layout is the field order used by writeToParcel,
 * which the Parcel constructor must mirror.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TajwidLaw implements Parcelable {

    private String id;
    private String lawName;
    private String lawInfo;
    private String lawDesc;
    private String color;
    private String arabic;
    /**
     * Four image ints, one for each pairing of Indonesia or Madinah with the plain or Night
     * variant. In the Parcel they come as ints, after the six leading strings.
     */
    private int imageIndonesia;
    private int imageMadinah;
    private int imageIndonesiaNight;
    private int imageMadinahNight;
    private String titleLawDesc;

    /**
     * Parameter order differs from field and Parcel order: arabic comes first and titleLawDesc
     * sits before lawDesc. Swapping two adjacent String arguments at a call site still compiles
     * but fills the wrong fields.
     */
    public TajwidLaw(String arabic, String id, String lawName, String lawInfo,
                     String titleLawDesc, String lawDesc, String color, int imageIndonesia,
                     int imageMadinah, int imageIndonesiaNight, int imageMadinahNight) {
        this.id = id;
        this.arabic = arabic;
        this.lawName = lawName;
        this.lawInfo = lawInfo;
        this.lawDesc = lawDesc;
        this.color = color;
        this.imageIndonesia = imageIndonesia;
        this.imageMadinah = imageMadinah;
        this.imageIndonesiaNight = imageIndonesiaNight;
        this.imageMadinahNight = imageMadinahNight;
        this.titleLawDesc = titleLawDesc;
    }

    /**
     * Reads id, lawName, lawInfo, lawDesc, color and arabic, then the four image ints, then
     * titleLawDesc, matching writeToParcel step by step.
     */
    protected TajwidLaw(Parcel in) {
        id = in.readString();
        lawName = in.readString();
        lawInfo = in.readString();
        lawDesc = in.readString();
        color = in.readString();
        arabic = in.readString();
        imageIndonesia = in.readInt();
        imageMadinah = in.readInt();
        imageIndonesiaNight = in.readInt();
        imageMadinahNight = in.readInt();
        titleLawDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lawName);
        dest.writeString(lawInfo);
        dest.writeString(lawDesc);
        dest.writeString(color);
        dest.writeString(arabic);
        dest.writeInt(imageIndonesia);
        dest.writeInt(imageMadinah);
        dest.writeInt(imageIndonesiaNight);
        dest.writeInt(imageMadinahNight);
        // titleLawDesc is written last, after the ints, not next to lawDesc; the reader relies on
        // this placement.
        dest.writeString(titleLawDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getLawInfo() {
        return lawInfo;
    }

    public void setLawInfo(String lawInfo) {
        this.lawInfo = lawInfo;
    }

    public String getLawDesc() {
        return lawDesc;
    }

    public void setLawDesc(String lawDesc) {
        this.lawDesc = lawDesc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public int getImageIndonesia() {
        return imageIndonesia;
    }

    public void setImageIndonesia(int imageIndonesia) {
        this.imageIndonesia = imageIndonesia;
    }

    public int getImageMadinah() {
        return imageMadinah;
    }

    public void setImageMadinah(int imageMadinah) {
        this.imageMadinah = imageMadinah;
    }

    public int getImageIndonesiaNight() {
        return imageIndonesiaNight;
    }

    public void setImageIndonesiaNight(int imageIndonesiaNight) {
        this.imageIndonesiaNight = imageIndonesiaNight;
    }

    public int getImageMadinahNight() {
        return imageMadinahNight;
    }

    public void setImageMadinahNight(int imageMadinahNight) {
        this.imageMadinahNight = imageMadinahNight;
    }

    public String getTitleLawDesc() {
        return titleLawDesc;
    }

    public void setTitleLawDesc(String titleLawDesc) {
        this.titleLawDesc = titleLawDesc;
    }

    /**
     * Rebuilds entries through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<TajwidLaw> CREATOR = new Creator<TajwidLaw>() {
        @Override
        public TajwidLaw createFromParcel(Parcel in) {
            return new TajwidLaw(in);
        }

        @Override
        public TajwidLaw[] newArray(int size) {
            return new TajwidLaw[size];
        }
    };
}
