package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The progress on one reading invitation. The server answers with the entries it stored,
 * and getId() gives their invitation ids, which are then marked as sent.
 */
public class TilawahProgressRequest {
  @SerializedName("invitation_id")
  private String id;
  @SerializedName("type")
  private String type;
  @SerializedName("last_page")
  private int lastPage;
  @SerializedName("last_date")
  private long lastDate;
  /**
   * As in InvitationTilawahProgress, the referral goes out as user_id.
   */
  @SerializedName("user_id")
  private String referral;
  /**
   * 1 = done, 2 = in progress.
   */
  @SerializedName("status")
  private int status;

  public TilawahProgressRequest(String id, String type, int lastPage, long lastDate, String referral, int status) {
    this.id = id;
    this.type = type;
    this.lastPage = lastPage;
    this.lastDate = lastDate;
    this.referral = referral;
    this.status = status;
  }

  public String getId() {
    return id;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
