package com.briritor.app.data.network.request;

import com.briritor.app.data.QuranBookmark;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One local bookmark folder sent to the server, with the ayahs it holds grouped by surah.
 * Keys as in BookmarkResponse.
 */
public class BookmarkRequest {
  /**
   * The local database id of the folder.
   */
  @SerializedName("local_id")
  private int id;
  @SerializedName("name")
  private String title;
  @SerializedName("image")
  private String url;
  /**
   * Starts empty and is filled in place by the caller.
   */
  @SerializedName("quran")
  private ArrayList<QuranBookmark> quranBookmarks;

  public BookmarkRequest(int id, String title, String url) {
    this.id = id;
    this.title = title;
    this.url = url;
    this.quranBookmarks = new ArrayList<>();
  }

  public int getId() {
    return id;
  }

  public ArrayList<QuranBookmark> getQuranBookmarks() {
    return quranBookmarks;
  }

  public void setQuranBookmarks(ArrayList<QuranBookmark> quranBookmarks) {
    this.quranBookmarks = quranBookmarks;
  }
}
