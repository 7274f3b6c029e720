/*
 * Carries a referral code with a person's email, name, phone, city and gender as a JSON request
 * body. Gson writes each field under its @SerializedName key, so renaming a Java field leaves the
 * JSON unchanged.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class PartnershipRequest {
  @SerializedName("referral_code")
  private String refCode;
  @SerializedName("email")
  private String email;
  @SerializedName("name")
  private String name;
  @SerializedName("phone")
  private String phone;
  @SerializedName("city")
  private String city;
  @SerializedName("gender")
  private String gender;

  public PartnershipRequest(String refCode, String email, String name, String phone, String city, String gender) {
    this.refCode = refCode;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.city = city;
    this.gender = gender;
  }
}
