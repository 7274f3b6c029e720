/*
 * Callbacks through which the presenter returns a notification page, load failures and delete
 * outcomes to the fragment.
 */
package com.briritor.app.views.notif;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Notification;

import java.util.List;

public interface NotificationView extends BaseView {
  void onGetNotif(List<Notification> notifications);
  void onFailed(String message);
  void onDeleteNotifFailed(int code, String message);
  void onDeleteNotifSuccess(String notif_id);
}
