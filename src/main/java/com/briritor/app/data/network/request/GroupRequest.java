package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user ids to add to, remove from, or make admin of a group.
 */
public class GroupRequest {
  @SerializedName("members")
  private List<String> members;

  public GroupRequest(List<String> members) {
    this.members = members;
  }

  public List<String> getMembers() {
    return members;
  }
}
