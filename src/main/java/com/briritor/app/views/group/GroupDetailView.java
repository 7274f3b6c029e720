/*
 * Callbacks through which the group detail screen receives results. Each load, delete, rename,
 * cover update and chart request has a success method and a failure method. Every failure method
 * carries a message except onUpdateCoverFailed(), which takes none.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.Groups;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.GroupPostResponse;

public interface GroupDetailView {
     void onLoadTopMembers(GroupMemberResponse info);
     void onLoadTopMembersFailed(String message);

     void onLoadInfoReco(GroupPostResponse infoReco);
     void onLoadInfoRecoFailed(String message);

     void onLoadInfoDaily(GroupPostResponse infoDaily);
     void onLoadInfoDailyFailed(String message);

     void onLoadDetail(Groups groups);
     void onLoadFailed(String message);

     void onDeleteGroupSuccess(String message);
     void onDeleteGroupFailed(String message);

     /**
      * Repeats the group name and private flag that were sent with the rename.
      */
     void onUpdateSuccess(String groupName, boolean isPrivate);
     void onUpdateFailed(String message);

     void onUpdateCoverSuccess(Groups groups);
     void onUpdateCoverFailed();

     /**
      * dataType is passed to both the chart success and chart failure callbacks, so one
      * implementation can tell which chart request each result answers.
      */
     void onLoadGroupChart(int dataType, GroupChartResponse response);
     void onFailedGroupChart(int dataType, String message);
}
