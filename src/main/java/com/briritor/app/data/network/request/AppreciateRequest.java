/*
 * Gson request body holding one integer count, written to JSON under the key appreciate_count.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class AppreciateRequest {
  @SerializedName("appreciate_count")
  private int appCount;

  public int getAppCount() {
    return appCount;
  }

  public void setAppCount(int appCount) {
    this.appCount = appCount;
  }
}
