package com.briritor.app.data;

import java.util.Date;

/**
 * A group chat message as stored in Firestore. Firestore maps it through the bean accessors, so
 * the property names are message, message_id, profile and timestamp.
 */
public class ChatMessage {

    private String message;
    private String message_id;
    private ChatUser profile;
    private Date timestamp;

    public ChatMessage() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public ChatUser getProfile() {
        return profile;
    }

    public void setProfile(ChatUser profile) {
        this.profile = profile;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
