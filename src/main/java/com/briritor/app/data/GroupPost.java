/*
 * Represents a group post that is read from JSON and carried in a Parcel. Gson fills the fields
 * through the @SerializedName keys. The six-argument constructor builds a post locally from type,
 * title, description, tags, video and images, and the no-argument constructor gives an empty one
 * for setters to fill. It nests a GroupPostAction and a GroupDonation, both written with
 * writeParcelable, so their own parcel formats are part of this one. The TYPE_ constants are
 * values for type.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupPost implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("_id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String desc;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * cover, viewed and shared have no annotation, so Gson maps them by their Java names.
     */
    private String cover;
    @SerializedName("images")
    private List<String> image;
    /**
     * like is an int count, while isLike is a boolean flag from is_like. The two setLike overloads
     * set one or the other.
     */
    @SerializedName("like")
    private int like;
    private int viewed;
    private int shared;
    @SerializedName("comment")
    private int comment;
    @SerializedName("action")
    private GroupPostAction action;
    @SerializedName("created_at")
    private long created;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("is_propose")
    private boolean propose;
    /**
     * donaturTotal sits at the post level, separate from the donatur count inside the nested
     * GroupDonation.
     */
    @SerializedName("donatur")
    private int donaturTotal;
    /**
     * Parcelled as a whole inside this post, so any change to GroupDonation's parcel order changes
     * this format too.
     */
    @SerializedName("donation")
    private GroupDonation donation;
    @SerializedName("video")
    private String video;
    @SerializedName("url")
    private String url;
    /**
     * collected and balance are doubles here, whereas GroupDonation keeps collected as a long and
     * balance as a double.
     */
    @SerializedName("collected")
    private double collected;
    @SerializedName("place")
    private String place;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("balance")
    private double balance;
    public static final String SHARE_POST = "group_post";
    public static final String OPEN_POST = "open_group_post";
    public static final String TYPE_KENCLENG = "kencleng";
    public static final String TYPE_DONATION = "donation";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_PODCAST = "podcast";
    public static final String TYPE_LIVE = "live";

    public int getViewed() {
        return viewed;
    }

    public int getShared() {
        return shared;
    }

    /**
     * Leaves id, groupId, counts, action and donation unset (null, 0 or false); callers assign
     * them with the setters.
     */
    public GroupPost(String type, String title, String desc, List<String> tags, String video, List<String> images) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.tags = tags;
        this.video = video;
        this.image = images;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GroupDonation getDonation() {
        return donation;
    }

    public void setDonation(GroupDonation donation) {
        this.donation = donation;
    }

    public String getId() {
        return id;
    }

    public int getComment() {
        return comment;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getLike() {
        return like;
    }

    public GroupPostAction getAction() {
        return action;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAction(GroupPostAction action) {
        this.action = action;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getImage() {
        return image;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Overloaded by argument type: setLike(true) sets the isLike flag, while setLike(5) sets the
     * like count to 5.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public long getCreated() {
        return created;
    }

    public int getDonaturTotal() {
        return donaturTotal;
    }

    public String getVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getCollected() {
        return collected;
    }

    public String getPlace() {
        return place;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getBalance() {
        return balance;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isPropose() {
        return propose;
    }

    public void setPropose(boolean propose) {
        this.propose = propose;
    }

    /**
     * Gives an empty post, with every field at its Java default, for callers to fill through
     * setters; Gson also uses a no-arg constructor when one exists.
     */
    public GroupPost() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 28 fields, and the Parcel constructor must read them in exactly this order with
     * matching types, since a Parcel carries no field names. Lists go out with writeStringList and
     * come back as ArrayLists via createStringArrayList. The three booleans go out as one byte
     * each. action and donation are written with writeParcelable, which records their class name
     * so the reader can find each CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeStringList(this.tags);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.groupId);
        dest.writeString(this.categoryId);
        dest.writeStringList(this.image);
        dest.writeInt(this.like);
        dest.writeInt(this.viewed);
        dest.writeInt(this.shared);
        dest.writeInt(this.comment);
        dest.writeParcelable(this.action, flags);
        dest.writeLong(this.created);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        // Written through isPropose(), which returns the propose field, so this byte matches the
        // read into propose.
        dest.writeByte(this.isPropose() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.donaturTotal);
        dest.writeParcelable(this.donation, flags);
        dest.writeString(this.video);
        dest.writeString(this.url);
        dest.writeDouble(this.collected);
        dest.writeString(this.place);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeDouble(this.balance);
        dest.writeString(this.name);
        dest.writeString(this.cover);
    }

    /**
     * Reads with the class loaders of GroupPostAction and GroupDonation so readParcelable can
     * resolve the nested classes. A null nested object written by writeParcelable reads back as
     * null.
     */
    protected GroupPost(Parcel in) {
        this.id = in.readString();
        this.tags = in.createStringArrayList();
        this.type = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.groupId = in.readString();
        this.categoryId = in.readString();
        this.image = in.createStringArrayList();
        this.like = in.readInt();
        this.viewed = in.readInt();
        this.shared = in.readInt();
        this.comment = in.readInt();
        this.action = in.readParcelable(GroupPostAction.class.getClassLoader());
        this.created = in.readLong();
        this.isLike = in.readByte() != 0;
        this.isAdmin = in.readByte() != 0;
        this.propose = in.readByte() != 0;
        this.donaturTotal = in.readInt();
        this.donation = in.readParcelable(GroupDonation.class.getClassLoader());
        this.video = in.readString();
        this.url = in.readString();
        this.collected = in.readDouble();
        this.place = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.balance = in.readDouble();
        this.name = in.readString();
        this.cover = in.readString();
    }

    public static final Parcelable.Creator<GroupPost> CREATOR = new Parcelable.Creator<GroupPost>() {
        @Override
        public GroupPost createFromParcel(Parcel source) {
            return new GroupPost(source);
        }

        @Override
        public GroupPost[] newArray(int size) {
            return new GroupPost[size];
        }
    };
}
