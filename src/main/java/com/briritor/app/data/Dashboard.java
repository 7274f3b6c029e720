/*
 * Carries one dashboard record of totals and monthly figures for donations, Quran completions and
 * pages, with a nested DashboardLevel and a list of cities. Gson fills it from JSON, and it is
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same field order. The nested level writes and reads its own four strings through its
 * CREATOR.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dashboard implements Parcelable {
    @SerializedName("_id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * The donation totals are longs and the page and Quran counts are ints. When a key is absent
     * from the JSON, these primitives stay 0.
     */
    @SerializedName("total_donation")
    private long totalDonation;

    @SerializedName("total_quran")
    private int totalQuran;

    @SerializedName("total_page")
    private int totalPage;

    @SerializedName("cities")
    private List<String> cities;

    public String getId() {
        return id;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalQuran() {
        return totalQuran;
    }

    /**
     * Returns totalDonation despite the spelling of its name.
     */
    public long getTotalDOnation() {
        return totalDonation;
    }

    public String getEmail() {
        return email;
    }

    public DashboardLevel getLevel() {
        return level;
    }

    /**
     * Email and level are declared after the getters that use them. Field order does not matter to
     * Gson, but the parcel order below is what counts.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("level")
    private DashboardLevel level;

    @SerializedName("monthly_donation")
    private long monthlyDonation;

    @SerializedName("monthly_page")
    private int monthlyPage;

    @SerializedName("monthly_quran")
    private int monthlyQuran;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getMonthlyPage() {
        return monthlyPage;
    }

    public int getMonthlyQuran() {
        return monthlyQuran;
    }

    public long getMonthlyDonation() {
        return monthlyDonation;
    }

    public List<String> getCities() {
        return cities;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, totalDonation, totalQuran, totalPage,
     * type, email, name, image, level, the three monthly values, then cities. Adding or moving a
     * field on one side only makes every later read pick up the wrong value.
     */
    protected Dashboard(Parcel in) {
        this.id = in.readString();
        this.totalDonation = in.readLong();
        this.totalQuran = in.readInt();
        this.totalPage = in.readInt();
        this.type = in.readString();
        this.email = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        // Passing DashboardLevel's class loader lets the nested Parcelable be found when
        // unparcelling. A null level, written as a null marker, reads back as null.
        this.level = in.readParcelable(DashboardLevel.class.getClassLoader());
        this.monthlyDonation = in.readLong();
        this.monthlyPage = in.readInt();
        this.monthlyQuran = in.readInt();
        // Reads back the list written by writeStringList. A null list stays null, and the result
        // is a new ArrayList.
        this.cities = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.totalDonation);
        dest.writeInt(this.totalQuran);
        dest.writeInt(this.totalPage);
        dest.writeString(this.type);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeParcelable(this.level, flags);
        dest.writeLong(this.monthlyDonation);
        dest.writeInt(this.monthlyPage);
        dest.writeInt(this.monthlyQuran);
        dest.writeStringList(this.cities);
    }

    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel in) {
            return new Dashboard(in);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    /**
     * Holds the level shown on the dashboard as a code, title, description and image. It has no
     * public constructor, so it is created only by deserialization or from a Parcel.
     */
    public static class DashboardLevel implements Parcelable {
        @SerializedName("code")
        private String code;

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The order must match writeToParcel: code, title, desc, image.
         */
        protected DashboardLevel(Parcel in) {
            this.code = in.readString();
            this.title = in.readString();
            this.desc = in.readString();
            this.image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DashboardLevel> CREATOR = new Creator<DashboardLevel>() {
            @Override
            public DashboardLevel createFromParcel(Parcel in) {
                return new DashboardLevel(in);
            }

            @Override
            public DashboardLevel[] newArray(int size) {
                return new DashboardLevel[size];
            }
        };
    }
}
