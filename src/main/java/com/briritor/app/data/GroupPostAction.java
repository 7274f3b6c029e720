/*
 * Holds a label and a target string for a post's action, mapped from JSON and parcelled as two
 * strings, label first and then target.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupPostAction implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("target")
    private String target;

    /**
     * Builds an action directly; both values can be replaced later through the setters.
     */
    public GroupPostAction(String label, String target) {
        this.label = label;
        this.target = target;
    }

    public String getLabel() {
        return label;
    }

    public String getTarget() {
        return target;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTarget(String target) {
        this.target = target;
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

    /**
     * Private, so a Parcel can be turned into a GroupPostAction only through CREATOR. It reads
     * label then target, the same order writeToParcel writes them.
     */
    private GroupPostAction(Parcel in) {
        this.label = in.readString();
        this.target = in.readString();
    }

    public static final Parcelable.Creator<GroupPostAction> CREATOR = new Parcelable.Creator<GroupPostAction>() {
        @Override
        public GroupPostAction createFromParcel(Parcel source) {
            return new GroupPostAction(source);
        }

        @Override
        public GroupPostAction[] newArray(int size) {
            return new GroupPostAction[size];
        }
    };
}
