/*
 * Describes a partner as received from JSON through Gson and moved between Android components as a
 * Parcelable. Creation and expiry are kept as raw strings and turned into epoch millis only when
 * read, so both numeric and ISO-8601 text are accepted. isExpired builds on that parsed expiry,
 * and isValidToShare combines it with the premium feature flag and a non-empty slider. getBanner
 * picks a banner from the list by its slot name.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.network.PartnerFeature;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.Instant;

public class Partner implements Parcelable {

    @SerializedName("_id")
    private String id;
    private String code;
    private String name;
    @SerializedName("base_color")
    private String baseColor;
    @SerializedName("auto_activation")
    private boolean autoActivation;
    /**
     * Nested feature settings read from the features key; it must be non-null by the time
     * isValidToShare reaches it.
     */
    @SerializedName("features")
    private PartnerFeature feature;
    private List<PartnerBanner> banners;
    /**
     * Kept as strings because the value may be numeric or ISO-8601 text; see getCreated and
     * getExpired.
     */
    private String created;
    private String expired;
    private int duration;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("join_url")
    private String joinUrl;
    private String slider;
    private PartnerContact contact;

    /**
     * Leaves id, groupId, joinUrl, slider and contact null; feature and autoActivation are set to
     * null and false explicitly.
     */
    public Partner(String code, String name, String baseColor, int duration, String created, String expired, List<PartnerBanner> banners) {
        this.code = code;
        this.name = name;
        this.baseColor = baseColor;
        feature = null;
        autoActivation = false;
        this.banners = banners;
        this.duration = duration;
        this.created = created;
        this.expired = expired;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    // The value is either epoch millis or an ISO-8601 timestamp; 0 when neither parses.
    public long getCreated() {
        try {
            return Long.parseLong(created);
        } catch (Exception e) {
            try {
                return Instant.parse(created).getMillis();
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Same two-step parse as getCreated: a numeric string such as 86400000 returns 86400000,
     * otherwise ISO-8601 is tried, and 0 covers a null or unparsable value, which isExpired treats
     * as never expiring.
     */
    public long getExpired() {
        try {
            return Long.parseLong(expired);
        } catch (Exception e) {
            try {
                return Instant.parse(expired).getMillis();
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public List<PartnerBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<PartnerBanner> banners) {
        this.banners = banners;
    }

    public boolean isAutoActivation() {
        return autoActivation;
    }

    public void setAutoActivation(boolean autoActivation) {
        this.autoActivation = autoActivation;
    }

    public PartnerFeature getFeature() {
        return feature;
    }

    public void setFeature(PartnerFeature feature) {
        this.feature = feature;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

    /**
     * Evaluates left to right and stops early: an expired partner returns false before feature is
     * touched; otherwise feature must be premium and slider must hold at least one character.
     */
    public boolean isValidToShare() {
        return !isExpired() && feature.isPremium() && slider != null && !slider.isEmpty();
    }

    // An expiry of 0 or less means the partnership never expires.
    public boolean isExpired() {
        // Compared against the current wall-clock time in millis; for example an expiry of 1000 is
        // long past and returns true.
        long expired = getExpired();
        return expired > 0 && expired < new Date().getTime();
    }

    /**
     * Returns the first banner whose slot equals the given name, or null when the list is null,
     * empty or has no match. Each banner's slot must be non-null because equals is called on it; a
     * null slot argument simply never matches.
     */
    public PartnerBanner getBanner(String slot) {
        PartnerBanner partnerBanner = null;
        if (banners != null && banners.size() != 0) {
            for (PartnerBanner banner : banners) {
                if (banner.getSlot().equals(slot)) {
                    partnerBanner = banner;
                    break;
                }
            }
        }
        return partnerBanner;
    }

    public PartnerContact getContact() {
        return contact;
    }

    public void setContact(PartnerContact contact) {
        this.contact = contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.baseColor);
        dest.writeByte(this.autoActivation ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.feature, flags);
        dest.writeList(this.banners);
        dest.writeInt(this.duration);
        dest.writeString(this.created);
        dest.writeString(this.expired);
        dest.writeString(this.groupId);
        dest.writeString(this.joinUrl);
        dest.writeString(this.slider);
        dest.writeParcelable(this.contact, flags);
    }

    protected Partner(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.baseColor = in.readString();
        this.autoActivation = in.readByte() != 0;
        this.feature = in.readParcelable(PartnerFeature.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList is made first; the class
        // loaders let Android rebuild the PartnerBanner, PartnerFeature and PartnerContact
        // objects.
        this.banners = new ArrayList<>();
        in.readList(this.banners, PartnerBanner.class.getClassLoader());
        this.duration = in.readInt();
        this.created = in.readString();
        this.expired = in.readString();
        this.groupId = in.readString();
        this.joinUrl = in.readString();
        this.slider = in.readString();
        this.contact = in.readParcelable(PartnerContact.class.getClassLoader());
    }

    public static final Parcelable.Creator<Partner> CREATOR = new Parcelable.Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel source) {
            return new Partner(source);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };
}
