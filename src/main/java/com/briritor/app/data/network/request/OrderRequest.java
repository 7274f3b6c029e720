/*
 * Holds a donation order and its lines, which Gson serialises by the @SerializedName keys and
 * Android passes between screens as a Parcelable. The main constructor fills ten order fields,
 * while items, account, type and bankId start null and are set later through setters.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nested OrderItem follows the same pattern and is parceled inside the order through
 * writeTypedList and its own CREATOR.
 */
package com.briritor.app.data.network.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A donation order, carried from the donation form to the payment screens as "extra_data" and
 * sent to the payment endpoints. type is the payment channel (e.g. "OVO") and bankId the bank of
 * a transfer; both are null until a payment screen sets them.
 */
public class OrderRequest implements Parcelable {
  @SerializedName("order_id")
  private String orderId;
  @SerializedName("post_id")
  private String postId;
  @SerializedName("package_id")
  private String packageId;
  @SerializedName("amount")
  private double amount;
  @SerializedName("name")
  private String name;
  @SerializedName("phone")
  private String phone;
  @SerializedName("message")
  private String message;
  @SerializedName("anonymous")
  private boolean anonymous;
  @SerializedName("status")
  private String status;
  /**
   * "donation" or "group_posting_donation".
   */
  @SerializedName("order_type")
  private String orderType;
  @SerializedName("items")
  private ArrayList<OrderItem> items;
  /**
   * The e-wallet phone number of the payer.
   */
  @SerializedName("account")
  private String account;
  @SerializedName("type")
  private String type;
  @SerializedName("bank_id")
  private String bankId;

  public OrderRequest(String orderId, String postId, String packageId, double amount, String name, String phone,
                      String message, boolean anonymous, String status, String orderType) {
    this.orderId = orderId;
    this.postId = postId;
    this.packageId = packageId;
    this.amount = amount;
    this.name = name;
    this.phone = phone;
    this.message = message;
    this.anonymous = anonymous;
    this.status = status;
    this.orderType = orderType;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no keys, so
   * adding, removing or reordering a field on only one side shifts every later value into the
   * wrong field.
   */
  protected OrderRequest(Parcel in) {
    orderId = in.readString();
    postId = in.readString();
    packageId = in.readString();
    amount = in.readDouble();
    name = in.readString();
    phone = in.readString();
    message = in.readString();
    // The boolean travels as a byte, 1 for true and 0 for false, so any non-zero byte reads back
    // as true.
    anonymous = in.readByte() != 0;
    status = in.readString();
    orderType = in.readString();
    // Builds each element with OrderItem.CREATOR. If writeTypedList wrote a null list, this
    // returns null, so an order parceled before setItems was called still has null items.
    items = in.createTypedArrayList(OrderItem.CREATOR);
    account = in.readString();
    type = in.readString();
    bankId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(orderId);
    dest.writeString(postId);
    dest.writeString(packageId);
    dest.writeDouble(amount);
    dest.writeString(name);
    dest.writeString(phone);
    dest.writeString(message);
    // Parcel is written here with writeByte, so the read side must use readByte for the same slot.
    dest.writeByte(anonymous ? (byte) 1 : (byte) 0);
    dest.writeString(status);
    dest.writeString(orderType);
    dest.writeTypedList(items);
    dest.writeString(account);
    dest.writeString(type);
    dest.writeString(bankId);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  /**
   * Android finds this static field by its name CREATOR to rebuild an order from a Parcel, for
   * example when the order is read back from an Intent extra.
   */
  public static final Creator<OrderRequest> CREATOR = new Creator<OrderRequest>() {
    @Override
    public OrderRequest createFromParcel(Parcel in) {
      return new OrderRequest(in);
    }

    @Override
    public OrderRequest[] newArray(int size) {
      return new OrderRequest[size];
    }
  };

  public String getOrderId() {
    return orderId;
  }

  public double getAmount() {
    return amount;
  }

  public String getType() {
    return type;
  }

  public String getBankId() {
    return bankId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show up when the order is
   * parceled or serialised.
   */
  public void setItems(ArrayList<OrderItem> items) {
    this.items = items;
  }

  /**
   * One line of the order: its title, unit amount and quantity.
   */
  public static class OrderItem implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private int quantity;

    public OrderItem(String name, double price, int quantity) {
      this.name = name;
      this.price = price;
      this.quantity = quantity;
    }

    /**
     * Must mirror writeToParcel below, reading name, then price, then quantity.
     */
    protected OrderItem(Parcel in) {
      name = in.readString();
      price = in.readDouble();
      quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(name);
      dest.writeDouble(price);
      dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * The outer order's Parcel constructor uses this CREATOR, through createTypedArrayList, to
     * rebuild each line.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
      @Override
      public OrderItem createFromParcel(Parcel in) {
        return new OrderItem(in);
      }

      @Override
      public OrderItem[] newArray(int size) {
        return new OrderItem[size];
      }
    };
  }
}
