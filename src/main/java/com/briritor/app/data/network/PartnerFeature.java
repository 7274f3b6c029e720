/*
 * Holds a partner's feature settings, an integer premium value plus mosque and exit switches, and
 * carries them across Android components as a Parcelable.
 */
package com.briritor.app.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerFeature implements Parcelable {

    /**
     * Instances from the int constructor start with mosque on and allowExit off; the Parcel
     * constructor overwrites both.
     */
    private boolean mosque = true;
    private boolean allowExit = false;
    private int premium;

    public PartnerFeature(int premium) {
        this.premium = premium;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * Only the exact value 1 counts as premium; 0, 2 or -1 all give false, while getPremium still
     * returns the raw number.
     */
    public boolean isPremium() {
        return premium == 1;
    }

    public boolean isMosque() {
        return mosque;
    }

    public void setMosque(boolean mosque) {
        this.mosque = mosque;
    }

    public boolean isAllowExit() {
        return allowExit;
    }

    public void setAllowExit(boolean allowExit) {
        this.allowExit = allowExit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * premium goes first as an int, then each boolean as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.premium);
        dest.writeByte(this.mosque ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowExit ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order as writeToParcel; a byte of 1 becomes true and any other byte
     * becomes false.
     */
    protected PartnerFeature(Parcel in) {
        this.premium = in.readInt();
        this.mosque = in.readByte() == 1;
        this.allowExit = in.readByte() == 1;
    }

    public static final Parcelable.Creator<PartnerFeature> CREATOR = new Parcelable.Creator<PartnerFeature>() {
        @Override
        public PartnerFeature createFromParcel(Parcel source) {
            return new PartnerFeature(source);
        }

        @Override
        public PartnerFeature[] newArray(int size) {
            return new PartnerFeature[size];
        }
    };
}
