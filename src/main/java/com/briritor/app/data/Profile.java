/*
 * Holds a user's profile as parsed by Gson, extending StatusResponse, and carries it between
 * Android components as a Parcelable. Most fields have no annotation, so their underscored names
 * such as view_count and is_private are the JSON keys themselves; only doaCount is renamed, from
 * doa_count. The Parcel form covers the fields declared here, written and read in one matching
 * order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.network.StatusResponse;

public class Profile extends StatusResponse implements Parcelable {

    /**
     * Both flags start false; verified has no setter, so it changes only through Gson or the
     * Parcel constructor.
     */
    private boolean aliasing = false;
    private boolean verified = false;
    /**
     * Counters and flags such as is_private stay ints as the JSON sends them; each defaults to 0
     * when its key is absent.
     */
    private int is_private, poin, quran_tajwid, banner, view_count, appreciate_count, level, quran_tajwid_perkata, info;
    /**
     * token is stored and parceled alongside the other strings, so it travels wherever the profile
     * is passed.
     */
    private String name, photo, bio, _id, email, username, token;
    @SerializedName("doa_count")
    private int doaCount;

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getView_count() {
        return view_count;
    }

    public int getAppreciate_count() {
        return appreciate_count;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public int getPoin() {
        return poin;
    }

    public void setPoin(int poin) {
        this.poin = poin;
    }

    public int getQuran_tajwid() {
        return quran_tajwid;
    }

    public void setQuran_tajwid(int quran_tajwid) {
        this.quran_tajwid = quran_tajwid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getDoaCount() {
        return doaCount;
    }

    public void setDoaCount(int doaCount) {
        this.doaCount = doaCount;
    }

    // Falls back to "me" when no id is known.
    public String get_id() {
        return _id != null ? _id : "me";
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getQuran_tajwid_perkata() {
        return quran_tajwid_perkata;
    }

    public void setQuran_tajwid_perkata(int quran_tajwid_perkata) {
        this.quran_tajwid_perkata = quran_tajwid_perkata;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * aliasing changes only through this setter, Gson or a Parcel.
     */
    public boolean isAliasing() {
        return aliasing;
    }

    public void setAliasing(boolean aliasing) {
        this.aliasing = aliasing;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_private);
        dest.writeInt(poin);
        dest.writeInt(quran_tajwid);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(bio);
        dest.writeInt(banner);
        dest.writeString(_id);
        dest.writeString(email);
        dest.writeInt(view_count);
        dest.writeInt(appreciate_count);
        dest.writeInt(level);
        dest.writeInt(quran_tajwid_perkata);
        dest.writeString(username);
        dest.writeInt(info);
        dest.writeString(token);
        dest.writeByte(this.aliasing ? (byte) 1 : (byte) 0);
        dest.writeByte(verified ? (byte) 1 : (byte) 0);
        dest.writeInt(doaCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its default, for Gson and for code that fills the profile through
     * setters.
     */
    public Profile() {
    }

    /**
     * Mirrors writeToParcel step by step; reordering either side shifts every later value, for
     * example reading a string where an int was written.
     */
    protected Profile(Parcel in) {
        this.is_private = in.readInt();
        this.poin = in.readInt();
        this.quran_tajwid = in.readInt();
        this.name = in.readString();
        this.photo = in.readString();
        this.bio = in.readString();
        this.banner = in.readInt();
        this._id = in.readString();
        this.email = in.readString();
        this.view_count = in.readInt();
        this.appreciate_count = in.readInt();
        this.level = in.readInt();
        this.quran_tajwid_perkata = in.readInt();
        this.username = in.readString();
        this.info = in.readInt();
        this.token = in.readString();
        this.aliasing = in.readByte() != 0;
        this.verified = in.readByte() != 0;
        this.doaCount = in.readInt();
    }

    /**
     * Lets Android rebuild single profiles and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
