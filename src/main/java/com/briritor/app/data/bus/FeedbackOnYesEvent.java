/*
 * Pairs an int key with a feedback id string. Both come from the constructor and stay replaceable
 * through setters, so the object can change after it is sent.
 */
package com.briritor.app.data.bus;

public class FeedbackOnYesEvent {
    private int key;
    private String feedbackId;


    public FeedbackOnYesEvent(int key, String feedbackId) {
        this.key = key;
        this.feedbackId = feedbackId;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }
}
