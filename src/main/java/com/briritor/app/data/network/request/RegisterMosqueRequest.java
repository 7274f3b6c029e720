/*
 * Body for registering a mosque: title, address and city as strings plus a LocationPoint under
 * "location". The JSON form of the location is set by the LocationPoint class itself.
 */
package com.briritor.app.data.network.request;

import com.briritor.app.data.LocationPoint;
import com.google.gson.annotations.SerializedName;

public class RegisterMosqueRequest {
  @SerializedName("title")
  private String title;
  @SerializedName("address")
  private String address;
  @SerializedName("city")
  private String city;
  @SerializedName("location")
  private LocationPoint location;

  public RegisterMosqueRequest(String title, String address, String city, LocationPoint location) {
    this.title = title;
    this.address = address;
    this.city = city;
    this.location = location;
  }
}
