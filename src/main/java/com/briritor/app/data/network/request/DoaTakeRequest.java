package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The edited text of a doa taken as one's own.
 */
public class DoaTakeRequest {
  @SerializedName("text")
  private String text;

  public DoaTakeRequest(String text) {
    this.text = text;
  }
}
