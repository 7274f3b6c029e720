package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A gallery item bought through Play Billing, reported with its purchase token.
 */
public class GalleryRequest {
  @SerializedName("gallery_id")
  private String id;
  @SerializedName("token")
  private String token;

  public GalleryRequest(String id, String token) {
    this.id = id;
    this.token = token;
  }

  public String getId() {
    return id;
  }

  public String getToken() {
    return token;
  }
}
