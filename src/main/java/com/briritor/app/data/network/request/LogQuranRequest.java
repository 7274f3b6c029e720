/*
 * Gson request body describing one reading session: the Quran type, the pages, the location, the
 * city, the app OS and version, the start and end times, and the invitation and user ids. All ten
 * values go through the single constructor, and only getters follow, so no field is reassigned
 * after creation.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LogQuranPage;

import java.util.List;

public class LogQuranRequest {
  @SerializedName("quran_type")
  private String quranType;
  @Expose
  @SerializedName("pages")
  private List<LogQuranPage> pages;
  @Expose
  @SerializedName("location")
  private LocationPoint location;
  @SerializedName("city")
  private String city;
  @Expose
  @SerializedName("app_os")
  private String osType;
  @Expose
  @SerializedName("app_version")
  private int appVersion;
  /**
   * The field createdAt is written under started_at and pairs with endedAt, written under
   * ended_at.
   */
  @SerializedName("started_at")
  private long createdAt;
  @SerializedName("ended_at")
  private long endedAt;
  @SerializedName("invitation_id")
  private String invitationId;
  @SerializedName("user_id")
  private String userId;

  /**
   * All arguments are positional, and several neighbours share a type: createdAt and endedAt are
   * both long, and invitationId and userId are both String. Swapping such a pair still compiles
   * but sends the values under the wrong keys.
   */
  public LogQuranRequest(String quranType, List<LogQuranPage> pages, LocationPoint location, String city, String osType,
                         int appVersion, long createdAt, long endedAt, String invitationId, String userId) {
    this.quranType = quranType;
    this.pages = pages;
    this.location = location;
    this.city = city;
    this.osType = osType;
    this.appVersion = appVersion;
    this.createdAt = createdAt;
    this.endedAt = endedAt;
    this.invitationId = invitationId;
    this.userId = userId;
  }

  public String getQuranType() {
    return quranType;
  }

  public List<LogQuranPage> getPages() {
    return pages;
  }

  public LocationPoint getLocation() {
    return location;
  }

  public String getCity() {
    return city;
  }

  public String getOsType() {
    return osType;
  }

  public int getAppVersion() {
    return appVersion;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public long getEndedAt() {
    return endedAt;
  }

  public String getInvitationId() {
    return invitationId;
  }

  public String getUserId() {
    return userId;
  }
}
