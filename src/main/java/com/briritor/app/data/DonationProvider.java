/*
 * Describes the organisation behind a donation: identity, logo, contact details, legal text,
 * address and customer-service contacts. Gson fills it from JSON through the public no-arg
 * constructor, and it is parcelled as eleven strings. Donation and DonationHistory embed it and
 * write it inside their own parcels. The private Parcel constructor and writeToParcel must keep
 * the same string order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Two fields take JSON keys that differ from their names: "name" fills nameProvider and "legal"
 * fills legality. The rest match their keys.
 */
public class DonationProvider implements Parcelable {
    @SerializedName("_id")
    private String id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String nameProvider;
    @SerializedName("phone")
    private String phone;
    @SerializedName("description")
    private String description;
    @SerializedName("website")
    private String website;
    @SerializedName("email")
    private String email;
    @SerializedName("legal")
    private String legality;
    @SerializedName("address")
    private String address;
    @SerializedName("phone_cs")
    private String phoneCs;
    @SerializedName("email_cs")
    private String emailCs;

    /**
     * Used by Gson; any key missing from the JSON leaves its field null.
     */
    public DonationProvider(){
    }

    public String getId() {
        return id;
    }

    public String getNameProvider() {
        return nameProvider;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getLegality() {
        return legality;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reads name before logo, the reverse of the declaration order, matching writeToParcel.
     * Because all eleven values are strings, a mismatch would not fail; it would silently put
     * values in the wrong fields.
     */
    private DonationProvider(Parcel in) {
        id = in.readString();
        nameProvider = in.readString();
        logo = in.readString();
        phone = in.readString();
        description = in.readString();
        website = in.readString();
        email = in.readString();
        legality = in.readString();
        address = in.readString();
        phoneCs = in.readString();
        emailCs = in.readString();
    }

    /**
     * Looked up by name through readParcelable in Donation and DonationHistory, which pass this
     * class's loader.
     */
    public static final Creator<DonationProvider> CREATOR = new Creator<DonationProvider>() {
        @Override
        public DonationProvider createFromParcel(Parcel in) {
            return new DonationProvider(in);
        }

        @Override
        public DonationProvider[] newArray(int size) {
            return new DonationProvider[size];
        }
    };

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNameProvider(String nameProvider) {
        this.nameProvider = nameProvider;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLegality(String legality) {
        this.legality = legality;
    }

    public String getPhoneCs() {
        return phoneCs;
    }

    public void setPhoneCs(String phoneCs) {
        this.phoneCs = phoneCs;
    }

    public String getEmailCs() {
        return emailCs;
    }

    public void setEmailCs(String emailCs) {
        this.emailCs = emailCs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so providers with missing
     * contact fields survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nameProvider);
        dest.writeString(logo);
        dest.writeString(phone);
        dest.writeString(description);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(legality);
        dest.writeString(address);
        dest.writeString(phoneCs);
        dest.writeString(emailCs);
    }
}
