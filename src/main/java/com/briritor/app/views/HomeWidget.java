/*
 * Renders a home-screen widget with the day's prayer times and picks between two layouts based on
 * the clock. updateAppWidget reads the current time as an HH.mm decimal. It takes prayer times
 * from preferences, or computes them from the stored location when they are absent or reading them
 * fails, and compares the current time against them. From the -60 offset bound before the first
 * time until sunrise, and only if the stored infaq display time is not today, it builds the infaq
 * layout with a weekday message and buttons to donate, dismiss via WidgetReceiver, or open the
 * app. Otherwise it loads a background for the current period and fills in the location, Hijri
 * date and times. onUpdate runs this for each widget id.
 */
package com.briritor.app.views;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.receiver.WidgetReceiver;
import com.briritor.app.views.donation.DonationActivity;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implementation of App Widget functionality.
 */
public class HomeWidget extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Get current date by getting the Time & Calendar
        Calendar c = Calendar.getInstance();

        // Locale.ENGLISH guarantees ASCII digits and a '.' separator, so parseDouble below
        // succeeds. 14:05 becomes "14.05", which parses to 14.05. Minutes stay as digits rather
        // than fractions of an hour, so 14:30 gives 14.30, not 14.5.
        SimpleDateFormat df = new SimpleDateFormat("HH.mm", Locale.ENGLISH);
        String formattedDate = df.format(c.getTime());

        double jam = Double.parseDouble(formattedDate);
        //Get User Location
        LocationUser lokasi = UserPreference.getUserLocation(context);
        List<PrayerTimes> waktus;

        try {
            // Stored times are preferred. A null result or any exception falls back to computing
            // them for the current calendar and location.
            waktus = UserPreference.getWaktuShalat(context);
            if (waktus == null) {
                waktus = PrayTime.getWaktu(context, c, lokasi);
            }

        } catch (Exception e) {
            waktus = PrayTime.getWaktu(context, c, lokasi);
        }

        // The list is read by position: 0 subuh, 1 terbit, 2 dzuhur, 3 asar, 4 maghrib, 5 isya.
        // The comparisons below assume these values use the same HH.mm scale as jam.
        double subuh = TimeFormat.prayerTimeValue(waktus, 0);
        double dzuhur = TimeFormat.prayerTimeValue(waktus, 2);
        double asar = TimeFormat.prayerTimeValue(waktus, 3);
        double maghrib = TimeFormat.prayerTimeValue(waktus, 4);
        double isya = TimeFormat.prayerTimeValue(waktus, 5);
        double terbit = TimeFormat.prayerTimeValue(waktus, 1);

        double middleOfLastThird = TimeFormat.prayerTimeValue(waktus, 0, -60);
        int layoutId;

        // Infaq layout from 60 minutes before subuh until sunrise, once a day
        if (! Utils.isToday(UserPreference.getLastDisplayInfaqSubuh(context)) && jam >= middleOfLastThird && jam < terbit) {
            // The chosen layout decides which view ids exist, so the branch below must use the
            // same condition.
            layoutId = R.layout.activity_home_widget_infaq;
        } else {
            layoutId = R.layout.activity_home_widget;
        }

        RemoteViews view = new RemoteViews(context.getPackageName(), layoutId);

        // Repeats the layout test so the text and click targets set below match the layout chosen
        // above. If the two tests diverged, the code would set views that do not exist in that
        // layout.
        if (! Utils.isToday(UserPreference.getLastDisplayInfaqSubuh(context)) && jam >= middleOfLastThird && jam < terbit) {
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            String[] infaqs = context.getResources().getStringArray(R.array.infaq_subuh);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the array needs seven entries.
            // Monday gives 2, which reads infaqs[1].
            view.setTextViewText(R.id.nMessage, infaqs[dayOfWeek - 1]);

            String subuhStr = TimeFormat.prayerTime(waktus, 0);
            view.setTextViewText(R.id.nImsak, Utils.getImsak(subuhStr, UserPreference.getUserImsak(context)));
            view.setTextViewText(R.id.nSubuh, subuhStr);
            view.setTextViewText(R.id.nTerbit, TimeFormat.prayerTime(waktus, 1));

            Intent configIntent;
            List donations = UserPreference.getDonationExitApp(context);
            // With stored donations, the button opens the package screen with a random donation
            // and fixed extras, such as amount 10000. Otherwise it opens the general donation
            // screen.
            if (donations != null && donations.size() > 0) {
                configIntent = new Intent(context, DonationPackageActivity.class);
                configIntent.setAction("donation_subuh");
                configIntent.putExtra("from", "from_donation");
                configIntent.putExtra("donation", HomeActivity.pickRandomDonation(donations));
                configIntent.putExtra("allow_open_donation", true);
                configIntent.putExtra("order_flag", "U");
                configIntent.putExtra("force_donation", true);
                configIntent.putExtra("amount", 10000d);
            } else {
                configIntent = new Intent(context, DonationActivity.class);
                configIntent.setAction("donation_subuh");
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. These
            // intents target different components, so sharing request code 0 does not merge them.
            PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            view.setOnClickPendingIntent(R.id.btnInfaq, configPendingIntent);

            Intent cancelIntent = new Intent(context, WidgetReceiver.class);
            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            view.setOnClickPendingIntent(R.id.btnBack, cancelPendingIntent);

            //intent open app
            Intent openIntent = new Intent(context, HomeActivity.class);
            // Using the intent's own URI as its data makes it distinct under intent matching from
            // data-less intents to the same activity.
            openIntent.setData(Uri.parse(openIntent.toUri(Intent.URI_INTENT_SCHEME)));
            // NEW_TASK lets the activity start from the widget host. CLEAR_TOP closes activities
            // above an existing HomeActivity in its task.
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent openPendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            view.setOnClickPendingIntent(R.id.nRelatif, openPendingIntent);

        } else {
            // Glide loads the bitmap asynchronously, and this target places it into
            // nImageBackground and pushes its own widget update, possibly after the final update
            // below.
            AppWidgetTarget target = new AppWidgetTarget(context, R.id.nImageBackground, view, appWidgetId) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    super.onResourceReady(resource, transition);
                }
            };
            // Background

            if (jam >= subuh && jam < terbit) {
                // The periods are subuh to terbit, terbit to dzuhur, dzuhur to asar, asar to
                // maghrib, and maghrib to isya. Everything else, including after midnight and
                // before subuh, falls through to the isya background, so 03.00 with subuh at 04.30
                // gets it. Corner radius is 12 and margin is 2.
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_subuh)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            } else if (jam >= terbit && jam < dzuhur) {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_syuruq)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            } else if (jam >= dzuhur && jam < asar) {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_dhuhur)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            } else if (jam >= asar && jam < maghrib) {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_asar)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            } else if (jam >= maghrib && jam < isya) {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_maghrib)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            } else {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(R.drawable.bg_widget_after_isya)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 2)))
                        .into(target);

            }

            String tanggalHijriah = TimeFormat.getHijrahDateString(context, c, UserPreference.getHijriAdd(context));
            // Strips the "Kecamatan " prefix, so "Kecamatan Foo" shows as "Foo".
            view.setTextViewText(R.id.nLokasi, lokasi.getKota().replace("Kecamatan ", ""));
            view.setTextViewText(R.id.nWaktu, tanggalHijriah);
            // The entries are read directly, so the list must hold at least six entries. The
            // sunrise entry at index 1 is not shown in this layout.
            view.setTextViewText(R.id.nSubuh, waktus.get(0).getTime());
            view.setTextViewText(R.id.nDzuhur, waktus.get(2).getTime());
            view.setTextViewText(R.id.nAsar, waktus.get(3).getTime());
            view.setTextViewText(R.id.nMagrib, waktus.get(4).getTime());
            view.setTextViewText(R.id.nIsa, waktus.get(5).getTime());

            //intent open app
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tapping the widget body opens the app.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            view.setOnClickPendingIntent(R.id.nRelatif, pendingIntent);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, view);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {


        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own RemoteViews, built from that call's current time.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
