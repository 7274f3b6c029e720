/*
 * Models one activity record from the server: a page range, durations, points, a status, several
 * timestamps, the surah names and page numbers involved, the Quran type and the GroupUser behind
 * it. Gson fills it from JSON, and it travels between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.briritor.app.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupUser;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivities implements Parcelable {

    @SerializedName("_id")
    private String id;

    @SerializedName("page_start")
    private int pageStart;

    @SerializedName("page_end")
    private int pageEnd;

    @SerializedName("duration")
    private long duration;

    @SerializedName("total_duration")
    private long totalDuration;

    @SerializedName("poin")
    private int poin;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("status")
    private int status;

    @SerializedName("total_page")
    private int totalPages;

    /**
     * The JSON key pages lands in arrayPages, a list kept separate from the page_start to page_end
     * range and from total_page.
     */
    @SerializedName("pages")
    private ArrayList<Integer> arrayPages;

    public String getId() {
        return id;
    }

    /**
     * Declared after getId, but the order of fields in the source has no effect on Gson or on the
     * Parcel layout, which writeToParcel fixes.
     */
    @SerializedName("surahs")
    private List<String> surahNameList;

    @SerializedName("started_at")
    private long startedAt;

    @SerializedName("ended_at")
    private long endedAt;

    @SerializedName("quran_type")
    private String quranType;

    @SerializedName("user")
    private GroupUser user;

    /**
     * Leaves every field at its default of null or 0; Gson can use it before setting the fields
     * from JSON.
     */
    public ProfileActivities() {
    }

    public ArrayList<Integer> getArrayPages() {
        return arrayPages;
    }

    public void setArrayPages(ArrayList<Integer> arrayPages) {
        this.arrayPages = arrayPages;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public List<String> getSurahNameList() {
        return surahNameList;
    }

    public long getTotalDuration() {
        return totalDuration;
    }


    public int getPageStart() {
        return pageStart;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public long getDuration() {
        return duration;
    }

    public int getPoin() {
        return poin;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getQuranType() {
        return quranType;
    }

    public GroupUser getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, because a
     * Parcel holds raw values with no keys.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.pageStart);
        dest.writeInt(this.pageEnd);
        dest.writeLong(this.duration);
        dest.writeLong(this.totalDuration);
        dest.writeInt(this.poin);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.status);
        dest.writeInt(this.totalPages);
        dest.writeStringList(this.surahNameList);
        dest.writeLong(this.startedAt);
        dest.writeLong(this.endedAt);
        dest.writeString(this.quranType);
        // user must be a Parcelable to be written here, and flags are passed through unchanged.
        dest.writeParcelable(this.user, flags);
        // Written last with writeList, which tags each Integer so that readArrayList can restore
        // it.
        dest.writeList(this.arrayPages);
    }

    protected ProfileActivities(Parcel in) {
        this.id = in.readString();
        this.pageStart = in.readInt();
        this.pageEnd = in.readInt();
        this.duration = in.readLong();
        this.totalDuration = in.readLong();
        this.poin = in.readInt();
        this.createdAt = in.readLong();
        this.status = in.readInt();
        this.totalPages = in.readInt();
        // createStringArrayList pairs with the writeStringList call used for surahNameList.
        this.surahNameList = in.createStringArrayList();
        this.startedAt = in.readLong();
        this.endedAt = in.readLong();
        this.quranType = in.readString();
        // Uses GroupUser's class loader so the nested Parcelable can be recreated.
        this.user = in.readParcelable(GroupUser.class.getClassLoader());
        // Reads back the list written last with writeList, using Integer's class loader for its
        // elements.
        this.arrayPages = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProfileActivities> CREATOR = new Parcelable.Creator<ProfileActivities>() {
        @Override
        public ProfileActivities createFromParcel(Parcel source) {
            return new ProfileActivities(source);
        }

        @Override
        public ProfileActivities[] newArray(int size) {
            return new ProfileActivities[size];
        }
    };
}
