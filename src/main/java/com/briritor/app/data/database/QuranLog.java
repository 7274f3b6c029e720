/*
 * Defines a Room row for the quran_log table that can also be passed between Android components as
 * a Parcelable. Room builds rows through the public constructor and assigns id on insert. After
 * construction, only pages, endedAt and status can be changed. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order, or fields shift into the
 * wrong slots.
 */
package com.briritor.app.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One reading session of the per-ayah reader: the pages read (JSON list), where (JSON location),
 * start and end as epoch-millisecond text, and whether it was sent to the server (status).
 */
@Entity(tableName = "quran_log")
public class QuranLog implements Parcelable {
    /**
     * The constructor does not set this, so it stays 0 until Room inserts the row and fills in the
     * generated key. With autoGenerate, Room treats 0 as unset.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    @ColumnInfo(name = "quran_type")
    String quranType;
    @NonNull
    String pages;
    @NonNull
    String location;
    @NonNull
    @ColumnInfo(name = "os_type")
    String osType;
    @ColumnInfo(name = "app_version")
    int appVersion;
    @NonNull
    @ColumnInfo(name = "started_at")
    String startedAt;
    @NonNull
    @ColumnInfo(name = "ended_at")
    String endedAt;
    @ColumnInfo(name = "invitation_id")
    String invitationId;
    @ColumnInfo(name = "user_id")
    String userId;
    @NonNull
    @ColumnInfo(name = "session_id")
    String sessionId;
    @NonNull
    String status;

    public QuranLog(@NonNull String quranType, @NonNull String pages, @NonNull String location, @NonNull String osType,
                    int appVersion, @NonNull String startedAt, @NonNull String endedAt, String invitationId,
                    String userId, @NonNull String sessionId, @NonNull String status) {
        this.quranType = quranType;
        this.pages = pages;
        this.location = location;
        this.osType = osType;
        this.appVersion = appVersion;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.invitationId = invitationId;
        this.userId = userId;
        this.sessionId = sessionId;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getQuranType() {
        return quranType;
    }

    @NonNull
    public String getPageListString() {
        return pages;
    }

    /**
     * Replaces the whole JSON page list string, so the caller must pass the full updated list
     * rather than only new pages.
     */
    public void setPageListString(@NonNull String pages) {
        this.pages = pages;
    }

    @NonNull
    public String getLocationLog() {
        return location;
    }

    @NonNull
    public String getOsType() {
        return osType;
    }

    public int getAppVersion() {
        return appVersion;
    }

    /**
     * When the session started, as epoch milliseconds in text.
     */
    @NonNull
    public String getCreatedAt() {
        return startedAt;
    }

    public void setEndedAt(@NonNull String endedAt) {
        this.endedAt = endedAt;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    /**
     * Rewriting status is how a stored session is marked as sent or not sent.
     */
    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and strings, not file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written first so an unparceled copy keeps its database key, and each later write
        // must match the read at the same position in QuranLog(Parcel).
        dest.writeInt(id);
        dest.writeString(quranType);
        dest.writeString(pages);
        dest.writeString(location);
        dest.writeString(osType);
        dest.writeInt(appVersion);
        dest.writeString(startedAt);
        dest.writeString(endedAt);
        dest.writeString(invitationId);
        dest.writeString(userId);
        dest.writeString(sessionId);
        dest.writeString(status);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    @Ignore
    protected QuranLog(Parcel in) {
        id = in.readInt();
        quranType = in.readString();
        pages = in.readString();
        location = in.readString();
        osType = in.readString();
        appVersion = in.readInt();
        startedAt = in.readString();
        endedAt = in.readString();
        invitationId = in.readString();
        userId = in.readString();
        sessionId = in.readString();
        status = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild QuranLog objects from a Parcel, and newArray lets it
     * allocate typed arrays of them.
     */
    public static final Creator<QuranLog> CREATOR = new Creator<QuranLog>() {
        @Override
        public QuranLog createFromParcel(Parcel in) {
            return new QuranLog(in);
        }

        @Override
        public QuranLog[] newArray(int size) {
            return new QuranLog[size];
        }
    };
}
