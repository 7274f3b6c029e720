/*
 * Callbacks for the outcome of approving or joining a group, carrying either the group or an error
 * code and message.
 */
package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Groups;

public interface GroupApprovalView extends BaseView {
    void onApproveSuccess(boolean isApprove, Groups group);

    void onApproveFailed(int code, String message, String groupId);

    void onJoinSuccess(Groups groups);

    void onJoinFailed(int code, String message);
}
