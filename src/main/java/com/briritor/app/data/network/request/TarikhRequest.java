/*
 * Unlike the constructor-filled request bodies, this one is filled through setters after a
 * no-argument constructor. A field left unset keeps its default: null for the texts and 0 for
 * month.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A calendar article for a Hijri month (1 to 12).
 */
public class TarikhRequest {
  @SerializedName("title")
  private String title;
  @SerializedName("desc")
  private String desc;
  @SerializedName("month")
  private int month;

  public TarikhRequest() {
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setMonth(int month) {
    this.month = month;
  }
}
