/*
 * Callbacks that the member-list activity receives from its presenter: a success and a failure
 * method for loading a page, removing a member, changing admin status and leaving the group.
 */
package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.GroupMemberResponse;

import java.util.List;

public interface GroupMemberView extends BaseView {

    void onLoadMembers(GroupMemberResponse response);

    void onLoadMembersFailed(String msg);

    void onRemoveSuccess(List<String> userId);

    void onRemoveFailed(String msg);

    void onSetAdminSuccess(List<String> userId, boolean isSet);

    void onSetAdminFailed(boolean isSet);

    void onLeaveSuccess(String response);

    void onLeaveFailed(String msg);
}
