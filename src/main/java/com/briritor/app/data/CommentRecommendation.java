/*
 * Maps a comment from JSON in the same shape as Comment: nested user and member, message, deleted
 * and reply counters, and an own-comment flag. It is a separate type, so the two cannot be used in
 * place of each other even though the fields match.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

public class CommentRecommendation {

    @SerializedName("_id")
    private String postId;

    @SerializedName("user")
    private User user;

    @SerializedName("member")
    private User member;

    @SerializedName("message")
    private String message;

    @SerializedName("deleted")
    private int deleted;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("reply")
    private int reply;

    @SerializedName("my_comment")
    private boolean myComment;

    public String getPostId() {
        return postId;
    }

    public User getUser() {
        return user;
    }

    public User getMember() {
        return member;
    }

    public String getMessage() {
        return message;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Reads the timestamp as epoch milliseconds first, then as an ISO-8601 instant through
     * Joda-Time. When both fail, as with null or free text, it returns 0, so a sort by this value
     * puts such comments first.
     */
    public long getCreatedAt() {
        try {
            return Long.parseLong(createdAt);
        } catch (Exception e) {
            try {
                return Instant.parse(createdAt).getMillis();
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    public int getReply() {
        return reply;
    }

    public boolean isMyComment() {
        return myComment;
    }

    public class User {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("photo")
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
