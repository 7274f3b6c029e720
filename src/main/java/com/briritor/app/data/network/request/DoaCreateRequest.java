/*
 * Gson request body for creating a doa. The constructor sets the text and the public flag, and
 * setters fill the receiver, template id and reply target afterwards. Any field that is never set
 * stays null.
 */
package com.briritor.app.data.network.request;

import com.google.gson.annotations.SerializedName;

public class DoaCreateRequest {
  @SerializedName("text")
  private String text;
  @SerializedName("receiver")
  private String receiver;
  @SerializedName("template_id")
  private String templateId;
  /**
   * Held as an int rather than a boolean; nothing here limits which values callers pass.
   */
  @SerializedName("is_public")
  private int isPublic;
  /**
   * The field is named replyTo but is written under the key doa_id, so the JSON name and the Java
   * name differ.
   */
  @SerializedName("doa_id")
  private String replyTo;

  public DoaCreateRequest(String text, int isPublic) {
    this.text = text;
    this.isPublic = isPublic;
  }

  public String getText() {
    return text;
  }

  public String getReceiver() {
    return receiver;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public String getTemplateId() {
    return templateId;
  }

  public void setTemplateId(String templateId) {
    this.templateId = templateId;
  }

  public int getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(int isPublic) {
    this.isPublic = isPublic;
  }

  public String getReplyTo() {
    return replyTo;
  }

  public void setReplyTo(String replyTo) {
    this.replyTo = replyTo;
  }
}
