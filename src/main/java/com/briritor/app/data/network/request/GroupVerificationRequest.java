/*
 * Gson request body pairing a community object with an owner object under the keys community and
 * pic, both fixed at construction.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupVerificationCommunity;
import com.briritor.app.data.GroupVerificationOwner;

public class GroupVerificationRequest {
  @SerializedName("community")
  private GroupVerificationCommunity community;
  /**
   * The field named pic holds a GroupVerificationOwner; the JSON key matches the field name.
   */
  @SerializedName("pic")
  private GroupVerificationOwner pic;

  public GroupVerificationRequest(GroupVerificationCommunity community, GroupVerificationOwner pic) {
    this.community = community;
    this.pic = pic;
  }

  public GroupVerificationCommunity getCommunity() {
    return community;
  }

  public GroupVerificationOwner getPic() {
    return pic;
  }
}
