/*
 * Body of a mosque report, carrying only the reason string under "reason".
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class ReportMosqueRequest {
  @SerializedName("reason")
  private String reason;

  public ReportMosqueRequest(String reason) {
    this.reason = reason;
  }
}
