/*
 * Gson request body for creating a group: a name, a list of member strings and a privacy flag, all
 * set once in the constructor.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupCreateRequest {
  @SerializedName("name")
  private String name;
  /**
   * The list reference is stored as passed in, so later changes the caller makes to that list
   * appear in the serialized body.
   */
  @SerializedName("members")
  private List<String> groupSearchUsers;
  /**
   * Written under the key private.
   */
  @SerializedName("private")
  private boolean isPrivate;

  public GroupCreateRequest(String name, List<String> groupSearchUsers, boolean isPrivate) {
    this.name = name;
    this.groupSearchUsers = groupSearchUsers;
    this.isPrivate = isPrivate;
  }

  public String getName() {
    return name;
  }

  public List<String> getGroupSearchUsers() {
    return groupSearchUsers;
  }

  public boolean isPrivate() {
    return isPrivate;
  }
}
