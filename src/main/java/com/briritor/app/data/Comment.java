/*
 * Maps a comment from JSON, holding the author and a member as nested User objects, the message,
 * deleted and reply counters, and a flag for the current user's own comment. The creation time is
 * kept as the raw string and only turned into epoch milliseconds when it is read.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

public class Comment {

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
     * First tries the string as epoch milliseconds, so "1500" gives 1500. If that fails, it parses
     * an ISO-8601 instant with Joda-Time. Anything else, null included, falls through both catches
     * and gives 0, so callers never see an exception.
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

    /**
     * Describes both the user and member objects with only id, name and photo.
     */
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
