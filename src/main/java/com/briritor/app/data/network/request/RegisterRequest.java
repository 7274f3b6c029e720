/*
 * Sign-up body holding name, email and password, written by Gson under JSON keys equal to the
 * field names.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
  @SerializedName("name")
  private String name;
  @SerializedName("email")
  private String email;
  @SerializedName("password")
  private String password;

  public RegisterRequest(String name, String email, String password) {
    this.name = name;
    this.email = email;
    this.password = password;
  }
}
