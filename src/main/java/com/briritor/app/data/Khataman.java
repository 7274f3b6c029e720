/*
 * Holds one sponsored khataman entry, filled either by Gson from JSON keys mapped through
 * @SerializedName or by the Parcel constructor. It has getters and no setters. writeToParcel and
 * the Parcel constructor must handle the fields in one shared order, ending with the nested
 * donation object.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Khataman implements Parcelable {

    public static final String SILVER_LEVEL = "silver";
    public static final String GOLD_LEVEL = "gold";
    public static final String FIXED = "fixed";
    public static final String FLEXI = "flexi";

    @SerializedName("_id")
    private String id;
    private String title;
    private String type;
    @SerializedName("image_banner")
    private String imgBanner;
    @SerializedName("image_logo")
    private String imgLogo;
    @SerializedName("image_square")
    private String imgSquare;
    @SerializedName("image_popup")
    private String imgPopup;
    @SerializedName("base_color")
    private String bgColor;
    @SerializedName("from")
    private long dateFrom;
    @SerializedName("to")
    private long dateTo;
    private int duration;
    @SerializedName("url_sponsor")
    private String urlAction;
    private String level;
    private FloatingHomeButton.Donation donation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImgBanner() {
        return imgBanner;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getImgSquare() {
        return imgSquare;
    }

    public String getImgPopup() {
        return imgPopup;
    }

    public String getBgColor() {
        return bgColor;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public int getDuration() {
        return duration;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getLevel() {
        return level;
    }

    /**
     * True while the current time has not passed dateTo, inclusive: with dateTo = 5000, a clock
     * reading of 5000 gives true and 5001 gives false. dateFrom is not checked, so an entry that
     * has not started yet also counts as available. A missing "to" key leaves dateTo at 0, which
     * makes the entry unavailable.
     */
    public boolean isAvailable() {
        long dateNow = System.currentTimeMillis();
        return dateNow <= dateTo;
    }

    public FloatingHomeButton.Donation getDonation() {
        return donation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. The Parcel constructor reads the same fields in the
     * same order, so adding or moving a field means changing both. The donation object goes
     * through writeParcelable, so its type must itself be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(imgBanner);
        parcel.writeString(imgLogo);
        parcel.writeString(imgSquare);
        parcel.writeString(imgPopup);
        parcel.writeString(bgColor);
        parcel.writeLong(dateFrom);
        parcel.writeLong(dateTo);
        parcel.writeInt(duration);
        parcel.writeString(urlAction);
        parcel.writeString(level);
        parcel.writeParcelable(donation, i);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch would shift every later value
     * into the wrong field. The Donation class loader lets readParcelable rebuild that nested
     * type.
     */
    protected Khataman(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        imgBanner = in.readString();
        imgLogo = in.readString();
        imgSquare = in.readString();
        imgPopup = in.readString();
        bgColor = in.readString();
        dateFrom = in.readLong();
        dateTo = in.readLong();
        duration = in.readInt();
        urlAction = in.readString();
        level = in.readString();
        donation = in.readParcelable(FloatingHomeButton.Donation.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Khataman> CREATOR = new Parcelable.Creator<Khataman>() {
        @Override
        public Khataman createFromParcel(Parcel in) {
            return new Khataman(in);
        }

        @Override
        public Khataman[] newArray(int size) {
            return new Khataman[size];
        }
    };
}
