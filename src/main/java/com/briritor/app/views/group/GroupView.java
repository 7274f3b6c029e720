/*
 * Callbacks through which group lists and group post lists, or an error message for either, are
 * delivered to a screen.
 */
package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;

import java.util.List;

public interface GroupView extends BaseView {
    void onLoadGroups(List<Groups> items);
    void onGroupsFailed(String message);
    void onLoadGroupPosts(List<GroupPost> items);
    void onGroupPostsFailed(String message);
}
