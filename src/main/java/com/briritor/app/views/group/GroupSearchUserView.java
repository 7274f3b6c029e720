/*
 * Callbacks for reporting group user search results, link updates, invites and posts, with one
 * success method and one failure method for each.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.Groups;
import com.briritor.app.data.network.GroupSearchUserResponse;

public interface GroupSearchUserView  {

    void onLoadSuccess(GroupSearchUserResponse response);

    void onLoadFailed(String message);

    void onUpdateLinkSuccess(Groups groupResponse);

    void onUpdateLinkFailed(String msg);

    void onInviteSuccess(String msg);

    void onInviteFailed(String msg);

    void onPostSuccess(Groups item);

    void onPostFailed(String msg);

}
