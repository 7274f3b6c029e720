/*
 * Describes a floating button item that Gson parses from JSON: its title, image, expiry, display
 * delay and the nested action it triggers. The action (ButtonType) carries a type string that is
 * compared against the constants below. Its url field is itself a JSON string, decoded on demand
 * into ActionData or Khataman, and it may hold a Donation. ButtonType, Donation and TimeCounter
 * are Parcelable, but the outer class is not, and its displayed flag is local state that callers
 * toggle.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.joda.time.Instant;

public class FloatingHomeButton {
    /**
     * Values for ButtonType's type; only CARD is tested in this class, by isPopup.
     */
    public static final String SLIDER = "slider";
    public static final String CARD = "card";
    public static final String ARTICLE = "article";
    public static final String KHATAMAN = "khataman";
    public static final String BANNER = "banner";
    public static final String ZIKIR = "zikir";
    public static final String BOARD_IQD = "board_iqd";
    public static final String SHARE = "share";
    public static final String MOSQUE = "mosque";
    public static final String TILAWAH = "tilawah";

    private String title;
    private String image;
    @SerializedName("_id")
    private String id;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("expired_at")
    private String expiredAt;
    @SerializedName("action")
    private ButtonType action;
    @SerializedName("display_after")
    private long displayAfter = 24 * 3600 * 1000;
    /**
     * Not annotated, so Gson fills it from a displayed key if one is present; otherwise it starts
     * false until setDisplayed is called.
     */
    private boolean displayed = false;
    @SerializedName("time_counter")
    private TimeCounter timeCounter;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Accepts two formats for expired_at: a plain number of epoch milliseconds, or an ISO-8601
     * timestamp parsed by Joda-Time's Instant. For example, "1500" returns 1500, while a timestamp
     * string fails parseLong and falls through to Instant.parse. Anything that neither parser
     * accepts yields 0, so callers cannot tell a bad expiry from epoch zero.
     */
    public long getExpiredAt() {
        try {
            return Long.parseLong(expiredAt);
        } catch (Exception e) {
            try {
                return Instant.parse(expiredAt).getMillis();
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public ButtonType getAction() {
        return action;
    }

    public long getDisplayAfter() {
        return displayAfter;
    }

    public void setDisplayAfter(long displayAfter) {
        this.displayAfter = displayAfter;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public TimeCounter getTimeCounter() {
        return timeCounter;
    }

    /**
     * The action attached to the button. Gson builds it from JSON, while the Parcel constructor
     * and CREATOR rebuild it from a Parcel.
     */
    public static class ButtonType implements Parcelable {
        private String type;
        private String url;
        private String image;
        private Donation donation;

        /**
         * Reads fields in the same order writeToParcel writes them: type, url, image, then the
         * nested Donation. Changing one side without the other misaligns every later field.
         */
        protected ButtonType(Parcel in) {
            type = in.readString();
            url = in.readString();
            image = in.readString();
            donation = in.readParcelable(Donation.class.getClassLoader());
        }

        public String getType() {
            return type;
        }

        /**
         * Any type other than card, compared case-insensitively, counts as a popup, so "CARD"
         * gives false and "banner" gives true. Expects type to be non-null.
         */
        public boolean isPopup() {
            return !type.equalsIgnoreCase(CARD);
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public Donation getDonation() {
            return donation;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(type);
            parcel.writeString(url);
            parcel.writeString(image);
            parcel.writeParcelable(donation, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ButtonType> CREATOR = new Creator<ButtonType>() {
            @Override
            public ButtonType createFromParcel(Parcel in) {
                return new ButtonType(in);
            }

            @Override
            public ButtonType[] newArray(int size) {
                return new ButtonType[size];
            }
        };

        /**
         * Treats url as a JSON document rather than a link and maps its _id, action_extra and type
         * keys into ActionData. A parse failure is printed and returns null, so callers must check
         * for null.
         */
        public ActionData getData() {
            ActionData actionData = null;
            try {
                Type type = new TypeToken<ActionData>() {}.getType();
                actionData = new Gson().fromJson(url, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return actionData;
        }

        /**
         * Same decoding as getData but into Khataman. Returns null when the url text does not
         * parse.
         */
        public Khataman getDataKhataman() {
            Khataman khataman = null;
            try {
                Type type = new TypeToken<Khataman>() {}.getType();
                khataman = new Gson().fromJson(url, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return khataman;
        }
    }

    /**
     * Target of ButtonType.getData: identifiers read from the JSON held in the action's url.
     * quranType comes from the JSON key type.
     */
    public static class ActionData {
        @SerializedName("_id")
        private String id;
        @SerializedName("action_extra")
        private String extraId;
        @SerializedName("type")
        private String quranType;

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

        public String getQuranType() {
            return quranType;
        }

        public void setQuranType(String quranType) {
            this.quranType = quranType;
        }
    }

    /**
     * Donation details nested in ButtonType and parcelled along with it; fields map from JSON by
     * their Java names.
     */
    public static class Donation implements Parcelable {
        private String id;
        private String logo;
        private String name;
        private String provider;
        private String description;

        /**
         * The read order id, logo, name, provider, description must mirror writeToParcel.
         */
        protected Donation(Parcel in) {
            id = in.readString();
            logo = in.readString();
            name = in.readString();
            provider = in.readString();
            description = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(logo);
            dest.writeString(name);
            dest.writeString(provider);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Donation> CREATOR = new Creator<Donation>() {
            @Override
            public Donation createFromParcel(Parcel in) {
                return new Donation(in);
            }

            @Override
            public Donation[] newArray(int size) {
                return new Donation[size];
            }
        };
    }

    /**
     * Settings for a counter shown with the button, mapped from the time_counter key.
     */
    public static class TimeCounter implements Parcelable {
        private boolean visible;
        private int counter;

        /**
         * The boolean travels as a single byte, 1 for true and 0 for false, followed by the int
         * counter.
         */
        protected TimeCounter(Parcel in) {
            visible = in.readByte() != 0;
            counter = in.readInt();
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public int getCounter() {
            return counter;
        }

        public void setCounter(int counter) {
            this.counter = counter;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (visible ? 1 : 0));
            parcel.writeInt(counter);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TimeCounter> CREATOR = new Creator<TimeCounter>() {
            @Override
            public TimeCounter createFromParcel(Parcel in) {
                return new TimeCounter(in);
            }

            @Override
            public TimeCounter[] newArray(int size) {
                return new TimeCounter[size];
            }
        };
    }
}
