/*
 * A started service that, on each start command, shows a khataman reminder notification and plays
 * the raw "basmalah" sound. It creates the "briritor" channel on API 26 and above, builds a custom
 * RemoteViews notification filled with the current time and the khataman status from ReadingRules,
 * and enters the foreground with notification id 2. It then plays the sound through MusicControl
 * and, in stopMe, leaves the foreground right away. Binding is not supported.
 */
package com.briritor.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.briritor.app.R;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.helper.MusicControl;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.receiver.NotificationReceiver;
import com.briritor.app.views.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class KhatamanService extends Service {

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    try {
      Context context = getApplicationContext();

      // Notification channels exist only from API 26 on, and a notification there needs one to be
      // shown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationManager nManager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel =
            new NotificationChannel(
                "briritor", "QB App Notification", NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setDescription("QB App Notification");
        nManager.createNotificationChannel(channel);
      }

      // API 28 and above use the full layout; older versions get the small one.
      int customNotif =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
              ? R.layout.view_khataman_notif
              : R.layout.view_khataman_notif_small;
      RemoteViews remoteViews = new RemoteViews(getPackageName(), customNotif);

      Intent goto_intent = new Intent(context, HomeActivity.class);

      goto_intent.setAction("khataman_progress");
      // Tapping the notification opens HomeActivity with the "khataman_progress" action, clearing
      // the existing task.
      goto_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      // Both PendingIntents use request code 104, but one targets an activity and the other a
      // broadcast, so they do not replace each other. FLAG_IMMUTABLE is required from API 31 on.
      PendingIntent resultPendingIntent =
          PendingIntent.getActivity(
              context,
              104,
              goto_intent,
              PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      // Dismissing the notification fires NotificationReceiver through the delete intent.
      Intent notificationIntent = new Intent(context, NotificationReceiver.class);

      PendingIntent contentIntent =
          PendingIntent.getBroadcast(
              context,
              104,
              notificationIntent,
              PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      Notification mNotification =
          new NotificationCompat.Builder(getBaseContext(), "briritor")
              .setSmallIcon(R.drawable.ic_notif_staus)
              .setContentIntent(resultPendingIntent)
              .setDeleteIntent(contentIntent)
              .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
              .setContent(remoteViews)
              .setCustomContentView(remoteViews)
              .setGroup("KhatamanQB")
              .setCategory(NotificationCompat.CATEGORY_REMINDER)
              .setPriority(NotificationCompat.PRIORITY_HIGH)
              .build();

      // "hh" gives 12-hour time with an AM/PM marker, formatted in the Indonesian locale.
      SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", new Locale("in", "ID"));
      remoteViews.setTextViewText(R.id.txtTime, sdf.format(System.currentTimeMillis()));
      KhatamanProgress khatamanRule = ReadingRules.hasKhataman(getApplicationContext());
      // With no khataman, the layout's default texts stay. A "progress" status, matched ignoring
      // case, shows the start prompt; any other status, null included, shows read_failed.
      if (khatamanRule != null) {
        if (khatamanRule.getSponsor() != null) {
          remoteViews.setTextViewText(R.id.txTitle, khatamanRule.getSponsor().getTitle());
        }
        if ("progress".equalsIgnoreCase(khatamanRule.getStatus())) {
          remoteViews.setTextViewText(
              R.id.txtProgress, getString(R.string.notif_to_start_khataman));
        } else {
          remoteViews.setTextViewText(R.id.txtProgress, getString(R.string.read_failed));
        }
      }
      // Above API 33 the overload with a foreground service type is used, here media playback.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
        startForeground(2, mNotification);
      } else {
        startForeground(2, mNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
      }
      // The sound is addressed as an android.resource URI to raw/basmalah and played on the ring
      // stream.
      MusicControl.getInstance(context)
          .playMusic(
              Uri.parse(
                  "android.resource://" + context.getPackageName() + "/raw/basmalah"),
              AudioManager.STREAM_RING);
    } catch (Exception e) {
      // Any failure is only logged; stopMe still runs afterwards.
      Timber.e(e);
    }
    stopMe();
    return START_STICKY;
  }

  /**
   * On API 24 and above the service detaches its notification and stops itself. Below that it only
   * leaves the foreground and is not stopped.
   */
  private void stopMe() {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // STOP_FOREGROUND_DETACH keeps the notification visible after the service leaves the
        // foreground.
        stopForeground(STOP_FOREGROUND_DETACH);
        stopSelf();
      } else {
        stopForeground(false);
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind to this service.
    return null;
  }
}
