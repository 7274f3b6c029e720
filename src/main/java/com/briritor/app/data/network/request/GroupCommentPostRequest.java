/*
 * Gson request body for posting a comment, with the keys message, parent_id and member_id.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class GroupCommentPostRequest {
  @SerializedName("parent_id")
  private String parentId;
  @SerializedName("member_id")
  private String memberId;
  @SerializedName("message")
  private String message;

  /**
   * Sets only the message; parentId and memberId stay null.
   */
  public GroupCommentPostRequest(String message) {
    this.message = message;
  }

  /**
   * Fills all three fields as given; nothing here checks them for null or empty strings.
   */
  public GroupCommentPostRequest(String parentId, String memberId, String message) {
    this.parentId = parentId;
    this.memberId = memberId;
    this.message = message;
  }

  public String getParentId() {

    return parentId;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getMessage() {
    return message;
  }
}
