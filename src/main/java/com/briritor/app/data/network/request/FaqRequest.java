/*
 * Gson request body with one string under helpful, set only in the constructor and never changed
 * afterwards.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class FaqRequest {
  @SerializedName("helpful")
  private String helpful;

  public FaqRequest(String helpful) {
    this.helpful = helpful;
  }

  public String getHelpful() {
    return helpful;
  }
}
