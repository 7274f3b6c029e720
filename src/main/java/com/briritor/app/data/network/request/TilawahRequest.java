/*
 * Gson request body for a marker record: an id, a marker code, a name, a Quran type, surah, ayah
 * and page numbers, a note, a creation time and a deleted flag, all given in one constructor.
 * Setters can change each field afterwards. The deleted flag has a setter but no getter.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TilawahRequest {

  @SerializedName("_id")
  private String id;

  @Expose
  @SerializedName("marker_code")
  private long markerCode;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("quran_type")
  private String typeQuran;

  @Expose
  @SerializedName("surah")
  private int surah;

  @Expose
  @SerializedName("ayah")
  private int ayah;

  @Expose
  @SerializedName("page")
  private int page;

  @Expose
  @SerializedName("note")
  private String note;

  @Expose
  @SerializedName("created_date")
  private long createdDate;

  private boolean deleted;

  /**
   * Several parameter names differ from the fields they fill: _id fills id, type fills typeQuran,
   * createdAt fills createdDate and isDeleted fills deleted.
   */
  public TilawahRequest(String _id, long markerCode, String name, String type, int surah, int ayah, int page,
                        String note, long createdAt, boolean isDeleted) {
    this.id = _id;
    this.markerCode = markerCode;
    this.name = name;
    this.typeQuran = type;
    // surah, ayah and page are stored as given; nothing here checks their ranges.
    this.surah = surah;
    this.ayah = ayah;
    this.page = page;
    this.note = note;
    this.createdDate = createdAt;
    this.deleted = isDeleted;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public long getMarkerCode() {
    return markerCode;
  }

  public String getName() {
    return name;
  }

  public String getTypeQuran() {
    return typeQuran;
  }

  public int getSurah() {
    return surah;
  }

  public int getAyah() {
    return ayah;
  }

  public int getPage() {
    return page;
  }

  public String getNote() {
    return note;
  }

  public long getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(long createdDate) {
    this.createdDate = createdDate;
  }

  public void setMarkerCode(long markerCode) {
    this.markerCode = markerCode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTypeQuran(String typeQuran) {
    this.typeQuran = typeQuran;
  }

  public void setSurah(int surah) {
    this.surah = surah;
  }

  public void setAyah(int ayah) {
    this.ayah = ayah;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }
}
