/*
 * Describes a slide read from JSON: display fields (banner image, title, content, background
 * color), an optional header with its own colors, a participant count and flag, an expiry, and a
 * SliderAction whose type selects what the slide does. Slider, SliderAction and SliderHeader are
 * all Parcelable, so a slide travels through a Parcel together with its nested parts. SliderAction
 * keeps its payload as a raw JSON string and decodes it on each call into whichever type the
 * caller asks for, such as ActionData, InvitationTilawah, Donation, Groups, Partner or Khataman.
 * Slides can also be built locally from content, a title and an int image id.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.joda.time.Instant;

public class Slider implements Parcelable {

    /**
     * Named values for SliderAction types; compare them against getType(), which returns ""
     * instead of null.
     */
    public static final String TYPE_OPEN_URL = "url";
    public static final String TYPE_SHARE = "share";

    @SerializedName("header")
    private SliderHeader header;

    @SerializedName("skip_detail")
    private boolean skipDetail;

    @SerializedName("action")
    private SliderAction action;

    @SerializedName("_id")
    private String id;

    /**
     * The JSON key banner fills image, and expired_at fills endDate, which is kept as raw text and
     * converted only in getEndDate.
     */
    @SerializedName("banner")
    private String image;

    @SerializedName("content")
    private String content;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("title")
    private String title;

    @SerializedName("expired_at")
    private String endDate;

    @SerializedName("participant")
    private long participantCount;

    @SerializedName("is_participant")
    private boolean isParticipated;

    private int imageResId;

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Numeric text such as "98765" becomes 98765; other text goes to Joda's Instant.parse; if both
     * throw, including for a null endDate, the result is 0.
     */
    public long getEndDate() {
        try {
            return Long.parseLong(endDate);
        } catch (Exception ex) {
            try {
                return Instant.parse(endDate).getMillis();
            } catch (Exception ign) {
                return 0;
            }
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(long participantCount) {
        this.participantCount = participantCount;
    }

    public boolean isParticipated() {
        return isParticipated;
    }

    public void setParticipated(boolean participated) {
        isParticipated = participated;
    }

    public boolean isSkipDetail() {
        return skipDetail;
    }

    public Slider() {
    }

    /**
     * Builds a local slide: header, action, id and the remaining strings stay null. isInvitation
     * reads action, so it needs a slide that has one.
     */
    public Slider(String content, String title, int imageResId) {
        this.content = content;
        this.title = title;
        this.imageResId = imageResId;
    }

    public void setSkipDetail(boolean skipDetail) {
        this.skipDetail = skipDetail;
    }

    public SliderHeader getHeader() {
        return header;
    }

    public void setHeader(SliderHeader header) {
        this.header = header;
    }

    public SliderAction getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the Parcel format: header, action, six strings, the count, then
     * isParticipated and skipDetail as the bytes 1 or 0. The Parcel constructor must read in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.content);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.title);
        dest.writeString(this.endDate);
        dest.writeLong(this.participantCount);
        dest.writeByte(this.isParticipated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skipDetail ? (byte) 1 : (byte) 0);
    }

    protected Slider(Parcel in) {
        // readParcelable needs each class's loader to rebuild the nested object; a null written by
        // writeParcelable reads back as null.
        this.header = in.readParcelable(SliderHeader.class.getClassLoader());
        this.action = in.readParcelable(SliderAction.class.getClassLoader());
        this.id = in.readString();
        this.image = in.readString();
        this.content = in.readString();
        this.backgroundColor = in.readString();
        this.title = in.readString();
        this.endDate = in.readString();
        this.participantCount = in.readLong();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isParticipated = in.readByte() != 0;
        this.skipDetail = in.readByte() != 0;
    }

    /**
     * True for the three action types tilawah, challenge_tilawah and donation_tilawah. It needs a
     * non-null action; a null type is harmless, because getType turns it into "".
     */
    public boolean isInvitation() {
        return action.getType().equals("tilawah") || action.getType().equals("challenge_tilawah")
                || action.getType().equals("donation_tilawah");
    }

    public static final Creator<Slider> CREATOR = new Creator<Slider>() {
        @Override
        public Slider createFromParcel(Parcel source) {
            return new Slider(source);
        }

        @Override
        public Slider[] newArray(int size) {
            return new Slider[size];
        }
    };

    /**
     * Decoded from SliderAction's data string by getData: the JSON keys _id and share_content fill
     * id and shareContent.
     */
    public static class ActionData {

        @SerializedName("_id")
        private String id;
        @SerializedName("share_content")
        private String shareContent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }
    }

    /**
     * Holds how the slide acts: a type, label, description, colors, and data, a JSON string kept
     * undecoded so that each getData* method can read it as a different type.
     */
    public static class SliderAction implements Parcelable {

        @SerializedName("type")
        private String type;
        @SerializedName("label")
        private String label;
        @SerializedName("description")
        private String description;
        @SerializedName("background_color")
        private String backgroundColor;
        @SerializedName("font_color")
        private String fontColor;
        @SerializedName("data")
        private String data;

        public String getType() {
            return type != null ? type : "";
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        /**
         * Parses data with a fresh Gson on each call. Malformed JSON is caught, its stack trace
         * printed and null returned; Gson also gives null when data itself is null.
         */
        public ActionData getData() {
            ActionData data = null;
            try {
                Type typeData = new TypeToken<ActionData>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        /**
         * After parsing, copies this action's own type into the result, since the type lives
         * outside the data JSON. If parsing yields null, the setType call throws, is caught as
         * well, and the method returns null.
         */
        public InvitationTilawah getDataInvitation() {
            InvitationTilawah data = null;
            try {
                Type typeData = new TypeToken<InvitationTilawah>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
                data.setType(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        /**
         * Same decode-or-null pattern as getData, aimed at Donation; getDataGroup, getDataPartner
         * and getDataKhataman below repeat it for their own types.
         */
        public Donation getDataDonation() {
            Donation data = null;
            try {
                Type typeData = new TypeToken<Donation>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        public Groups getDataGroup() {
            Groups data = null;
            try {
                Type typeData = new TypeToken<Groups>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        public Partner getDataPartner() {
            Partner data = null;
            try {
                Type typeData = new TypeToken<Partner>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        public Khataman getDataKhataman() {
            Khataman data = null;
            try {
                Type typeData = new TypeToken<Khataman>() {
                }.getType();
                data = new Gson().fromJson(this.data, typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in field order; the Parcel constructor reads them back in the same sequence,
         * so adding a field means changing both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.label);
            dest.writeString(this.description);
            dest.writeString(this.backgroundColor);
            dest.writeString(this.fontColor);
            dest.writeString(this.data);
        }

        public SliderAction() {
        }

        protected SliderAction(Parcel in) {
            this.type = in.readString();
            this.label = in.readString();
            this.description = in.readString();
            this.backgroundColor = in.readString();
            this.fontColor = in.readString();
            this.data = in.readString();
        }

        public static final Creator<SliderAction> CREATOR = new Creator<SliderAction>() {
            @Override
            public SliderAction createFromParcel(Parcel source) {
                return new SliderAction(source);
            }

            @Override
            public SliderAction[] newArray(int size) {
                return new SliderAction[size];
            }
        };
    }
}
