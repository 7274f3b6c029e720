/*
 * Gson request body carrying one boolean under confirm. It is given at construction and can be
 * changed through the setter before the body is serialized.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class GroupApprovalRequest {
  @SerializedName("confirm")
  private boolean confirm;

  public GroupApprovalRequest(boolean confirm) {
    this.confirm = confirm;
  }

  public void setConfirm(boolean confirm) {
    this.confirm = confirm;
  }

  public boolean isConfirm() {
    return confirm;
  }
}
