/*
 * Models one donation campaign: Gson fills it from JSON, and it travels between Android components
 * as a Parcelable. The campaign's text, banner, amount options, bank accounts and group live in
 * nested Parcelable classes declared here, and the organiser is a separate DonationProvider. Each
 * nested object is written inside the outer parcel through writeParcelable or writeTypedList.
 * Every class keeps one rule: its Parcel constructor must read values in exactly the order its
 * writeToParcel writes them, because a Parcel carries no field names. getPaymentType is the only
 * accessor that changes what it returns, turning a missing value into "all".
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come from two routes. Gson uses the public no-arg constructor, so field initializers
 * run first. CREATOR rebuilds an instance from a Parcel through the protected constructor.
 */
public class Donation implements Parcelable {
    @SerializedName("_id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("banner")
    private DonationBanner banner;
    @SerializedName("collected")
    private long collected;
    @SerializedName("is_publish")
    private boolean isPublish;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("target")
    private long target;
    @SerializedName("recommendation")
    private boolean recommendation;
    @SerializedName("content")
    private DonationContent content;
    /**
     * Starts as an empty list, so a JSON body without "accounts" leaves it empty rather than null.
     * An explicit JSON null, or setAccounts(null), replaces it with null.
     */
    @SerializedName("accounts")
    private List<DonationAccounts> accounts = new ArrayList<>();
    /**
     * Same empty-list default as accounts; it is replaced only when the JSON carries "packages" or
     * setPackages is called.
     */
    @SerializedName("packages")
    private List<DonationPackages> packages = new ArrayList<>();
    @SerializedName("provider")
    private DonationProvider provider;
    @SerializedName("share_content")
    private String shareContent;
    private int donatur;
    private int expired;
    private String phone;
    private Group group;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("balance")
    private double balance;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("created_date")
    private String createdDate;

    /**
     * The three payment type strings. PAYMENT_ALL doubles as the value getPaymentType returns when
     * the server sent none.
     */
    public static final String PAYMENT_ALL = "all";
    public static final String PAYMENT_TRANSFER = "transfer";
    public static final String PAYMENT_WALLET = "ewallet";

    public Group getGroup() {
        return group;
    }

    public String getPhone() {
        return phone;
    }

    public int getDonatur() {
        return donatur;
    }

    public int getExpired() {
        return expired;
    }

    /**
     * Used by Gson, which then overwrites only the fields present in the JSON; absent keys keep
     * Java defaults or the empty lists.
     */
    public Donation(){
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DonationBanner getBanner() {
        return banner;
    }

    public void setBanner(DonationBanner banner) {
        this.banner = banner;
    }

    public long getCollected() {
        return collected;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setCollected(long collected) {
        this.collected = collected;
    }

    public long getTarget() {
        return target;
    }

    public void setTarget(long target) {
        this.target = target;
    }

    public boolean isRecommendation() {
        return recommendation;
    }

    public void setRecommendation(boolean recommendation) {
        this.recommendation = recommendation;
    }

    public DonationContent getContent() {
        return content;
    }

    public void setContent(DonationContent content) {
        this.content = content;
    }

    public List<DonationAccounts> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<DonationAccounts> accounts) {
        this.accounts = accounts;
    }

    public List<DonationPackages> getPackages() {
        return packages;
    }

    public void setPackages(List<DonationPackages> packages) {
        this.packages = packages;
    }

    public DonationProvider getProvider() {
        return provider;
    }

    public void setProvider(DonationProvider provider) {
        this.provider = provider;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Null (key absent or JSON null) and "" both yield "all", so callers never see null or empty
     * here. Any other string, e.g. "ewallet", passes through unchanged.
     */
    public String getPaymentType() {
        if(paymentType == null || paymentType.isEmpty()) {
            return PAYMENT_ALL;
        }
        return paymentType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Title, description and image URLs of a campaign. It is stored inside Donation's parcel
     * through writeParcelable, so it is read back with its own CREATOR.
     */
    public static class DonationContent implements Parcelable {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Defaults to an empty list for the same reason as Donation.accounts; Gson keeps it when
         * "images" is missing.
         */
        @SerializedName("images")
        private List<String> images = new ArrayList<>();

        public DonationContent(){
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Reads title, images, description, which is not the declaration order. writeToParcel uses
         * the same sequence, and both sides must change together or the strings swap fields.
         */
        protected DonationContent(Parcel in) {
            title = in.readString();
            images = in.createStringArrayList();
            description = in.readString();
        }

        public static final Creator<DonationContent> CREATOR = new Creator<DonationContent>() {
            @Override
            public DonationContent createFromParcel(Parcel in) {
                return new DonationContent(in);
            }

            @Override
            public DonationContent[] newArray(int size) {
                return new DonationContent[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            // Paired with createStringArrayList in the reader; a null list is written as a marker
            // and comes back as null rather than empty.
            dest.writeStringList(images);
            dest.writeString(description);
        }
    }

    /**
     * One named amount option. It has no no-arg constructor, so Gson allocates it without running
     * any constructor, which leaves only JSON values or Java defaults. The two-argument
     * constructor leaves id null until setId is called.
     */
    public static class DonationPackages implements Parcelable {
        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String namePackages;
        @SerializedName("amount")
        private int amount;

        public DonationPackages(String namePackages, int amount) {
            this.namePackages = namePackages;
            this.amount = amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNamePackages() {
            return namePackages;
        }

        public void setNamePackages(String namePackages) {
            this.namePackages = namePackages;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, name, amount in that order, and the Parcel constructor below reads the same
         * three in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(namePackages);
            dest.writeInt(amount);
        }

        protected DonationPackages(Parcel in) {
            id = in.readString();
            namePackages = in.readString();
            amount = in.readInt();
        }

        public static final Creator<DonationPackages> CREATOR = new Creator<DonationPackages>() {
            @Override
            public DonationPackages createFromParcel(Parcel in) {
                return new DonationPackages(in);
            }

            @Override
            public DonationPackages[] newArray(int size) {
                return new DonationPackages[size];
            }
        };
    }

    /**
     * One account number with its holder name, read from JSON "number" and "name". Both are
     * parcelled as strings, number first.
     */
    public static class DonationAccounts implements Parcelable {
        @SerializedName("number")
        private String number;
        @SerializedName("name")
        private String nameAccounts;

        public DonationAccounts() {
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNameAccounts() {
            return nameAccounts;
        }

        public void setNameAccounts(String nameAccounts) {
            this.nameAccounts = nameAccounts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(number);
            dest.writeString(nameAccounts);
        }

        protected DonationAccounts(Parcel in) {
            number = in.readString();
            nameAccounts = in.readString();
        }

        public static final Creator<DonationAccounts> CREATOR = new Creator<DonationAccounts>() {
            @Override
            public DonationAccounts createFromParcel(Parcel in) {
                return new DonationAccounts(in);
            }

            @Override
            public DonationAccounts[] newArray(int size) {
                return new DonationAccounts[size];
            }
        };
    }

    /**
     * Large and small banner image strings from JSON. In the parcel, small comes before large, the
     * reverse of the field order, and reader and writer agree on that.
     */
    public static class DonationBanner implements Parcelable {

        @SerializedName("large")
        private String large;
        @SerializedName("small")
        private String small;

        public DonationBanner(){
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        protected DonationBanner(Parcel in) {
            small = in.readString();
            large = in.readString();
        }

        public static final Creator<DonationBanner> CREATOR = new Creator<DonationBanner>() {
            @Override
            public DonationBanner createFromParcel(Parcel in) {
                return new DonationBanner(in);
            }

            @Override
            public DonationBanner[] newArray(int size) {
                return new DonationBanner[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(small);
            dest.writeString(large);
        }
    }

    public static class Group implements Parcelable {
        private String id;
        private String name;
        private String title;
        private String button;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getButton() {
            return button;
        }

        public Group(){
        }

        protected Group(Parcel in) {
            id = in.readString();
            name = in.readString();
            title = in.readString();
            button = in.readString();
        }

        public static final Creator<Group> CREATOR = new Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(title);
            dest.writeString(button);
        }
    }

    /**
     * A Parcel has no field tags, so reading one value out of turn shifts every later one.
     * Booleans come back from single bytes, with any nonzero byte meaning true. Nested objects are
     * read with their own class loader so readParcelable can locate their CREATOR. A null written
     * by writeParcelable reads back as null.
     */
    protected Donation(Parcel in) {
        id = in.readString();
        content = in.readParcelable(DonationContent.class.getClassLoader());
        url = in.readString();
        collected = in.readLong();
        target = in.readLong();
        recommendation = in.readByte() != 0;
        provider = in.readParcelable(DonationProvider.class.getClassLoader());
        banner = in.readParcelable(DonationBanner.class.getClassLoader());
        // createTypedArrayList builds each element through the given CREATOR, because
        // writeTypedList stores element contents without class names; a null list reads back as
        // null.
        packages = in.createTypedArrayList(DonationPackages.CREATOR);
        accounts = in.createTypedArrayList(DonationAccounts.CREATOR);
        shareContent = in.readString();
        donatur = in.readInt();
        expired = in.readInt();
        phone = in.readString();
        group = in.readParcelable(Group.class.getClassLoader());
        isPublish = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        balance = in.readDouble();
        paymentType = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal a Donation. newArray only allocates
     * an empty array of the requested size.
     */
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

    /**
     * No file descriptors are written into the parcel, so the content mask is 0; the nested
     * classes return 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(content, flags);
        dest.writeString(url);
        dest.writeLong(collected);
        dest.writeLong(target);
        dest.writeByte((byte) (recommendation ? 1 : 0));
        dest.writeParcelable(provider, flags);
        dest.writeParcelable(banner, flags);
        dest.writeTypedList(packages);
        dest.writeTypedList(accounts);
        dest.writeString(shareContent);
        dest.writeInt(donatur);
        dest.writeInt(expired);
        dest.writeString(phone);
        dest.writeParcelable(group, flags);
        dest.writeByte((byte) (isPublish ? 1 : 0));
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeDouble(balance);
        dest.writeString(paymentType);
    }
}
