/*
 * Holds the fields of a new group post, with Gson keys for the JSON body and Parcelable support
 * for passing it between Android components. The constructor fills the text fields, the action and
 * the recommendation flag; setImage, setVideo, setFileurl and setDonation set the rest afterwards.
 * Parceling writes and reads only tags, type, title, desc, action, video and recommendation, in
 * that order. image, fileurl, targetDonation and endDonation are not parceled, so a rebuilt copy
 * has them null or 0.
 */
package com.briritor.app.data.network.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupPostAction;

import okhttp3.MultipartBody;

public class GroupCreatePostRequest implements Parcelable {
  @SerializedName("tags")
  private String tags;
  @SerializedName("type")
  private String type;
  @SerializedName("title")
  private String title;
  @SerializedName("description")
  private String desc;
  @SerializedName("action")
  private GroupPostAction action;
  /**
   * Held as a multipart part rather than a string, and set after construction through setImage.
   */
  @SerializedName("image")
  private MultipartBody.Part image;
  @SerializedName("video")
  private String video;
  @SerializedName("recommendation")
  private boolean recommendation;
  /**
   * Unlike the fields above, this field and the two donation fields carry no SerializedName
   * annotation.
   */
  private String fileurl;

  /**
   * Set only together with endDonation through setDonation; the target is a string, while the end
   * value is a long.
   */
  private String targetDonation;
  private long endDonation;

  public GroupCreatePostRequest(String tags, String type, String title, String desc, GroupPostAction action,
                                boolean recommendation, String fileurl, String video) {
    this.tags = tags;
    this.type = type;
    this.title = title;
    this.desc = desc;
    this.action = action;
    this.recommendation = recommendation;
    this.fileurl = fileurl;
    this.video = video;
  }

  public void setDonation(String targetDonation, long endDonation) {
    this.targetDonation = targetDonation;
    this.endDonation = endDonation;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them. Changing one order without the
   * other shifts every later value into the wrong field.
   */
  private GroupCreatePostRequest(Parcel in) {
    tags = in.readString();
    type = in.readString();
    title = in.readString();
    desc = in.readString();
    action = in.readParcelable(GroupPostAction.class.getClassLoader());
    video = in.readString();
    // Any non-zero byte becomes true and 0 becomes false, matching the 1 or 0 that writeToParcel
    // writes.
    recommendation = in.readByte() != 0;
  }

  /**
   * Android requires this static CREATOR field for a Parcelable; it uses it to rebuild single
   * objects and arrays from a Parcel.
   */
  public static final Creator<GroupCreatePostRequest> CREATOR = new Creator<GroupCreatePostRequest>() {
    @Override
    public GroupCreatePostRequest createFromParcel(Parcel in) {
      return new GroupCreatePostRequest(in);
    }

    @Override
    public GroupCreatePostRequest[] newArray(int size) {
      return new GroupCreatePostRequest[size];
    }
  };

  public String getTags() {
    return tags;
  }

  public String getDesc() {
    return desc;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public GroupPostAction getAction() {
    return action;
  }

  public MultipartBody.Part getImage() {
    return image;
  }

  public String getVideo() {
    return video;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  public void setImage(MultipartBody.Part image) {
    this.image = image;
  }

  public boolean isRecommendation() {
    return recommendation;
  }

  public String getFileurl() {
    return fileurl;
  }

  public void setFileurl(String fileurl) {
    this.fileurl = fileurl;
  }

  public String getTargetDonation() {
    return targetDonation;
  }

  public long getEndDonation() {
    return endDonation;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tags);
    dest.writeString(type);
    dest.writeString(title);
    dest.writeString(desc);
    dest.writeParcelable(action, flags);
    dest.writeString(video);
    // A Parcel has no boolean writer here, so the flag is written as one byte: 1 for true, 0 for
    // false.
    dest.writeByte((byte) (recommendation ? 1 : 0));
  }
}
