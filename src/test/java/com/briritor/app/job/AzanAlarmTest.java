/*
 * Walks the adzan chain end to end: the sound dialog picks adzan sounds,
 * AzanAlarmManager.scheduleJob sets an AlarmManager alarm, its saved Intent goes to AzanReceiver,
 * the receiver starts WidgetService and then AlarmService with the slot in "pos", and the
 * service's foreground notification is read back. comingEvent works out on its own, from the same
 * saved location and preferences, which event should be next, so the scheduled time and slot can
 * be checked.
 */
package com.briritor.app.job;

import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.receiver.AzanReceiver;
import com.briritor.app.service.AlarmService;
import com.briritor.app.service.WidgetService;
import com.briritor.app.views.dialogs.AzanSettingDialog;
import com.briritor.app.views.setting.SettingAdzanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The adzan alarm is set for the coming prayer, goes off, and the service announces it. */
@RunWith(RobolectricTestRunner.class)
public class AzanAlarmTest {

    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private final LocationUser jakarta = new LocationUser(-6.2088, 106.8456, "Jakarta", "Jakarta", "ID", "Indonesia");

    @Before
    public void setUp() {
        // A fixed zone, because comingEvent builds Calendars in the default zone while the
        // location says UTC+7.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        app = RuntimeEnvironment.getApplication();
        jakarta.setTimezone(7);
        // Saved so the scheduler and services read the location comingEvent uses.
        UserPreference.saveUserLocation(app, jakarta);
        // Lets scheduling use exact alarms on API levels where that must be granted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** The first of Imsak and the six slots, today or tomorrow, still ahead: {time, slot}. */
    private long[] comingEvent() {
        long now = System.currentTimeMillis();
        // best holds {trigger millis, slot}; MAX_VALUE means nothing found yet.
        long[] best = {Long.MAX_VALUE, -1};
        // Tomorrow is scanned too, for when today's Isya has passed.
        for (int day = 0; day < 2; day++) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, day);
            List<PrayerTimes> times = PrayTime.getWaktu(app, date, jakarta);
            // Slot −1 means Imsak: it takes Subuh's time at index 0 and is reported as slot 6.
            for (int slot = -1; slot < 6; slot++) {
                String[] hm = times.get(Math.max(slot, 0)).getTime().split(":");
                Calendar at = (Calendar) date.clone();
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                // Subtracting the imsak minutes can make MINUTE negative; the lenient Calendar
                // rolls it back, e.g. 04:05 minus 10 becomes 03:55.
                at.set(Calendar.MINUTE, Integer.parseInt(hm[1]) - (slot < 0 ? UserPreference.getUserImsak(app) : 0));
                at.set(Calendar.SECOND, 0);
                at.set(Calendar.MILLISECOND, 0);
                // Only events strictly after now compete, and the earliest wins.
                if (at.getTimeInMillis() > now && at.getTimeInMillis() < best[0]) best = new long[]{at.getTimeInMillis(), slot < 0 ? 6 : slot};
            }
        }
        return best;
    }

    @Test
    public void theAlarmIsSetForTheComingPrayerAndAnnouncesIt() {
        // Activation: the sound dialog turns the reminders on; "Adzan" plays the adzan for each prayer.
        SettingAdzanActivity host = Robolectric.buildActivity(SettingAdzanActivity.class).setup().get();
        AzanSettingDialog.newInstance("home").show(host.getSupportFragmentManager(), "AzanSettingDialog");
        Dialog sound = until(() -> ((AzanSettingDialog) host.getSupportFragmentManager().findFragmentByTag("AzanSettingDialog")).getDialog());
        tap(sound.findViewById(R.id.btnAzan));
        tap(sound.findViewById(R.id.btnDone));
        assertFalse(UserPreference.isReminderPrayerOn(app));
        assertEquals("azan_shubuh", UserPreference.getAlarmSound(app, 0));
        assertEquals("azan_nasrullah", UserPreference.getAlarmSound(app, 4));

        AzanAlarmManager.scheduleJob(app);

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        long[] coming = comingEvent();
        // Allows one second around the minute-exact event time.
        assertEquals(coming[0], alarm.getTriggerAtMs(), 1000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AzanReceiver.class.getName(), fired.getComponent().getClassName());
        // pos carries the slot, 6 for Imsak.
        int slot = fired.getIntExtra("pos", -1);
        assertEquals(coming[1], slot);

        // Cleared so the next two started services are the ones the receiver starts.
        shadowOf(app).clearStartedServices();
        new AzanReceiver().onReceive(app, fired);
        // The prayer-time notification is redrawn, then the adzan service starts for the slot.
        assertEquals(WidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        assertEquals(slot, started.getIntExtra("pos", -1));

        // Starting the command posts the foreground notification.
        AlarmService service = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The title sits in a custom RemoteViews layout, so it is inflated into a throwaway parent
        // to read txtTitle.
        TextView title = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.txtTitle);
        List<PrayerTimes> saved = UserPreference.getWaktuShalat(app);
        // Imsak shows its name only; a prayer shows "<name> jam <time>" from the saved times.
        String expected = slot == 6 ? app.getString(R.string.imsak) : saved.get(slot).getPrayerTime() + " jam " + saved.get(slot).getTime();
        assertEquals(expected, title.getText().toString());
    }
}
