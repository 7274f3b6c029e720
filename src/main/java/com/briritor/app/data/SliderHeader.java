/*
 * Holds the background and font color strings of a slide header, read from the JSON keys
 * background_color and font_color. Slider writes and reads it as a nested Parcelable.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SliderHeader implements Parcelable {

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("font_color")
    private String fontColor;

    /**
     * Reads backgroundColor and then fontColor, mirroring writeToParcel. Both are strings, so a
     * swapped order would exchange the two colors with no error.
     */
    protected SliderHeader(Parcel in) {
        this.backgroundColor = in.readString();
        this.fontColor = in.readString();
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public static final Creator<SliderHeader> CREATOR = new Creator<SliderHeader>() {
        @Override
        public SliderHeader createFromParcel(Parcel in) {
            return new SliderHeader(in);
        }

        @Override
        public SliderHeader[] newArray(int size) {
            return new SliderHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        dest.writeString(fontColor);
    }
}
