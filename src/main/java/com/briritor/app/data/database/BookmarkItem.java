/*
 * Holds one bookmark_item row. Room builds it through the three-argument constructor and then
 * fills id and bookmarkIdServer through the package-private fields; the four-argument constructor
 * adds a server id for app code.
 */
package com.briritor.app.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One ayah (quran_ayah.id) filed in a bookmark folder.
 */
@Entity(tableName = "bookmark_item")
public class BookmarkItem {
    @PrimaryKey(autoGenerate = true)
    int id;
    @ColumnInfo(name = "folder_id")
    int folderId;
    /**
     * Stored in column ayah, this holds a quran_ayah id, not an ayah number within its surah.
     */
    @ColumnInfo(name = "ayah")
    int ayahId;
    @ColumnInfo(name = "created_at")
    long createdAt;
    @ColumnInfo(name = "bookmark_id_server")
    String bookmarkIdServer;

    public BookmarkItem(int folderId, int ayahId, long createdAt) {
        this.folderId = folderId;
        this.ayahId = ayahId;
        this.createdAt = createdAt;
    }

    @Ignore
    public BookmarkItem(int folderId, int ayahId, long createdAt, String bookmarkIdServer) {
        this(folderId, ayahId, createdAt);
        this.bookmarkIdServer = bookmarkIdServer;
    }

    public int getId() {
        return id;
    }

    public int getFolderId() {
        return folderId;
    }

    public int getAyahId() {
        return ayahId;
    }
}
