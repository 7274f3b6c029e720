/*
 * Represents one donor entry: name, amount, photo, time, payment type and channel, icon and notes,
 * plus an optional fee breakdown in DonaturTransaction. Gson fills it from JSON, and it is passed
 * between components as a Parcelable. Neither class has setters, so values change only through
 * Gson or a Parcel. In each class, writeToParcel and the Parcel constructor share one fixed field
 * order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Donatur implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON "amount" lands in a long named donation; getDonation returns this value.
     */
    @SerializedName("amount")
    private long donation;
    @SerializedName("photo")
    private String profPic;
    /**
     * "created_at" must be numeric, since it is bound to a long.
     */
    @SerializedName("created_at")
    private long time;
    @SerializedName("type")
    private String paymentType;
    @SerializedName("channel")
    private String paymentChannel;
    /**
     * Nested breakdown. When the key is absent it stays null, and writeParcelable and
     * readParcelable carry that null through the parcel.
     */
    @SerializedName("transaction")
    private DonaturTransaction transaction;
    @SerializedName("icon")
    private String icon;
    @SerializedName("notes")
    private String notes;

    public DonaturTransaction getTransaction() {
        return transaction;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDonation() {
        return donation;
    }

    public String getProfPic() {
        return profPic;
    }

    public long getTime() {
        return time;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getIcon() {
        return icon;
    }

    public String getNotes() {
        return notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten values in the order the Parcel constructor reads them. The transaction is written with
     * its class name, so the reader must pass DonaturTransaction's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(donation);
        dest.writeString(profPic);
        dest.writeLong(time);
        dest.writeString(paymentType);
        dest.writeString(paymentChannel);
        dest.writeParcelable(transaction, flags);
        dest.writeString(icon);
        dest.writeString(notes);
    }

    public static final Creator<Donatur> CREATOR = new Creator<Donatur>() {
        @Override
        public Donatur createFromParcel(Parcel source) {
            return new Donatur(source);
        }

        @Override
        public Donatur[] newArray(int size) {
            return new Donatur[size];
        }
    };

    /**
     * The only constructor, so Gson allocates Donatur without running any constructor; fields
     * absent from the JSON keep Java defaults such as null and 0.
     */
    protected Donatur(Parcel in) {
        id = in.readString();
        name = in.readString();
        donation = in.readLong();
        profPic = in.readString();
        time = in.readLong();
        paymentType = in.readString();
        paymentChannel = in.readString();
        transaction = in.readParcelable(DonaturTransaction.class.getClassLoader());
        icon = in.readString();
        notes = in.readString();
    }

    /**
     * Fee breakdown for one donation. The fees are floats and the amounts and total are doubles,
     * read from the payment_*, service_* and total keys. It has no setters and no no-arg
     * constructor.
     */
    public static class DonaturTransaction implements Parcelable {
        @SerializedName("payment_fee")
        private float paymentFee;
        @SerializedName("payment_amount")
        private double paymentAmount;
        @SerializedName("service_fee")
        private float serviceFee;
        @SerializedName("service_amount")
        private double serviceAmount;
        @SerializedName("total")
        private double total;

        /**
         * Reads float, double, float, double, double, matching writeToParcel. Each read must use
         * the same width as its write, since reading a float slot as a double would swallow bytes
         * of the next value.
         */
        protected DonaturTransaction(Parcel in) {
            paymentFee = in.readFloat();
            paymentAmount = in.readDouble();
            serviceFee = in.readFloat();
            serviceAmount = in.readDouble();
            total = in.readDouble();
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public float getPaymentFee() {
            return paymentFee;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        public float getServiceFee() {
            return serviceFee;
        }

        public double getTotal() {
            return total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(paymentFee);
            dest.writeDouble(paymentAmount);
            dest.writeFloat(serviceFee);
            dest.writeDouble(serviceAmount);
            dest.writeDouble(total);
        }

        public static final Creator<DonaturTransaction> CREATOR = new Creator<DonaturTransaction>() {
            @Override
            public DonaturTransaction createFromParcel(Parcel in) {
                return new DonaturTransaction(in);
            }

            @Override
            public DonaturTransaction[] newArray(int size) {
                return new DonaturTransaction[size];
            }
        };
    }
}
