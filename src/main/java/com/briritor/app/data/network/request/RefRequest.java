/*
 * Gson request body sending a referral code and an install flag under referral_code and install.
 * Both are set in the constructor and can be replaced through setters before sending.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class RefRequest {
  @SerializedName("referral_code")
  private String refCode;
  /**
   * Sent as a JSON boolean; its getter is named isInstall, following the boolean getter
   * convention.
   */
  @SerializedName("install")
  private boolean install;

  public RefRequest(String refCode, boolean install) {
    this.refCode = refCode;
    this.install = install;
  }

  public String getRefCode() {
    return refCode;
  }

  public void setRefCode(String refCode) {
    this.refCode = refCode;
  }

  public boolean isInstall() {
    return install;
  }

  public void setInstall(boolean install) {
    this.install = install;
  }
}
