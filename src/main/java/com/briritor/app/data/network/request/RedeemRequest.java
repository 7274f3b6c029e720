/*
 * Wraps a single code as the JSON object {"code": ...} for a redeem call.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A voucher code to redeem.
 */
public class RedeemRequest {
  @SerializedName("code")
  private String code;

  public RedeemRequest(String code) {
    this.code = code;
  }
}
