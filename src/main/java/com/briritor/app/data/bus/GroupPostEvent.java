/*
 * Carries a GroupPost together with an action code. The codes are not consecutive (1, 3, 4, 22),
 * so receivers must compare against the constants rather than rely on ordering.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.GroupPost;

public class GroupPostEvent {
    public static final int CREATE = 1;
    public static final int LIKE_UNLIKE = 3;
    public static final int DELETE = 4;
    public static final int UPDATE = 22;

    private int type;
    private GroupPost post;

    /**
     * The type is stored without checking it against the four constants.
     */
    public GroupPostEvent(int type, GroupPost post) {
        this.type = type;
        this.post = post;
    }

    public GroupPost getPost() {
        return post;
    }

    public int getType() {
        return type;
    }
}
