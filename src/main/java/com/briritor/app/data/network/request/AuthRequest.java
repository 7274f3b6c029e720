package com.briritor.app.data.network.request;

import com.briritor.app.data.LocationPoint;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the Google and anonymous sign-ins; every field is filled through its setter.
 */
public class AuthRequest {
  /**
   * The Google id token; null for the anonymous sign-in.
   */
  @SerializedName("access_token")
  private String accessToken;
  @SerializedName("uuid")
  private String uuid;
  @SerializedName("fcm_token")
  private String fcmToken;
  @SerializedName("location")
  private LocationPoint location;
  @SerializedName("city")
  private String city;

  public AuthRequest() {
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setFcmToken(String fcmToken) {
    this.fcmToken = fcmToken;
  }

  public void setLocation(LocationPoint location) {
    this.location = location;
  }

  public void setCity(String city) {
    this.city = city;
  }
}
