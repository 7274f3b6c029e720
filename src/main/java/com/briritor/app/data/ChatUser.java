package com.briritor.app.data;

/**
 * The sender of a group chat message, nested in ChatMessage in Firestore.
 */
public class ChatUser {

    private String userId;
    private String name;

    public ChatUser() {
    }

    public ChatUser(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
