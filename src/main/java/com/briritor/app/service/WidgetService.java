/*
 * Keeps a foreground service running whose ongoing notification shows the day's prayer times from
 * UserPreference, and rebuilds it each time onStartCommand runs. startNotification reads the clock
 * as an hours.minutes number and compares it with the stored times. From the index-0 time adjusted
 * by the -60 argument up to the index-1 time, unless an infaq display is already recorded for
 * today, it shows the infaq layouts with a donation button and a back button. Otherwise it shows
 * the regular widget with a background chosen by time of day. The back button restarts this
 * service with ACTION_BACK, which records today's display so the rebuild falls through to the
 * regular widget.
 */
package com.briritor.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.donation.DonationActivity;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class WidgetService extends Service {
    public static final String ACTION_BACK = "back";
    /**
     * One fixed id is used for every startForeground call, so each rebuild replaces the same
     * notification instead of posting another.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Start");
        startNotification(intent);
        // START_STICKY: if the system kills the service, it restarts it, possibly with a null
        // intent, which is why the intent is null-checked below.
        return START_STICKY;
    }

    void startNotification(Intent intent) {
        Calendar mCal = Calendar.getInstance();
        Context context = getApplicationContext();
        // Channels exist only from API 26, and this channel id must match the one given to the
        // builder below; creating a channel with an id that already exists does not add a second
        // one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel channel = new NotificationChannel("briritor", "QB Prayer Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // The intent can be null after a sticky restart. An ACTION_BACK start, matched
        // case-insensitively, stores the current time as the last infaq display, which makes the
        // infaq test below false for the rest of the day.
        if (intent != null) {
            if ("back".equalsIgnoreCase(intent.getAction())) {
                UserPreference.setLastDisplayInfaqSubuh(context, System.currentTimeMillis());
            }
        }
        // Turns the clock into a comparable number, e.g. 05:07 becomes 5.07 and 14:30 becomes
        // 14.3, so plain < and >= follow clock order within one day; the same mCal instant is
        // reused below for the day of week and the Hijri date.
        SimpleDateFormat clockFormat = new SimpleDateFormat("HH.mm", Locale.ENGLISH);
        double time = Double.parseDouble(clockFormat.format(mCal.getTime()));

        List<PrayerTimes> times = UserPreference.getWaktuShalat(context);
        double subuh = TimeFormat.prayerTimeValue(times, 0);
        double syuruq = TimeFormat.prayerTimeValue(times, 1);
        double dzuhur = TimeFormat.prayerTimeValue(times, 2);
        double asar = TimeFormat.prayerTimeValue(times, 3);
        double maghrib = TimeFormat.prayerTimeValue(times, 4);
        double isa = TimeFormat.prayerTimeValue(times, 5);
        // Derived from the same index-0 entry as subuh, adjusted by the -60 argument; it opens the
        // infaq window that closes at syuruq.
        double imsak = TimeFormat.prayerTimeValue(times, 0, -60);
        int selectedLayout;
        // Infaq layouts are used only when no infaq display is recorded for today and the clock
        // lies in [imsak, syuruq); e.g. with imsak 4.1 and syuruq 5.45, a time of 4.5 qualifies
        // but 5.45 does not. API 28 and up get the full infaq layout, and older versions get the
        // small one.
        if (!Utils.isToday(UserPreference.getLastDisplayInfaqSubuh(context))
                && (time >= imsak && time < syuruq)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                selectedLayout = R.layout.view_sticky_widget_infaq;
            } else {
                selectedLayout = R.layout.view_sticky_widget_infaq_small;
            }
        } else {
            selectedLayout = R.layout.view_sticky_widget;
        }
        RemoteViews collapsedView = null;
        RemoteViews expandedView = new RemoteViews(getPackageName(),
                selectedLayout);
        // Tapping the notification body opens HomeActivity on a cleared task.
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Built on the channel created above. The branch below supplies the custom views and their
        // texts before build is called.
        NotificationCompat.Builder mBuilder = new NotificationCompat
                .Builder(getBaseContext(), "briritor")
                .setSmallIcon(R.drawable.ic_notif_staus)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContent(expandedView)
                .setOngoing(true)
                .setGroup("WidgetQB")
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // Repeats the layout test from above, and nothing in between changes the stored display
        // time or the clock value, so this branch matches the layout chosen earlier; the two tests
        // must be kept identical.
        if (!Utils.isToday(UserPreference.getLastDisplayInfaqSubuh(context))
                && (time >= imsak && time < syuruq)) {
            collapsedView = new RemoteViews(getPackageName(),
                    R.layout.view_sticky_widget_infaq_collapsed);
            mBuilder.setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the infaq_subuh array is read
            // at indexes 0 to 6 and needs at least seven entries; e.g. Wednesday (4) reads entry
            // 3.
            int today = mCal.get(Calendar.DAY_OF_WEEK);
            String message = context.getResources().getStringArray(R.array.infaq_subuh)[today - 1];

            expandedView.setTextViewText(R.id.nMessage, message);
            collapsedView.setTextViewText(R.id.nMessage, message);
            String subuhTime = TimeFormat.prayerTime(times, 0);
            // The imsak text is derived from the formatted index-0 time and the user's imsak
            // preference, and it is set the same way on both views.
            expandedView.setTextViewText(R.id.nImsak, Utils.getImsak(subuhTime, UserPreference.getUserImsak(context)));
            expandedView.setTextViewText(R.id.nSubuh, subuhTime);
            expandedView.setTextViewText(R.id.nTerbit, TimeFormat.prayerTime(times, 1));

            collapsedView.setTextViewText(R.id.nImsak, Utils.getImsak(subuhTime, UserPreference.getUserImsak(context)));
            collapsedView.setTextViewText(R.id.nSubuh, subuhTime);
            collapsedView.setTextViewText(R.id.nTerbit, TimeFormat.prayerTime(times, 1));

            // When there are saved donation entries, the button opens DonationPackageActivity with
            // one entry chosen by HomeActivity.pickRandomDonation plus fixed extras; with a null
            // or empty list it opens DonationActivity with only the action set.
            List donations = UserPreference.getDonationExitApp(this);
            Intent donationIntent;
            if (donations != null && donations.size() > 0) {
                donationIntent = new Intent(context, DonationPackageActivity.class);
                donationIntent.setAction("donation_subuh");
                donationIntent.putExtra("from", "from_donation");
                donationIntent.putExtra("donation", HomeActivity.pickRandomDonation(donations));
                donationIntent.putExtra("allow_open_donation", true);
                donationIntent.putExtra("order_flag", "U");
                donationIntent.putExtra("force_donation", true);
                donationIntent.putExtra("amount", 10000d);
            } else {
                donationIntent = new Intent(context, DonationActivity.class);
                donationIntent.setAction("donation_subuh");
            }
            // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent, so the extras chosen
            // in this run are the ones delivered; FLAG_IMMUTABLE is required for PendingIntents on
            // API 31 and up.
            PendingIntent intentInfaq = PendingIntent.getActivity(context, 0, donationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            expandedView.setOnClickPendingIntent(R.id.btnInfaq, intentInfaq);
            collapsedView.setOnClickPendingIntent(R.id.btnInfaq, intentInfaq);
            // The back button sends ACTION_BACK to this service, which reruns onStartCommand,
            // stores today's display and rebuilds the notification with the regular layout.
            Intent serviceIntent = new Intent(context, WidgetService.class);
            serviceIntent.setAction(ACTION_BACK);
            PendingIntent intentBack = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            expandedView.setOnClickPendingIntent(R.id.btnBack, intentBack);
            collapsedView.setOnClickPendingIntent(R.id.btnBack, intentBack);
        } else {
            // The regular widget uses a single custom view showing location, Hijri date and five
            // prayer times.
            mBuilder.setCustomContentView(expandedView);
            String date = TimeFormat.getHijrahDateString(this, mCal, UserPreference.getHijriAdd(context));
            // Removes every occurrence of "Kecamatan " from the stored city name before it is
            // shown.
            String lokasi = UserPreference.getUserLocation(context).getKota().replace("Kecamatan ", "");
            // Each background covers the span from one prayer time up to the next, with the lower
            // bound inclusive; e.g. at 13.0 with dzuhur 11.55 and asar 15.1, the after-dhuhur
            // image is used.
            if (time >= subuh && time < syuruq) {
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_subuh);
            } else if (time >= syuruq && time < dzuhur) {
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_syuruq);
            } else if (time >= dzuhur && time < asar) {
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_dhuhur);
            } else if (time >= asar && time < maghrib) {
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_asar);
            } else if (time >= maghrib && time < isa) {
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_maghrib);
            } else {
                // Reached from isa onward and also before subuh, because the comparisons do not
                // wrap past midnight.
                expandedView.setImageViewResource(R.id.nImageBackground, R.drawable.bg_widget_after_isya);
            }

            expandedView.setTextViewText(R.id.nLokasi, lokasi);
            expandedView.setTextViewText(R.id.nWaktu, date);
            expandedView.setTextViewText(R.id.nSubuh, TimeFormat.prayerTime(times, 0));
            expandedView.setTextViewText(R.id.nDzuhur, TimeFormat.prayerTime(times, 2));
            expandedView.setTextViewText(R.id.nAsar, TimeFormat.prayerTime(times, 3));
            expandedView.setTextViewText(R.id.nMagrib, TimeFormat.prayerTime(times, 4));
            expandedView.setTextViewText(R.id.nIsa, TimeFormat.prayerTime(times, 5));
        }
        // Up to API 33 the two-argument startForeground is used; on newer versions the overload
        // with FOREGROUND_SERVICE_TYPE_SPECIAL_USE passes the service type.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, mBuilder.build());
        } else {
            startForeground(NOTIFICATION_ID,
                    mBuilder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        }
    }

    @Override
    public void onDestroy() {
        // Sets the first-time-widget preference to true whenever the service is destroyed.
        UserPreference.setFirstTimeWidget(getApplicationContext(), true);
        super.onDestroy();
    }
}
