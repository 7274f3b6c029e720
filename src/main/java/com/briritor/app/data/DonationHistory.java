/*
 * Records one donation history entry, parsed by Gson from JSON and passed between Android
 * components as a Parcelable. Its provider and donation keys become nested Parcelable objects,
 * DonationProvider and DonationHistoryDetail, which are written and read inside this object's
 * parcel. The private Parcel constructor and writeToParcel must handle the seven fields in one
 * shared order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DonationHistory implements Parcelable {

    public static final String TRANSACTION = "transaction";
    public static final String INVITATION = "invitation";

    @SerializedName("_id")
    private String id;
    @SerializedName("provider")
    private DonationProvider provider;
    @SerializedName("donation")
    private DonationHistoryDetail donationDetail;
    @SerializedName("amount")
    private int amount;
    @SerializedName("channel")
    private String channel;
    @SerializedName("type")
    private String type;
    /**
     * Bound to a long, so Gson expects a number (or a numeric string) under "created_date" and
     * throws on anything else.
     */
    @SerializedName("created_date")
    private long createdDate;

    /**
     * Private, so outside code gets instances only through CREATOR or Gson. With no no-arg
     * constructor, Gson allocates instances without running any constructor, and absent keys stay
     * at Java defaults.
     */
    private DonationHistory(Parcel in) {
        id = in.readString();
        provider = in.readParcelable(DonationProvider.class.getClassLoader());
        // Uses the class loader of DonationHistoryDetail so its CREATOR can be found; a null
        // written by writeParcelable reads back as null.
        donationDetail = in.readParcelable(DonationHistoryDetail.class.getClassLoader());
        amount = in.readInt();
        channel = in.readString();
        type = in.readString();
        createdDate = in.readLong();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DonationProvider getProvider() {
        return provider;
    }

    public void setProvider(DonationProvider provider) {
        this.provider = provider;
    }

    public DonationHistoryDetail getDonationDetail() {
        return donationDetail;
    }

    public void setDonationDetail(DonationHistoryDetail donationDetail) {
        this.donationDetail = donationDetail;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Android finds this field by name when unmarshalling; newArray only sizes an empty array.
     */
    public static final Creator<DonationHistory> CREATOR = new Creator<DonationHistory>() {
        @Override
        public DonationHistory createFromParcel(Parcel in) {
            return new DonationHistory(in);
        }

        @Override
        public DonationHistory[] newArray(int size) {
            return new DonationHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same sequence as the private constructor: id, provider, detail, amount, channel, type, date.
     * Adding a field means adding it at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(provider, flags);
        dest.writeParcelable(donationDetail, flags);
        dest.writeInt(amount);
        dest.writeString(channel);
        dest.writeString(type);
        dest.writeLong(createdDate);
    }
}
