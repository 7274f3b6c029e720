package com.briritor.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.donation.DonationPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The home-screen widget offers the dawn infaq from an hour before Subuh until sunrise,
 * once a day, and otherwise shows the day's prayer times.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {

    /** Today's times, each the given number of minutes from now. */
    private static List<PrayerTimes> timesFromNow(int... minutes) {
        Calendar now = Calendar.getInstance();
        List<PrayerTimes> list = new ArrayList<>();
        for (int i = 0; i < minutes.length; i++) {
            Calendar at = (Calendar) now.clone();
            at.add(Calendar.MINUTE, minutes[i]);
            list.add(new PrayerTimes(PrayTime.NAMES[i], String.format(Locale.US, "%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)), true));
        }
        return list;
    }

    @Test
    public void theInfaqOfferShowsBeforeSunriseUntilPutOffThenThePrayerTimes() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (minute < 60 || minute > 23 * 60 + 50) return; // Subuh less an hour and the times below stay within today
        Application app = RuntimeEnvironment.getApplication();
        // The framework's clock (DateUtils.isToday) starts near 1970 under Robolectric; the app reads the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        List<PrayerTimes> times = timesFromNow(1, 2, 3, 4, 5, 6);
        UserPreference.saveWaktuShalat(app, times);
        ArrayList<Donation> offers = new ArrayList<>();
        offers.add(new Donation());
        UserPreference.saveDonationExitApp(app, offers, 1);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(HomeWidget.class, R.layout.activity_home_widget);
        // The app redraws its widgets this way whenever times or place change.
        Utils.updateWidget(app);
        shadowOf(Looper.getMainLooper()).idle();
        View offer = widgets.getViewFor(id);
        assertNotNull(offer.findViewById(R.id.btnInfaq));
        assertEquals(times.get(0).getTime(), ((TextView) offer.findViewById(R.id.nSubuh)).getText().toString());
        assertEquals(times.get(1).getTime(), ((TextView) offer.findViewById(R.id.nTerbit)).getText().toString());

        // "Infaq" opens a donation package with the offered amount.
        offer.findViewById(R.id.btnInfaq).performClick();
        Intent infaq = shadowOf(app).getNextStartedActivity();
        assertEquals(DonationPackageActivity.class.getName(), infaq.getComponent().getClassName());
        assertEquals(10000, infaq.getExtras().getDouble("amount"), 0);

        // "Nanti" goes to WidgetReceiver, which puts the offer off for today and redraws the widget.
        offer.findViewById(R.id.btnBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View regular = widgets.getViewFor(id);
        assertNull(regular.findViewById(R.id.btnInfaq));
        assertEquals(times.get(2).getTime(), ((TextView) regular.findViewById(R.id.nDzuhur)).getText().toString());
        assertEquals(times.get(5).getTime(), ((TextView) regular.findViewById(R.id.nIsa)).getText().toString());
    }
}
