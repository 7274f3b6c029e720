/*
 * Holds one entry with an int value, latin text, a sound string, a description and an example
 * sound string, plus two state flags; it can be passed as a Parcelable. Only the five data fields
 * are parceled. isPlaying and isDownloading are not, so an unparceled copy always starts with both
 * false.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MakhrajulDetail implements Parcelable {
    private int arabic;
    private String latin;
    private String sound;
    private String desc;
    private String soundExample;

    /**
     * Runtime state changed through the setters and left out of the parceled data.
     */
    private boolean isPlaying;
    private boolean isDownloading;

    /**
     * Parameters come in the order arabic, sound, latin, desc, soundExample, with sound before
     * latin unlike the field order. Both are strings, so swapped arguments still compile.
     */
    public MakhrajulDetail(int arabic, String sound, String latin, String desc, String soundExample) {
        this.arabic = arabic;
        this.sound = sound;
        this.latin = latin;
        this.desc = desc;
        this.soundExample = soundExample;
    }

    protected MakhrajulDetail(Parcel in) {
        arabic = in.readInt();
        sound = in.readString();
        latin = in.readString();
        desc = in.readString();
        soundExample = in.readString();
    }

    public int getArabic() {
        return arabic;
    }

    public String getDesc() {
        return desc;
    }

    public String getLatin() {
        return latin;
    }

    public String getSound() {
        return sound;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public String getSoundExample() {
        return soundExample;
    }

    public static final Parcelable.Creator<MakhrajulDetail> CREATOR = new Parcelable.Creator<MakhrajulDetail>() {
        @Override
        public MakhrajulDetail createFromParcel(Parcel in) {
            return new MakhrajulDetail(in);
        }

        @Override
        public MakhrajulDetail[] newArray(int size) {
            return new MakhrajulDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(arabic);
        parcel.writeString(sound);
        parcel.writeString(latin);
        parcel.writeString(desc);
        parcel.writeString(soundExample);
    }
}
