/*
 * Carries a label and a target string, read from the JSON keys label and target, and moves them
 * between Android components as a Parcelable. isPodcastUrl classifies the target by its prefix.
 * The Parcel constructor reads the two strings back in the same order writeToParcel writes them,
 * so changing one side means changing the other.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RecommendAction implements Parcelable {

    public static final Creator<RecommendAction> CREATOR = new Creator<RecommendAction>() {
        @Override
        public RecommendAction createFromParcel(Parcel in) {
            return new RecommendAction(in);
        }

        @Override
        public RecommendAction[] newArray(int size) {
            return new RecommendAction[size];
        }
    };

    @SerializedName("label")
    private String label;
    @SerializedName("target")
    private String target;

    public String getLabel() {
        return label;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Checks the target against two fixed URL prefixes; target must be non-null, because
     * startsWith is called on it directly.
     */
    public boolean isPodcastUrl() {
        return target.startsWith("https://open.spotify.com")
            || target.startsWith("https://podcasts.google.com");
    }

    public RecommendAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.target);
    }

    protected RecommendAction(Parcel in) {
        this.label = in.readString();
        this.target = in.readString();
    }
}
