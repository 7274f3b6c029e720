/*
 * Records a user's progress on one invitation, keyed by invitation id, and maps it to JSON for
 * Gson and to a Parcel for Android components. The public constructor takes the page, date and
 * flag values directly and clears two local flags, isSent and isRedeem. Those flags are otherwise
 * changed through setters, Gson or the parcel. They have no @SerializedName, so Gson uses their
 * field names as keys. Parcel read and write share one fixed field order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

public class InvitationTilawahProgress implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. lastDate is a long and each
     * boolean is one byte, where any non-zero value reads as true.
     */
    protected InvitationTilawahProgress(Parcel in) {
        invitationId = in.readString();
        type = in.readString();
        lastPage = in.readInt();
        countPage = in.readInt();
        lastDate = in.readLong();
        isDone = in.readByte() != 0;
        isShare = in.readByte() != 0;
        referral = in.readString();
        isSent = in.readByte() != 0;
        isRedeem = in.readByte() != 0;
    }

    public static final Creator<InvitationTilawahProgress> CREATOR = new Creator<InvitationTilawahProgress>() {
        @Override
        public InvitationTilawahProgress createFromParcel(Parcel in) {
            return new InvitationTilawahProgress(in);
        }

        @Override
        public InvitationTilawahProgress[] newArray(int size) {
            return new InvitationTilawahProgress[size];
        }
    };

    @SerializedName("invitation_id")
    private String invitationId;
    @SerializedName("type")
    private String type;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("count_page")
    private int countPage;
    @SerializedName("last_date")
    private long lastDate;
    @SerializedName("is_done")
    private boolean isDone;
    @SerializedName("is_share")
    private boolean isShare;
    /**
     * The user_id key is stored as referral.
     */
    @SerializedName("user_id")
    private String referral;

    private boolean isSent;
    private boolean isRedeem;


    /**
     * Explicitly clears isSent and isRedeem, so a new progress record starts neither sent nor
     * redeemed, whatever the other arguments say.
     */
    public InvitationTilawahProgress(String invitationId, String type, int lastPage, int countPage, long lastDate, boolean isDone, boolean isShare, String referral) {
        this.invitationId = invitationId;
        this.type = type;
        this.lastPage = lastPage;
        this.countPage = countPage;
        this.lastDate = lastDate;
        this.isDone = isDone;
        this.isShare = isShare;
        this.referral = referral;

        this.isSent = false;
        this.isRedeem = false;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getCountPage() {
        return Optional.of(countPage).or(0);
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public long getLastDate() {
        return lastDate;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public boolean isRedeem() {
        return isRedeem;
    }

    public void setRedeem(boolean redeem) {
        isRedeem = redeem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invitationId);
        dest.writeString(type);
        dest.writeInt(lastPage);
        dest.writeInt(countPage);
        dest.writeLong(lastDate);
        dest.writeByte((byte) (isDone ? 1 : 0));
        dest.writeByte((byte) (isShare ? 1 : 0));
        dest.writeString(referral);
        dest.writeByte((byte) (isSent ? 1 : 0));
        dest.writeByte((byte) (isRedeem ? 1 : 0));
    }
}
