/*
 * Describes an invitation decoded from JSON, with several fields stored under names that differ
 * from their JSON keys, and passes it between Android components as a Parcelable. The rule value
 * string holds either a single page count or a start-end page range, and the rule getters parse it
 * on demand. The expiry string becomes epoch milliseconds whether it arrives as a number or as an
 * ISO instant. The Parcel constructor and writeToParcel share one field order that both must keep.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

public class InvitationTilawah implements Parcelable {

    public static final String INVITATION_ID = "invitation_id";
    public static final String IMAGE = "image";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "desc";
    public static final String RULE_RANGE = "range";
    public static final String AYAH = "ayah";
    public static final String RULE_TOTAL = "total";
    public static final String SHARE_CONTENT = "share_content";

    /**
     * Reads the eighteen fields in the order writeToParcel writes them, including the badge,
     * banner and join fields that the public constructor leaves unset.
     */
    protected InvitationTilawah(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        desc = in.readString();
        image = in.readString();
        ayah = in.readInt();
        ruleType = in.readString();
        rulePage = in.readString();
        shareContent = in.readString();
        bannerId = in.readString();
        endDate = in.readString();
        referral = in.readString();
        donationId = in.readString();
        urlAction = in.readString();
        badgeImage = in.readString();
        badgeDescription = in.readString();
        bannerImage = in.readString();
        joinUrl = in.readString();
    }

    public static final Creator<InvitationTilawah> CREATOR = new Creator<InvitationTilawah>() {
        @Override
        public InvitationTilawah createFromParcel(Parcel in) {
            return new InvitationTilawah(in);
        }

        @Override
        public InvitationTilawah[] newArray(int size) {
            return new InvitationTilawah[size];
        }
    };

    @SerializedName("_id")
    private String id;
    @SerializedName("image")
    private String image;
    /**
     * The content key is stored as shareContent. In the same way, user_id becomes referral,
     * rule_value becomes rulePage, expired_at becomes endDate and url becomes urlAction.
     */
    @SerializedName("content")
    private String shareContent;
    @SerializedName("ayah")
    private int ayah;
    @SerializedName("donation_id")
    private String donationId;

    /**
     * type, title and desc have no annotation, so Gson matches them to JSON keys with the same
     * names.
     */
    private String type;
    private String title;
    private String desc;
    @SerializedName("rule_type")
    private String ruleType;
    @SerializedName("rule_value")
    private String rulePage;
    @SerializedName("banner_id")
    private String bannerId;
    @SerializedName("expired_at")
    private String endDate;
    @SerializedName("user_id")
    private String referral;
    @SerializedName("url")
    private String urlAction;
    @SerializedName("badge_image")
    private String badgeImage;
    @SerializedName("badge_description")
    private String badgeDescription;
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("join_url")
    private String joinUrl;

    /**
     * Builds an instance by hand. The url argument goes into urlAction, while the badge image,
     * badge description, banner image and join URL stay null.
     */
    public InvitationTilawah(String id, String type, String title, String desc, String image, int ayah, String ruleType, String rulePage, String shareContent, String bannerId, String endDate, String referral, String donationId, String url) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.ayah = ayah;
        this.ruleType = ruleType;
        this.rulePage = rulePage;
        this.shareContent = shareContent;
        this.bannerId = bannerId;
        this.endDate = endDate;
        this.referral = referral;
        this.donationId = donationId;
        this.urlAction = url;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public int getAyah() {
        return ayah;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getRulePage() {
        return rulePage;
    }

    /**
     * Has no fallback: "3" gives 3, but a range such as "5-10" or a null value makes parseInt
     * throw NumberFormatException to the caller.
     */
    public int getRuleTotalPages() {
        return Integer.parseInt(rulePage);
    }

    /**
     * Takes the part before the first dash, so "5-10" gives 5 and a plain "7" gives 7. A null
     * rulePage or a non-numeric head is caught and gives 0.
     */
    public int getRuleStartPage() {
        try {
            return Integer.parseInt(rulePage.split("-")[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Takes the part after the first dash, so "5-10" gives 10. A plain "7" has no second part, so
     * the index error is caught and 0 is returned, as it is for null.
     */
    public int getRuleEndPage() {
        try {
            return Integer.parseInt(rulePage.split("-")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getReferral() {
        return referral;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Reads expired_at as millisecond text or as an ISO-8601 instant through Joda. Null or
     * unparsable input gives 0, which callers cannot tell apart from a value of exactly 0.
     */
    public long getEndDate() {
        try {
            return Long.parseLong(endDate);
        } catch (Exception e) {
            try {
                return Instant.parse(endDate).getMillis();
            } catch (Exception f) {
                return 0;
            }
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDonationId() {
        return donationId;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public String getBadgeDescription() {
        return badgeDescription;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeInt(ayah);
        dest.writeString(ruleType);
        dest.writeString(rulePage);
        dest.writeString(shareContent);
        dest.writeString(bannerId);
        dest.writeString(endDate);
        dest.writeString(referral);
        dest.writeString(donationId);
        dest.writeString(urlAction);
        dest.writeString(badgeImage);
        dest.writeString(badgeDescription);
        dest.writeString(bannerImage);
        dest.writeString(joinUrl);
    }
}
