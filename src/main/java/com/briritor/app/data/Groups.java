/*
 * Holds one group decoded by Gson from JSON, with @SerializedName mapping server keys onto fields,
 * and passes it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, so a field added to one
 * needs the matching slot in the other. Timestamps arrive as strings and are turned into epoch
 * milliseconds when read. The reset period is kept as a string but handed out as a small integer
 * code.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Instant;

public class Groups implements Parcelable {

    public static final int VERIFIED = 1;
    public static final int WAITING = 2;
    public static final int NOT_VERIFIED = 3;

    public static final int MOSQUE = 4;

    public static final String RESET_DAILY = "daily";
    public static final String RESET_WEEKLY = "weekly";
    public static final String RESET_MONTHLY = "monthly";

    @SerializedName("_id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("name")
    private String name;

    @SerializedName("members")
    private List<GroupsMember> groupMemberList = new ArrayList<>();
    @SerializedName("total_member")
    private int totalMember;
    private int total;

    @SerializedName("owner")
    private GroupUser owner;

    private String cover;
    @SerializedName("verified")
    private int verified;

    @SerializedName("private")
    private boolean isPrivate;
    @SerializedName("is_owner")
    private boolean isOwner;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("is_member")
    private boolean isMember;
    @SerializedName("approved")
    private boolean isApproved;

    @SerializedName("max_member")
    private int maxMember;

    @SerializedName("allow_anonym")
    private boolean allowAnonym;

    @SerializedName("allow_open_donation")
    private boolean allowOpenDonation;

    private List<String> admins;

    @SerializedName("reset_type")
    private String resetType = RESET_WEEKLY;

    @SerializedName("share_link")
    private String shareLink;

    @SerializedName("has_place")
    private boolean hasPlace;
    @SerializedName("donation")
    private GroupPost posting;
    @SerializedName("place")
    private Mosque place;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two must change
     * together. Booleans travel as one byte, and any non-zero value reads as true.
     */
    protected Groups(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        isOwner = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        totalMember = in.readInt();
        total = in.readInt();
        createdAt = in.readString();
        cover = in.readString();
        // readParcelable needs the nested class's loader to rebuild it, and it returns null when
        // null was written; owner, posting and place may therefore be null after unparcelling.
        owner = in.readParcelable(GroupUser.class.getClassLoader());
        verified = in.readInt();
        isPrivate = in.readByte() != 0;
        isMember = in.readByte() != 0;
        isApproved = in.readByte() != 0;
        maxMember = in.readInt();
        allowAnonym = in.readByte() != 0;
        // Pairs with writeStringList in writeToParcel, so a null admins list written there comes
        // back as null rather than empty.
        admins = in.createStringArrayList();
        resetType = in.readString();
        shareLink = in.readString();
        hasPlace = in.readByte() != 0;
        posting = in.readParcelable(GroupPost.class.getClassLoader());
        place = in.readParcelable(Mosque.class.getClassLoader());
        allowOpenDonation = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild single instances and arrays from a
     * Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<Groups> CREATOR = new Creator<Groups>() {
        @Override
        public Groups createFromParcel(Parcel in) {
            return new Groups(in);
        }

        @Override
        public Groups[] newArray(int size) {
            return new Groups[size];
        }
    };

    public Groups() {
    }

    /**
     * Sets only the name. Every other field keeps its initializer or default, so resetType is
     * weekly and the member list is empty.
     */
    public Groups(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GroupsMember> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<GroupsMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public int getTotalMember() {
        return totalMember;
    }

    public void setTotalMember(int totalMember) {
        this.totalMember = totalMember;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accepts createdAt either as epoch milliseconds in text, where "1500" gives 1500, or as an
     * ISO-8601 instant that Joda parses into milliseconds. A null or unparsable value fails both
     * attempts and yields 0.
     */
    public long getCreatedAt() {
        try {
            return Long.parseLong(createdAt);
        } catch (Exception e) {
            try {
                return Instant.parse(createdAt).getMillis();
            } catch (Exception f) {
                return 0;
            }
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public GroupUser getOwner() {
        return owner;
    }

    public int getVerified() {
        return verified;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public boolean isAllowAnonym() {
        return allowAnonym;
    }

    public List<String> getAdmins() {
        return admins;
    }

    public int getResetType() {
        // Returns 2 for monthly and 0 for daily. Weekly, null and any unknown string all give 1.
        return RESET_MONTHLY.equals(resetType) ? 2 : RESET_DAILY.equals(resetType) ? 0 : 1;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isHasPlace() {
        return hasPlace;
    }

    public GroupPost getPosting() {
        return posting;
    }

    public Mosque getPlace() {
        return place;
    }

    public void setPlace(Mosque place) {
        this.place = place;
    }

    public boolean isAllowOpenDonation() {
        return allowOpenDonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeInt(totalMember);
        dest.writeInt(total);
        dest.writeString(createdAt);
        dest.writeString(cover);
        dest.writeParcelable(owner, flags);
        dest.writeInt(verified);
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeByte((byte) (isApproved ? 1 : 0));
        dest.writeInt(maxMember);
        dest.writeByte((byte) (allowAnonym ? 1 : 0));
        dest.writeStringList(admins);
        dest.writeString(resetType);
        dest.writeString(shareLink);
        dest.writeByte((byte) (hasPlace ? 1 : 0));
        dest.writeParcelable(posting, flags);
        dest.writeParcelable(place, flags);
        dest.writeByte((byte) (allowOpenDonation ? 1 : 0));
    }
}
