/*
 * Carries an item id with either a like flag or a share count. Each constructor zeroes the value
 * it does not take, so a like event reports share 0 and a share event reports like false.
 */
package com.briritor.app.data.bus;

public class RecommendationEvent {
    private String id;
    private boolean like;
    private int share;

    public RecommendationEvent(String id, boolean like) {
        this.id = id;
        this.like = like;
        share = 0;
    }

    public RecommendationEvent(String id, int share) {
        this.id = id;
        like = false;
        this.share = share;
    }

    public String getId() {
        return id;
    }

    public boolean isLike() {
        return like;
    }

    public int getShare() {
        return share;
    }
}
