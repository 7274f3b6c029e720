/*
 * Carries an invitation decoded from JSON whose data field is itself a JSON string, and passes it
 * between Android components as a Parcelable. The nested LinkUrl, Zikir, Tilawah and Donation
 * classes are alternative shapes for that string. Each getter decodes data on demand into one of
 * those shapes with a fresh Gson instance, so the caller has to choose which shape to ask for.
 * Nothing is cached, so every call parses again. The parcel carries data as the raw string, which
 * keeps the nested shapes out of the wire format.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class InvitationContent implements Parcelable {

    /**
     * Shape of data holding a single url key, which getLink returns.
     */
    public static class LinkUrl {
        @SerializedName("url")
        private String url;

        public String getLink() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Shape of data keyed by subzikir_id and zikir_id; either stays null when its key is absent.
     */
    public static class Zikir {
        @SerializedName("subzikir_id")
        private String subZikirId;
        @SerializedName("zikir_id")
        private String zikirId;

        public String getSubZikirId() {
            return subZikirId;
        }

        public void setSubZikirId(String subZikirId) {
            this.subZikirId = subZikirId;
        }

        public String getZikirId() {
            return zikirId;
        }

        public void setZikirId(String zikirId) {
            this.zikirId = zikirId;
        }
    }

    /**
     * Shape of data with integer surah and ayah plus a quran_type string. Missing numbers decode
     * as 0.
     */
    public static class Tilawah {
        @SerializedName("ayah")
        private int ayah;
        @SerializedName("surah")
        private int surah;
        @SerializedName("quran_type")
        private String quranType;

        public int getAyah() {
            return ayah;
        }

        public void setAyah(int ayah) {
            this.ayah = ayah;
        }

        public int getSurah() {
            return surah;
        }

        public void setSurah(int surah) {
            this.surah = surah;
        }

        public void setQuranType(String quranType) {
            this.quranType = quranType;
        }

        public String getQuranType() {
            return quranType;
        }
    }

    /**
     * Shape of data holding only a donation_id key.
     */
    public static class Donation {
        @SerializedName("donation_id")
        private String donationId;

        public String getDonationId() {
            return donationId;
        }

        public void setDonationId(String donationId) {
            this.donationId = donationId;
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. neverExpired travels as one
     * byte, and any non-zero value reads as true.
     */
    protected InvitationContent(Parcel in) {
        id = in.readString();
        content = in.readString();
        type = in.readString();
        neverExpired = in.readByte() != 0;
        from = in.readString();
        to = in.readString();
        data = in.readString();
        label = in.readString();
    }

    public static final Creator<InvitationContent> CREATOR = new Creator<InvitationContent>() {
        @Override
        public InvitationContent createFromParcel(Parcel in) {
            return new InvitationContent(in);
        }

        @Override
        public InvitationContent[] newArray(int size) {
            return new InvitationContent[size];
        }
    };

    @SerializedName("_id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("type")
    private String type;
    @SerializedName("never_expired")
    private boolean neverExpired;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    @SerializedName("data")
    private String data;

    private String label;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public boolean isNeverExpired() {
        return neverExpired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNeverExpired(boolean neverExpired) {
        this.neverExpired = neverExpired;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Decodes data as a Zikir. Null data gives null, and malformed JSON is caught, printed and
     * also gives null, so callers must check for null. Gson ignores keys it does not know, so data
     * of another shape still decodes, only with null ids.
     */
    public Zikir getZikir() {
        Zikir zikir = null;

        try {
            Type objectType = new TypeToken<Zikir>() {}.getType();
            zikir = new Gson().fromJson(data, objectType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zikir;
    }

    /**
     * Decodes data the same way as getZikir. surah and ayah stay 0 and quranType stays null when
     * their keys are absent, for example when data holds a different shape.
     */
    public Tilawah getTilawah() {
        Tilawah tilawah = null;

        try {
            Type objectType = new TypeToken<Tilawah>() {}.getType();
            tilawah = new Gson().fromJson(data, objectType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tilawah;
    }

    /**
     * Decodes data into a LinkUrl under the same rules as getZikir: null or malformed input
     * returns null.
     */
    public LinkUrl getUrl() {
        LinkUrl url = null;

        try {
            Type objectType = new TypeToken<LinkUrl>() {}.getType();
            url = new Gson().fromJson(data, objectType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Decodes data into a Donation under the same rules: null or malformed input returns null, and
     * a string without donation_id gives an object whose id is null.
     */
    public Donation getDonation() {
        Donation donation = null;

        try {
            Type objectType = new TypeToken<Donation>() {
            }.getType();
            donation = new Gson().fromJson(data, objectType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return donation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeByte((byte) (neverExpired ? 1 : 0));
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(data);
        dest.writeString(label);
    }
}
