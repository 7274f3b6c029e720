/*
 * Holds a received badge as Gson fills it from the JSON keys, or as the public constructor sets
 * it, and passes it between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same eleven strings in the same order, and Parcel uses CREATOR to rebuild the object.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A badge the user has just received. The keys are those of the "badge_received" push data; the
 * extra_* fields describe the content the badge links to.
 */
public class Badge implements Parcelable {

    /**
     * Gson fills these fields by reflection from the annotated keys, so a field can be renamed
     * freely but changing a key string stops that value from parsing.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("extra_type")
    private String extraType;
    @SerializedName("extra_id")
    private String extraId;
    @SerializedName("extra_title")
    private String extraTitle;
    @SerializedName("extra_image")
    private String extraImage;
    @SerializedName("extra_donation")
    private String extraDonation;
    @SerializedName("extra_content")
    private String extraContent;
    @SerializedName("extra_url")
    private String extraUrl;

    /**
     * The arguments are eleven positional strings in field order, so swapping two of them still
     * compiles but puts each value in the wrong field.
     */
    public Badge(String id, String name, String description, String image, String extraType, String extraId,
                 String extraTitle, String extraImage, String extraDonation, String extraContent, String extraUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.extraType = extraType;
        this.extraId = extraId;
        this.extraTitle = extraTitle;
        this.extraImage = extraImage;
        this.extraDonation = extraDonation;
        this.extraContent = extraContent;
        this.extraUrl = extraUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public String getExtraImage() {
        return extraImage;
    }

    public String getExtraDonation() {
        return extraDonation;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must take the same position in
     * both methods, or every later field is shifted by one.
     */
    protected Badge(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        image = in.readString();
        extraType = in.readString();
        extraId = in.readString();
        extraTitle = in.readString();
        extraImage = in.readString();
        extraDonation = in.readString();
        extraContent = in.readString();
        extraUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both accept null, so a key missing from the push data stays
        // null after the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(extraType);
        dest.writeString(extraId);
        dest.writeString(extraTitle);
        dest.writeString(extraImage);
        dest.writeString(extraDonation);
        dest.writeString(extraContent);
        dest.writeString(extraUrl);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcel finds this public static field by its name CREATOR when it unparcels a Badge, for
     * example from an Intent extra.
     */
    public static final Creator<Badge> CREATOR = new Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill when it
            // reads arrays of Badge.
            return new Badge[size];
        }
    };
}
