/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and in-app events.
 * onMessageReceived logs each message and calls sendNotification only when it carries a
 * notification payload. sendNotification takes a type from the click action or the data "type" key
 * and makes it the action of the Intent the notification opens. It copies type-specific data
 * values into extras, and for content and badge types also posts an event on the default EventBus.
 * The notification is shown on the "qbpush" channel with an id from createID, plus a picture from
 * getBitmapfromUrl for content types.
 */
package com.briritor.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.briritor.app.R;
import com.briritor.app.data.Badge;
import com.briritor.app.data.Notification;
import com.briritor.app.data.bus.BadgeReceivedEvent;
import com.briritor.app.data.bus.IncomingNotificationEvent;
import com.briritor.app.views.home.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QbFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "QbMessagingSvc";

    /**
     * Only logs that a token arrived; the token is neither stored nor sent anywhere here.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token received");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message: " + remoteMessage.getData());
        }
        Log.d(TAG, "Message Image: " + remoteMessage.getData().get("image"));
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message icon: " + remoteMessage.getNotification().getIcon());
        }
        // Data-only messages end here, so no notification is shown and no event is posted for
        // them.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Link: " + remoteMessage.getNotification().getLink());
            Log.d(TAG, "Message Type: " + remoteMessage.getMessageType());
            Log.d(TAG, "Message Click Action: " + remoteMessage.getNotification().getClickAction());
            Log.d(TAG, "Message Title: " + remoteMessage.getNotification().getTitle());

            sendNotification(remoteMessage);
        }
    }

    /**
     * Called only when getNotification() is non-null, so data is already non-null when
     * getClickAction is read before the later null check.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        Context context = getApplicationContext();
        RemoteMessage.Notification data = remoteMessage.getNotification();
        Map<String, String> extra = remoteMessage.getData();
        Intent intent = new Intent(context, HomeActivity.class);
        String type = data.getClickAction();
        // The click action takes precedence over the data "type" key. If both are missing, the
        // notification opens HomeActivity with no extras.
        if (type == null) type = extra.get("type");
        String id = "";
        Bitmap bmp = null;
        if (data != null && type != null) {
            Log.d(TAG, "Message: " + extra);
            // A non-null type replaces the HomeActivity intent with one whose action is the type
            // string, so the screen opened is whichever activity declares that action. The id
            // falls back from "id" to "_id" and may still be null.
            intent = new Intent(type);
            if (extra != null) {
                id = extra.get("id");
                if (id == null) id = extra.get("_id");
                intent.putExtra("id", id);
            }

            // Content types download the image on the calling thread before the notification is
            // built, then post an IncomingNotificationEvent stamped with the current time. A
            // missing or empty image leaves bmp null, so a plain notification is shown.
            if (type.equalsIgnoreCase("tilawah") ||
                    type.equalsIgnoreCase("challenge_tilawah") ||
                    type.equalsIgnoreCase("donation_tilawah") ||
                    type.equalsIgnoreCase("sponsor")) {
                if (extra != null) {
                    String imageUrl = extra.get("image");
                    if (!TextUtils.isEmpty(imageUrl)) bmp = getBitmapfromUrl(imageUrl);

                    long timestamp = Calendar.getInstance().getTimeInMillis();
                    Notification notification = new Notification("", false, type, data.getTitle(), data.getBody(), imageUrl, timestamp, id, null);
                    EventBus.getDefault().post(new IncomingNotificationEvent(notification));
                }
            } else if (type.equalsIgnoreCase("badge_received")) {
                if (extra != null) {
                    String title = extra.get("name");
                    String description = extra.get("description");
                    String image = extra.get("image");
                    String extraType = extra.get("extra_type");
                    String extraId = extra.get("extra_id");
                    String extraTitle = extra.get("extra_title");
                    String extraImage = extra.get("extra_image");
                    String extraDonation = extra.get("extra_donation");
                    String extraContent = extra.get("extra_content");
                    String extraUrl = extra.get("extra_url");

                    // The badge is both attached as "extra_data" for the opened screen and posted
                    // as a BadgeReceivedEvent, using the same "id"/"_id" lookup.
                    Badge badge = new Badge(id, title, description, image, extraType, extraId, extraTitle, extraImage, extraDonation, extraContent, extraUrl);
                    intent.putExtra("extra_data", badge);
                    EventBus.getDefault().post(new BadgeReceivedEvent(badge));
                }
            } else if (type.equalsIgnoreCase("appreciate_added")) {
                intent.putExtra("TYPE_CONTENT", "APPRECIATE");
            } else if (type.equalsIgnoreCase("group_post")) {
                intent.putExtra("action_extra", extra.get("action_extra"));
            } else if (type.equalsIgnoreCase("donation")) {
                // A missing or empty skip_to_pay becomes "0" and a missing order_flag becomes "",
                // so donation intents always carry both extras.
                String skipToPay = "0";
                String orderFlag = "";
                try {
                    String tempSkipToPay = extra.get("skip_to_pay");
                    if (!TextUtils.isEmpty(tempSkipToPay)) skipToPay = tempSkipToPay;
                } catch (Exception e) {
                    // exception ignored
                }
                try {
                    String tempOrderFlag = extra.get("order_flag");
                    if (tempOrderFlag != null) orderFlag = tempOrderFlag;
                } catch (Exception e) {
                    // exception ignored
                }
                intent.putExtra("skip_to_pay", skipToPay);
                intent.putExtra("order_flag", orderFlag);
            } else if (type.equalsIgnoreCase("mosque")) {
                intent.putExtra("action_extra", extra.get("action_extra"));
            } else if (type.equalsIgnoreCase("url")) {
                // HomeActivity opens the link it finds under "reference".
                intent.putExtra("reference", extra.get("reference"));
            } else if (type.equalsIgnoreCase("transfer_init")) {
                intent.putExtra("amount", extra.get("amount"));
                intent.putExtra("expired_date", extra.get("expired_date"));
            }
        }

        // The cast keeps the low 32 bits of the clock, so notifications get distinct request codes
        // and their PendingIntents do not overwrite each other's extras. FLAG_ONE_SHOT lets each
        // one fire once.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // code is the day of the month followed by the time to the second. Two messages in the
        // same second, or at the same day and time in different months, share an id, and the later
        // one replaces the earlier.
        int code = createID();
        String channelId = "qbpush";
        CharSequence body = data.getBody();
        // code + "QB" gives each notification its own group key, such as "31235959QB", so
        // notifications are not bundled together.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notif_staus)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(data.getTitle())
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup(code + "QB");

        if (bmp != null) {
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp));
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // An empty vibration pattern is set on the builder; on Android O and later the channel
        // created below governs vibration instead.
        mBuilder.setVibrate(new long[0]);

        // Since android Oreo notification channel is needed.
        if (notificationManager.areNotificationsEnabled()) {
            // If the user has disabled notifications nothing is shown, but any EventBus event
            // above has already been posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                CharSequence name = "QB Push Notification";// The user-visible name of the channel.
                String Description = "QB Push Notification";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);

                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setDescription(Description);
                // Creating a channel that already exists leaves its importance unchanged, so
                // calling this on every message only takes effect the first time.
                mNotificationManager.createNotificationChannel(mChannel);
                mNotificationManager.notify(code, mBuilder.build());
            } else {
                // using compat for notifying
                notificationManager.notify(code, mBuilder.build());
            }
        }
    }

    /**
     * Formats the current time as ddHHmmss and parses it. For example, the 31st at 23:59:59 gives
     * 31235959, well within int range, and a leading day 01 drops its zero, so 01 09:30:00 gives
     * 1093000.
     */
    public int createID() {
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
    }

    /**
     * Blocks on the network. Any exception, including a malformed URL or a non-HTTP URL that fails
     * the cast, returns null, and decodeStream returns null for undecodable data. The stream is
     * closed by try-with-resources and the connection disconnected in finally on every path.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (connection != null) connection.disconnect();
        }

    }
}
