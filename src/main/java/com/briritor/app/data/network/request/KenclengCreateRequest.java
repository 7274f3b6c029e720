/*
 * Gson request body whose public fields callers set directly; it has no constructor and no
 * accessors.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class KenclengCreateRequest {

  @SerializedName("group_id")
  public String groupId;

  @SerializedName("ended_at")
  public long endedAt;

  /**
   * Carries no SerializedName annotation.
   */
  public String[] category;

}
