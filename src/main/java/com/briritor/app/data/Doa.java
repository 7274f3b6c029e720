/*
 * Holds one doa as Gson parses it, with its author, receiver and amin users as nested Doa.User
 * objects, and parcels the whole tree so it can pass between screens. createdAt stays the raw
 * server string and is converted only when getCreatedAt is called. Only amin, totalAmin, userAmin
 * and favorite have setters, so callers update those fields in place after a user action.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

import java.util.ArrayList;
import java.util.List;

/**
 * A prayer (doa) posted by a user, optionally addressed to a receiver, with its amin count and
 * the first users who said amin.
 */
public class Doa implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("user")
    private User user;
    @SerializedName("receiver")
    private User receiver;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("total_amin")
    private long totalAmin;
    /**
     * Gson leaves this null when the key is missing; getUserAminArray fills it in later.
     */
    @SerializedName("user_amin")
    private ArrayList<User> userAmin;
    @SerializedName("amin")
    private boolean amin;
    @SerializedName("anonym")
    private boolean anonym;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("is_public")
    private boolean isPublic;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    public User getReceiver() {
        return receiver;
    }

    /**
     * Epoch millis from a numeric string or an ISO-8601 instant; 0 when neither parses.
     */
    public long getCreatedAt() {
        // A numeric string is used as millis directly, so "1500" gives 1500. Any other string goes
        // to the ISO parser, and a failure there gives 0, so callers can't tell a bad value from
        // the epoch.
        try {
            return Long.parseLong(createdAt);
        } catch (Exception e) {
            try {
                return Instant.parse(createdAt).getMillis();
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    public long getTotalAmin() {
        return totalAmin;
    }

    /**
     * amin, totalAmin and userAmin are separate fields; a caller that toggles amin must update all
     * three to keep them consistent.
     */
    public void setTotalAmin(long totalAmin) {
        this.totalAmin = totalAmin;
    }

    /**
     * The live list (never null): callers add the current user in front of it.
     */
    public List<User> getUserAmin() {
        return getUserAminArray();
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so later calls return the same
     * instance and any additions stay.
     */
    public ArrayList<User> getUserAminArray() {
        if (userAmin == null) {
            userAmin = new ArrayList<>();
        }
        return userAmin;
    }

    public void setUserAmin(ArrayList<User> userAmin) {
        this.userAmin = userAmin;
    }

    public boolean isAmin() {
        return amin;
    }

    public void setAmin(boolean amin) {
        this.amin = amin;
    }

    public boolean isAnonym() {
        return anonym;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isPublic() {
        return isPublic;
    }

    protected Doa(Parcel in) {
        id = in.readString();
        text = in.readString();
        // readParcelable uses the class name written by writeParcelable to find User's CREATOR; a
        // null author or receiver comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
        receiver = in.readParcelable(User.class.getClassLoader());
        createdAt = in.readString();
        totalAmin = in.readLong();
        // createTypedArrayList returns a new list, or null when writeTypedList was given null;
        // getUserAminArray then replaces that null.
        userAmin = in.createTypedArrayList(User.CREATOR);
        // Each boolean takes one byte, written as 1 or 0, and any nonzero byte reads as true.
        amin = in.readByte() != 0;
        anonym = in.readByte() != 0;
        favorite = in.readByte() != 0;
        isPublic = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(receiver, flags);
        dest.writeString(createdAt);
        dest.writeLong(totalAmin);
        // writeTypedList writes no class names, which is why the reader has to be given
        // User.CREATOR.
        dest.writeTypedList(userAmin);
        dest.writeByte(amin ? (byte) 1 : (byte) 0);
        dest.writeByte(anonym ? (byte) 1 : (byte) 0);
        dest.writeByte(favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(isPublic ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Doa> CREATOR = new Creator<Doa>() {
        @Override
        public Doa createFromParcel(Parcel in) {
            return new Doa(in);
        }

        @Override
        public Doa[] newArray(int size) {
            return new Doa[size];
        }
    };

    /**
     * The author, the receiver or one of the amin users of a doa.
     */
    public static class User implements Parcelable {

        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("photo")
        private String photo;

        /**
         * Lets callers build a User outside Gson, such as the entry for the current user in the
         * amin list.
         */
        public User(String id, String name, String photo) {
            this.id = id;
            this.name = name;
            this.photo = photo;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        protected User(Parcel in) {
            id = in.readString();
            name = in.readString();
            photo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(photo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Doa uses this CREATOR both through readParcelable and directly in createTypedArrayList.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
