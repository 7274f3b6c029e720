/*
 * Gson model of one bookmark as sent by the server: each field is filled from the JSON key in its
 * SerializedName, with _id held as bookmarkIdServer, local_id as localId and the quran array as
 * QuranBookmark entries. Only identifier, name, image and user id have setters; the quran list,
 * timestamps, ayah total and local id are read-only after parsing.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.QuranBookmark;

import java.util.ArrayList;

public class BookmarkResponse {
    /**
     * Server-side identifier, distinct from the integer localId.
     */
    @SerializedName("_id")
    private String bookmarkIdServer;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("quran")
    private ArrayList<QuranBookmark> quranBookmarks;
    /**
     * Timestamps stay as the raw strings received; nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("modified_at")
    private String modifiedAt;
    /**
     * Stays 0 when the JSON omits total_ayah.
     */
    @SerializedName("total_ayah")
    private int totalAyah;
    @SerializedName("local_id")
    private int localId;

    public String getBookmarkIdServer() {
        return bookmarkIdServer;
    }

    public void setBookmarkIdServer(String bookmarkIdServer) {
        this.bookmarkIdServer = bookmarkIdServer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<QuranBookmark> getQuranBookmarks() {
        return quranBookmarks;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public int getTotalAyah() {
        return totalAyah;
    }

    public int getLocalId() {
        return localId;
    }
}
