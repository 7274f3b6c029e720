/*
 * Gson request body with one boolean under is_published. It has no getter, so Gson reads the field
 * directly when it serializes the object.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class DoaHideRequest {
  @SerializedName("is_published")
  private boolean is_published;

  public DoaHideRequest(boolean is_published) {
    this.is_published = is_published;
  }

  public void setIs_published(boolean is_published) {
    this.is_published = is_published;
  }
}
