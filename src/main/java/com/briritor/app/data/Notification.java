/*
 * Holds one notification as parsed by Gson from JSON and passed between Android components as a
 * Parcelable. The string constants are the known values of the type field, and the type tells
 * which shape the raw data string holds. Callers pick one of the getData methods, each of which
 * parses the same data JSON into a different nested class and yields null when parsing fails.
 * Writing to and reading from a Parcel cover all nine fields in one fixed order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Notification implements Parcelable {

    /**
     * Known values of the type field; several constant names differ from their strings, such as
     * OPEN_URL, whose value is url.
     */
    public static final String GROUP_DONATION = "group_posting_donation";
    public static final String GROUP_INVITATION = "group_invitation";
    public static final String GROUP_INFO = "group_info";
    public static final String GROUP_SHARE_INVITATION = "invitation_group";

    public static final String CHALLENGE_TILAWAH = "challenge_tilawah";

    public static final String SPONSOR = "sponsor";
    public static final String KHATAMAN = "khataman";
    public static final String KHATAMAN_PROGRESS = "khataman_progress";
    public static final String ARTICLE_CALENDAR = "article_calendar";
    public static final String TAJWID = "tajwid";

    public static final String BADGE_RECEIVED = "badge_received";
    public static final String TILAWAH = "tilawah";

    public static final String SLIDER = "slider";

    public static final String CALENDAR_HIJRI = "calendar_hijri";
    public static final String CARD = "card";

    public static final String TRANSFER_INIT = "transfer_init";
    public static final String READ_QURAN = "read_quran";
    public static final String READ_QURAN_FONT = "read_quran_font";
    public static final String ZIKIR = "zikir";

    public static final String INVITATION_ACCEPTED = "invitation_accepted";

    public static final String APPRECIATE_ADDED = "appreciate_added";
    public static final String INFO = "info";
    public static final String MOSQUE = "mosque";
    public static final String GROUP_CANCELED = "group_canceled";

    public static final String DONATION_SUBUH = "donation_subuh";
    public static final String DONATION_TILAWAH = "donation_tilawah";
    public static final String DONATION = "donation";
    public static final String OPEN_URL = "url";
    public static final String DOA_ACTIVITY = "doa_activity";

    /**
     * Gson maps each annotated field to the named JSON key; image and data carry no annotation, so
     * their keys are their field names.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("read")
    private boolean read;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    private String image;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("reference")
    private String reference;
    /**
     * Raw JSON text whose shape depends on type; it stays a string until one of the getData
     * methods parses it on demand.
     */
    private String data;

    /**
     * Sets every field, including the raw data string, with no parsing or validation.
     */
    public Notification(String id, boolean read, String type, String title, String body, String image, long createdAt, String reference, String data) {
        this.id = id;
        this.read = read;
        this.type = type;
        this.title = title;
        this.body = body;
        this.image = image;
        this.createdAt = createdAt;
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean isRead() {
        return read;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getReference() {
        return reference;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the unparsed JSON, which is the form the Parcel carries.
     */
    public String getRawData() {
        return data;
    }

    /**
     * Parses data into a Badge with a fresh Gson instance on every call, so repeated calls give
     * new objects. Gson returns null for a null data string, and any parse exception is printed
     * and swallowed, so the result is null then too; callers must check for null.
     */
    public Badge getDataBadge() {
        Badge badge = null;
        try {
            Type dataType = new TypeToken<Badge>() {
            }.getType();
            badge = new Gson().fromJson(data, dataType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return badge;
    }

    /**
     * Same parsing as getDataBadge but into Data, whose extraId comes from the action_extra key.
     */
    public Data getData() {
        Data dataObject = null;
        try {
            Type dataType = new TypeToken<Data>() {
            }.getType();
            dataObject = new Gson().fromJson(data, dataType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataObject;
    }

    /**
     * Parses data into a ReferenceLink holding a type and reference pair; returns null on a null
     * or unparsable string.
     */
    public ReferenceLink getDataLink() {
        ReferenceLink dataObject = null;
        try {
            Type dataType = new TypeToken<ReferenceLink>() {
            }.getType();
            dataObject = new Gson().fromJson(data, dataType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataObject;
    }

    /**
     * Parses data into a Transfer with id, amount and expired_date; any failure yields null rather
     * than an exception.
     */
    public Transfer getDataTransfer() {
        Transfer transfer = null;
        try {
            Type dataType = new TypeToken<Transfer>() {
            }.getType();
            transfer = new Gson().fromJson(data, dataType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return transfer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.image);
        dest.writeLong(this.createdAt);
        dest.writeString(this.reference);
        dest.writeString(this.data);
    }

    /**
     * Reads back in the order writeToParcel wrote; any nonzero byte counts as read.
     */
    protected Notification(Parcel in) {
        this.id = in.readString();
        this.read = in.readByte() != 0;
        this.type = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.image = in.readString();
        this.createdAt = in.readLong();
        this.reference = in.readString();
        this.data = in.readString();
    }

    /**
     * Used by Android to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     * Inner class that Gson fills from the data JSON; expiredDate maps from the expired_date key.
     */
    public class Transfer {
        private String id;
        private long amount;
        @SerializedName("expired_date")
        private long expiredDate;

        public Transfer(String id, long amount, long expiredDate) {
            this.id = id;
            this.amount = amount;
            this.expiredDate = expiredDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(long expiredDate) {
            this.expiredDate = expiredDate;
        }
    }

    /**
     * Inner class for the data JSON; the constructor sets only id and image, leaving extraId null
     * until Gson fills it from action_extra or setExtraId is called.
     */
    public class Data {
        private String id;
        @SerializedName("action_extra")
        private String extraId;
        private String image;

        public Data(String id, String image) {
            this.id = id;
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExtraId() {
            return extraId;
        }

        public void setExtraId(String extraId) {
            this.extraId = extraId;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Read-only pair with no constructor or setters, so its fields are populated only through Gson
     * reflection.
     */
    public class ReferenceLink {
        private String type;
        private String reference;

        public String getType() {
            return type;
        }

        public String getReference() {
            return reference;
        }
    }
}
