/*
 * Holds a recommended post that Gson parses from the API keys in the SerializedName annotations,
 * and passes it between screens as a Parcelable. Only the like count, the liked flag and the share
 * count have setters, so these three are the only values that change after parsing. The nested
 * action and donation objects travel inside the same parcel, and createdAt is kept as the raw
 * string and turned into millis only when read.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

import java.util.List;

/**
 * A recommended post (article, video, podcast, live or donation) with its counters. getLike() is
 * the number of likes and isLike() whether the current user liked it; getComment() is the number
 * of comments and isComment() whether comments are open. donation is set on donation posts.
 */
public class Recommendation implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("desc")
    private String desc;
    @SerializedName("url")
    private String url;
    @SerializedName("audio")
    private String audio;
    @SerializedName("video")
    private String video;
    /**
     * Gson leaves these lists null when the key is missing; writeStringList and
     * createStringArrayList carry a null list through the parcel as null.
     */
    @SerializedName("image")
    private List<String> image;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("action")
    private RecommendAction action;
    @SerializedName("donation")
    private GroupDonation donation;
    /**
     * Stored unparsed: getCreatedAt accepts both plain digits and ISO-8601 text, and the raw
     * string is what gets parceled.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("viewed")
    private int viewed;
    @SerializedName("like")
    private int like;
    @SerializedName("is_like")
    private boolean liked;
    @SerializedName("shared")
    private int shared;
    @SerializedName("comment")
    private int comment;
    @SerializedName("is_comment")
    private boolean commentOpen;
    @SerializedName("is_admin")
    private boolean admin;
    @SerializedName("podcast")
    private boolean podcast;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getAudio() {
        return audio;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getImage() {
        return image;
    }

    public List<String> getTags() {
        return tags;
    }

    public RecommendAction getAction() {
        return action;
    }

    public GroupDonation getDonation() {
        return donation;
    }

    /**
     * Epoch millis from a numeric string or an ISO-8601 instant; 0 when neither parses.
     */
    public long getCreatedAt() {
        // A value such as "123" returns 123 here. Non-numeric text falls through to Instant.parse,
        // and null fails both parses and yields 0.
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

    public int getViewed() {
        return viewed;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public boolean isLike() {
        return liked;
    }

    /**
     * Overloads the int setLike: an int argument sets the like count and a boolean argument sets
     * the liked flag, so the argument's type picks which field changes.
     */
    public void setLike(boolean liked) {
        this.liked = liked;
    }

    public int getShared() {
        return shared;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public int getComment() {
        return comment;
    }

    public boolean isComment() {
        return commentOpen;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isPodcast() {
        return podcast;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, with each of the four
     * booleans stored as one byte where nonzero means true. A new field must go at the same
     * position in both methods.
     */
    protected Recommendation(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        desc = in.readString();
        url = in.readString();
        audio = in.readString();
        video = in.readString();
        image = in.createStringArrayList();
        tags = in.createStringArrayList();
        // Passing the nested types' class loaders lets readParcelable find their CREATOR. An
        // action or donation written as null comes back as null.
        action = in.readParcelable(RecommendAction.class.getClassLoader());
        donation = in.readParcelable(GroupDonation.class.getClassLoader());
        createdAt = in.readString();
        viewed = in.readInt();
        like = in.readInt();
        liked = in.readByte() != 0;
        shared = in.readInt();
        comment = in.readInt();
        commentOpen = in.readByte() != 0;
        admin = in.readByte() != 0;
        podcast = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(desc);
        dest.writeString(url);
        dest.writeString(audio);
        dest.writeString(video);
        dest.writeStringList(image);
        dest.writeStringList(tags);
        // The outer flags are handed on so the nested parcelables are written under the same
        // flags.
        dest.writeParcelable(action, flags);
        dest.writeParcelable(donation, flags);
        dest.writeString(createdAt);
        dest.writeInt(viewed);
        dest.writeInt(like);
        dest.writeByte(liked ? (byte) 1 : (byte) 0);
        dest.writeInt(shared);
        dest.writeInt(comment);
        dest.writeByte(commentOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(admin ? (byte) 1 : (byte) 0);
        dest.writeByte(podcast ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Recommendation> CREATOR = new Creator<Recommendation>() {
        @Override
        public Recommendation createFromParcel(Parcel in) {
            return new Recommendation(in);
        }

        @Override
        public Recommendation[] newArray(int size) {
            return new Recommendation[size];
        }
    };
}
