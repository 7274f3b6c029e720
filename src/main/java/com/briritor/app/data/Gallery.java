/*
 * Models a home-screen theme with its assets and author, filled by Gson or by the seven-argument
 * constructor, and parceled between screens. getDynamicAsset picks the asset whose name matches a
 * prayer period and falls back to the first asset. Purchase state lives in paid and token, which
 * setPaid and setToken change after a buy. Parceling writes the scalars, then the typed Assets
 * list, then the Author, and the Parcel constructor reads them in that order, so the two must stay
 * in step.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A home-screen theme of the gallery. type is "video", "animation", "image" or "dynamic"; a
 * dynamic theme holds one named asset per prayer period. priceType 1 is paid with money through
 * Play Billing (the id is the product id), 2 with points.
 */
public class Gallery implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Held as a long; whether it counts money or points depends on priceType.
     */
    @SerializedName("price")
    private long price;
    /**
     * Only JSON or a parcel fills this; the code constructor leaves it 0.
     */
    @SerializedName("discount")
    private long discount;
    @SerializedName("price_type")
    private int priceType;
    @SerializedName("paid")
    private boolean paid;
    /**
     * Stays null until JSON, a parcel or setToken supplies a value.
     */
    @SerializedName("token")
    private String token;
    /**
     * Null when the JSON has no assets or the code constructor was used; getDynamicAsset guards
     * against that case.
     */
    @SerializedName("assets")
    private ArrayList<Assets> assetsList;
    /**
     * Null after the code constructor. writeParcelable and readParcelable carry a null author
     * through a parcel as null.
     */
    @SerializedName("author")
    private Author author;

    /**
     * Builds a theme without JSON. discount keeps 0, and token, assetsList and author keep null
     * until they are set.
     */
    public Gallery(String id, long price, int priceType, String title, String type, String thumbnail, boolean paid) {
        this.id = id;
        this.price = price;
        this.priceType = priceType;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
        this.paid = paid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getPrice() {
        return price;
    }

    public long getDiscount() {
        return discount;
    }

    public int getPriceType() {
        return priceType;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * The Play purchase token of a bought theme.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public ArrayList<Assets> getAssetsList() {
        return assetsList;
    }

    /**
     * Replaces the list reference, so later getDynamicAsset calls search the new list.
     */
    public void setAssetsList(ArrayList<Assets> assetsList) {
        this.assetsList = assetsList;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * The asset of a dynamic theme named for a prayer period ("subuh", "dzuhur", "ashar", "maghrib",
     * "isya"). When the theme has no asset of that name its first asset is used.
     */
    public Assets getDynamicAsset(String name) {
        // With no assets there is nothing to fall back on, so the method returns null and callers
        // must check for it.
        if (assetsList == null || assetsList.isEmpty()) {
            return null;
        }
        // A linear scan where the first match wins, and equalsIgnoreCase lets "Subuh" match
        // "subuh". An asset with a null name just fails to match, but a null argument throws
        // NullPointerException here.
        for (Assets asset : assetsList) {
            if (name.equalsIgnoreCase(asset.getName())) {
                return asset;
            }
        }
        // Example: with assets named subuh and maghrib, a request for "isya" finds no match and
        // returns the subuh asset at index 0.
        return assetsList.get(0);
    }

    protected Gallery(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        thumbnail = in.readString();
        price = in.readLong();
        discount = in.readLong();
        priceType = in.readInt();
        // A boolean travels as one byte. Any nonzero byte reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        paid = in.readByte() != 0;
        token = in.readString();
        // Rebuilds each entry with Assets.CREATOR, and yields null if a null list was written.
        assetsList = in.createTypedArrayList(Assets.CREATOR);
        // Passes Author's class loader so that class can be resolved while unparceling.
        author = in.readParcelable(Author.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(thumbnail);
        dest.writeLong(price);
        dest.writeLong(discount);
        dest.writeInt(priceType);
        dest.writeByte(paid ? (byte) 1 : (byte) 0);
        dest.writeString(token);
        dest.writeTypedList(assetsList);
        dest.writeParcelable(author, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    /**
     * One file of a theme: its name (the prayer period of a dynamic theme), its type and its URL.
     */
    public static class Assets implements Parcelable {

        /**
         * Compared case-insensitively by getDynamicAsset against prayer period names.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        @SerializedName("src")
        private String src;

        public Assets(String name, String type, String src) {
            this.name = name;
            this.type = type;
            this.src = src;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getSrc() {
            return src;
        }

        /**
         * Reads name, type and src in the same order writeToParcel writes them.
         */
        protected Assets(Parcel in) {
            name = in.readString();
            type = in.readString();
            src = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(src);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Assets> CREATOR = new Creator<Assets>() {
            @Override
            public Assets createFromParcel(Parcel in) {
                return new Assets(in);
            }

            @Override
            public Assets[] newArray(int size) {
                return new Assets[size];
            }
        };
    }

    /**
     * The maker credited for a theme, with a link to their page.
     */
    public static class Author implements Parcelable {

        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Besides Gson, this is the only way to build an Author, since the class has no public
         * constructor.
         */
        protected Author(Parcel in) {
            name = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Author> CREATOR = new Creator<Author>() {
            @Override
            public Author createFromParcel(Parcel in) {
                return new Author(in);
            }

            @Override
            public Author[] newArray(int size) {
                return new Author[size];
            }
        };
    }
}
