/*
 * Models a share record that Gson maps to JSON: a content type, a channel, content text, a
 * location, a city and an optional reference id. The content-type constants give the wire string
 * for each kind of shared item. The two constructors differ only in whether refId is set. Every
 * field also has a setter, so a body can be adjusted after it is built.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

public class ShareBody {

    /**
     * Some wire strings differ from the constant names: DONATION is "donasi", CHANNEL is "sosmed"
     * and PROFILE is "profil". Pass the constant rather than a spelled-out name.
     */
    public static final String AYAH = "ayat";
    public static final String DZIKIR = "zikir";
    public static final String DOA = "doa";
    public static final String DOA_USER = "doa_user";
    public static final String TAJWID = "tajwid";
    public static final String GROUP_INVITE = "group_invite";
    public static final String GROUP_POSTING = "group_posting";
    public static final String BANNER = "banner";
    public static final String CHALLENGE = "challenge";
    public static final String DONATION = "donasi";
    public static final String KEBAIKAN = "kebaikan";
    public static final String INFO = "info";
    public static final String CHANNEL = "sosmed";
    public static final String MOSQUE = "mosque";
    public static final String POSTING = "posting";
    public static final String PROFILE = "profil";
    public static final String ARTICLE_CALENDAR = "article_calendar";
    public static final String INVITE = "invite";
    public static final String CARD = "card";
    public static final String BOOKMARK = "bookmark";

    @SerializedName("content_type")
    private String contentType;
    private String channel;
    private String content;
    private LocationPoint location;
    private String city;

    @SerializedName("ref_id")
    private String refId;

    /**
     * Leaves refId null; use the six-argument form when a reference id is needed.
     */
    public ShareBody(String contentType, String channel, String content, LocationPoint location, String city) {
        this.contentType = contentType;
        this.channel = channel;
        this.content = content;
        this.location = location;
        this.city = city;
    }

    public ShareBody(String contentType, String channel, String content, LocationPoint location, String city, String refId) {
        this.contentType = contentType;
        this.channel = channel;
        this.content = content;
        this.location = location;
        this.city = city;
        this.refId = refId;
    }

    public LocationPoint getLocation() {
        return location;
    }

    public void setLocation(LocationPoint location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}
