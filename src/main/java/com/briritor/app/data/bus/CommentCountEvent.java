/*
 * Carries one comment count, fixed at construction, with no range check.
 */
package com.briritor.app.data.bus;

public class CommentCountEvent {
    private int count;

    public CommentCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
