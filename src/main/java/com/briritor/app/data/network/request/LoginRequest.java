package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The e-mail sign-in, and with the e-mail alone the forgot-password request; the
 * fields left out stay null and are not sent.
 */
public class LoginRequest {
  @SerializedName("uuid")
  private String uuid;
  @SerializedName("email")
  private String email;
  @SerializedName("password")
  private String password;

  public LoginRequest(String uuid, String email, String password) {
    this.uuid = uuid;
    this.email = email;
    this.password = password;
  }

  public LoginRequest(String email) {
    this.email = email;
  }
}
