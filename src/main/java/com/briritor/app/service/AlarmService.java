/*
 * Runs one prayer-time alarm as a short-lived foreground service, keyed by the "pos" extra that
 * AzanReceiver passes. onStartCommand builds a custom notification whose title, time and
 * background depend on pos, posts it with startForeground, takes a partial wake lock, and picks
 * and starts the alarm sound through MusicControl. All of this sits in one try block, so a failure
 * is only logged and stopMe still runs. Dismissing the notification fires NotificationReceiver,
 * which stops the sound.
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
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.MusicControl;
import com.briritor.app.receiver.NotificationReceiver;
import com.briritor.app.views.home.HomeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AlarmService extends Service {

    /**
     * Taken in onStartCommand and released in stopMe; it is kept as a field so stopMe can check
     * isHeld first.
     */
    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Start");
        try {
            Context context = getApplicationContext();
            // A pos of 6 means imsak; other values index the UserPreference.getWaktuShalat list
            // and pick the colour and default sound below. A missing extra gives 0.
            int pos = intent.getIntExtra("pos", 0);
            String channelId = "briritor";
            // Notification channels exist only from Android O; creating the same channel id again
            // on each alarm is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "QB Prayer Notification";
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setDescription("QB App Notification");
                notificationManager.createNotificationChannel(channel);
            }

            int layout;
            // Android P and later use the larger view_azan_notif layout; earlier releases use
            // view_azan_notif_small.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layout = R.layout.view_azan_notif;
            } else {
                layout = R.layout.view_azan_notif_small;
            }
            RemoteViews contentView = new RemoteViews(getPackageName(), layout);

            Intent intentHome = new Intent(context, HomeActivity.class);
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Using pos as the request code keeps a separate PendingIntent for each alarm
            // position, so FLAG_CANCEL_CURRENT replaces only the one for the same pos.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, pos, intentHome,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent intentDeleted = new Intent(context, NotificationReceiver.class);
            PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, pos, intentDeleted,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The title stays empty when no prayer list is stored. Otherwise an entry whose
            // getPrayerTime() is "A" and getTime() is "12:01" gives "A jam 12:01".
            String title = "";
            if (pos == 6) {
                title = getString(R.string.imsak);
            } else {
                List<PrayerTimes> waktuSholat = UserPreference.getWaktuShalat(context);
                if (waktuSholat != null) {
                    title = waktuSholat.get(pos).getPrayerTime() + " jam " + waktuSholat.get(pos).getTime();
                }
            }

            Notification notification = new NotificationCompat.Builder(getBaseContext(), channelId)
                    .setSmallIcon(R.drawable.ic_notif_staus)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(pendingIntentDelete)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContent(contentView)
                    .setCustomContentView(contentView)
                    .setGroup("PrayerTimeQB")
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build();

            // The current time is shown in 12-hour "hh:mm a" form using the Indonesian locale.
            contentView.setTextViewText(R.id.txtTime,
                    new SimpleDateFormat("hh:mm a",
                            new Locale("in", "ID")).format(System.currentTimeMillis()));
            contentView.setTextViewText(R.id.txtTitle, title);
            contentView.setTextViewText(R.id.txtContent,
                    getString(R.string.lihat_waktu_shalat,
                            UserPreference.getUserLocation(context).getKabupaten()));

            // Positions 0, 2, 3, 5 and 6 have their own colours; any other value, such as 1 or 4,
            // gets colorBgMaghrib.
            switch (pos) {
                case 0:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgSubuh);
                    break;
                case 6:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgImsak);
                    break;
                case 2:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgDhuhur);
                    break;
                case 3:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgAsar);
                    break;
                case 5:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgIsya);
                    break;
                default:
                    contentView.setImageViewResource(R.id.imgBackground, R.color.colorBgMaghrib);
                    break;
            }

            // The same notification id 3 is used either way; after Tiramisu the three-argument
            // form also passes the media-playback foreground service type.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                startForeground(3, notification);
            } else {
                startForeground(3, notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            }

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            // The 10-minute timeout caps how long the CPU is held awake; in the normal path stopMe
            // releases the lock right after playback starts.
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

            // Nothing plays if alarms are switched off or this pos is set to "diam". A setting of
            // "madina" becomes azan_shubuh for pos 0 and azan_nasrullah for any other pos.
            String alarm = UserPreference.getAlarmSound(context, pos);
            if (UserPreference.isAlarm(context) && !alarm.equals("diam")) {
                Timber.d("Playing audio...");
                if (alarm.equals("madina")) {
                    if (pos == 0) {
                        alarm = "azan_shubuh";
                    } else {
                        alarm = "azan_nasrullah";
                    }
                }
                // These four names are bundled raw resources played by URI; any other name is
                // looked up as a stored azan file through ContentUtils.getAzanFileName.
                if (alarm.equals("azan_shubuh") || alarm.equals("azan_nasrullah") || alarm.equals("beep") || alarm.equals("sirine")) {
                    MusicControl.getInstance(context).playMusic(Uri.parse(
                            "android.resource://" + context.getPackageName() + "/raw/" + alarm), AudioManager.STREAM_RING);
                } else {
                    String fileName = ContentUtils.getAzanFileName(context, alarm);
                    File file = new File(fileName);
                    if (file.exists()) {
                        MusicControl.getInstance(context).playMusic(Uri.fromFile(file), AudioManager.STREAM_RING);
                    } else {
                        // When the stored file is gone, a default tone is saved as this pos's
                        // preference, so later alarms skip the missing file, and then played. Pos
                        // 0 gets azan_shubuh, pos 6 gets beep, and any other pos gets
                        // azan_nasrullah.
                        String defaultTone = "azan_nasrullah";
                        if (pos == 0) {
                            defaultTone = "azan_shubuh";
                        }
                        if (pos == 6) {
                            defaultTone = "beep";
                        }
                        UserPreference.setAlarmSound(context, defaultTone, pos);
                        MusicControl.getInstance(context).playMusic(Uri.parse(
                                "android.resource://" + context.getPackageName() + "/raw/" + defaultTone), AudioManager.STREAM_RING);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Runs whether or not the block above threw, so the wake lock is dropped and the
        // foreground state ends right after playback has been started.
        stopMe();
        return START_STICKY;
    }

    /**
     * On Android N and later the notification is detached, so it stays shown, and the service
     * stops itself. Before N the foreground state ends with the notification kept, and stopSelf is
     * not called.
     */
    private void stopMe() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH);
                stopSelf();
            } else {
                stopForeground(false);
            }
            Timber.d("Stop");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

}
