/*
 * Feeds RemoteMessage bundles straight to QbFirebaseMessagingService.onMessageReceived and
 * inspects the notification it posts through Robolectric's NotificationManager shadow. tapOf
 * returns the Intent saved in the content PendingIntent of the last posted notification. screenOf
 * resolves that Intent against the manifest to the activity it would open. FirebaseApp is
 * initialized before the service is set up.
 */
package com.briritor.app.views.notif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.briritor.app.service.QbFirebaseMessagingService;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.sliders.SliderActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push messages: a message of a type becomes a notification whose tap opens that type's
 * screen with the message's id; a link message carries its link to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private QbFirebaseMessagingService service;

    @Before
    public void setUp() {
        FirebaseApp.initializeApp(context);
        service = Robolectric.setupService(QbFirebaseMessagingService.class);
    }

    private Intent tapOf(String type, String key, String value) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Judul");
        message.putString("gcm.n.body", "Isi pesan");
        // Only type and the one given key vary between tests; the title and body are the same for
        // every message.
        message.putString("type", type);
        message.putString(key, value);
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Takes the most recently posted notification; get throws if nothing was posted.
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }

    private String screenOf(Intent intent) {
        List<ResolveInfo> screens = context.getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first match; an Intent that no activity handles gives an empty list and an
        // IndexOutOfBoundsException.
        return screens.get(0).activityInfo.name;
    }

    @Test
    public void aBannerMessageOpensTheBannerWithItsId() {
        Intent tap = tapOf("slider", "id", "sld03");
        // The slider type becomes the Intent action, which resolves to SliderActivity.
        assertEquals("slider", tap.getAction());
        assertEquals("sld03", tap.getStringExtra("id"));
        assertEquals(SliderActivity.class.getName(), screenOf(tap));
    }

    @Test
    public void aLinkMessageHandsItsLinkToTheHomeScreen() {
        // A url message resolves to the home screen and keeps the link in the reference extra.
        Intent tap = tapOf("url", "reference", "https://www.app-site.example/berita");
        assertEquals(HomeActivity.class.getName(), screenOf(tap));
        assertEquals("https://www.app-site.example/berita", tap.getStringExtra("reference"));
    }
}
