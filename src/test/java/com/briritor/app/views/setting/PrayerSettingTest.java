/*
 * Robolectric tests that drive the adzan settings screens and the home screen. They check results
 * against UserPreference and against schedules recomputed with PrayTime.getWaktu, not against
 * fixed times. One test picks a calculation method from the list opened by the settings screen,
 * resumes the settings screen and compares the times dialog with a freshly computed schedule. The
 * others check that the widget switch starts WidgetService, that the Subuh angle dialog checks the
 * stored angle, and that the home header names the coming prayer after the default time zone is
 * moved. That last test restores the JVM-wide default zone in finally so later tests are not
 * shifted.
 */
package com.briritor.app.views.setting;

import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.service.WidgetService;
import com.briritor.app.views.dialogs.PrayerTimeDialog;
import com.briritor.app.views.home.HomeActivity;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import stubserver.StubServer;

/**
 * The calculation method chosen in the settings changes the schedule the app shows, and
 * the home header names the coming prayer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerSettingTest {

    @Test
    public void aMethodChosenFromTheListChangesTheScheduleShown() {
        Context ctx = RuntimeEnvironment.getApplication();
        ActivityController<SettingAdzanActivity> controller = Robolectric.buildActivity(SettingAdzanActivity.class).setup();
        SettingAdzanActivity settings = controller.get();
        TextView metode = settings.findViewById(R.id.metodeTV);
        assertEquals("Kemenag RI", metode.getText().toString());
        assertEquals("2,3,2,2,2", ((TextView) settings.findViewById(R.id.koreksiTV)).getText().toString());
        // Subuh under the default method is captured before switching, so the later
        // assertNotEquals proves the schedule itself changed, not just the label.
        String kemenagSubuh = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx)).get(0).getTime();

        tap(settings.findViewById(R.id.lnMethodPrayerTimes));
        // Robolectric only records the intent from the tap, so the method list activity is built
        // from that intent by hand.
        Intent next = shadowOf(settings).getNextStartedActivity();
        SettingMetodeHitungActivity methods = Robolectric.buildActivity(SettingMetodeHitungActivity.class, next).setup().get();
        RecyclerView list = methods.findViewById(R.id.mRecycler);
        // The third row is clicked, and the next assertion expects its position, 2, to be stored
        // as the method.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, UserPreference.getUserHitungMetode(ctx));

        // Pausing and resuming the same controller is how the test gets the already-found label
        // view to show the newly stored method.
        controller.pause().resume();
        assertEquals("Muslim World League", metode.getText().toString());
        tap(settings.findViewById(R.id.azanSettingButton));
        // The dialog, its window and its adapter all appear after posted work runs, so until polls
        // at each step instead of reading them at once.
        PrayerTimeDialog dialog = until(() -> (PrayerTimeDialog) settings.getSupportFragmentManager().findFragmentByTag("PrayerTimeDialog"));
        RecyclerView rows = until(() -> dialog.getDialog() == null ? null : dialog.getDialog().findViewById(R.id.mRecycler));
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        View window = rows.getRootView();
        // The dialog window is measured and laid out at a fixed 1080x1920, so the RecyclerView
        // attaches its row views before getChildAt reads them.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        List<PrayerTimes> mwl = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx));
        // Child 1 is compared with index 0 of the schedule because child 0 holds the Imsak row, as
        // the last assertion checks.
        TextView subuh = rows.getChildAt(1).findViewById(R.id.txtTime);
        assertEquals(mwl.get(0).getTime(), subuh.getText().toString());
        assertNotEquals(kemenagSubuh, subuh.getText().toString());
        assertEquals(ctx.getString(R.string.imsak), ((TextView) rows.getChildAt(0).findViewById(R.id.txtPrayerTime)).getText().toString());
    }

    @Test
    public void turningTheWidgetOnStartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        SettingAdzanActivity settings = Robolectric.buildActivity(SettingAdzanActivity.class).setup().get();
        // Services started during setup are cleared, so the next started service can only come
        // from the switch tap.
        shadowOf(app).clearStartedServices();
        tap(settings.findViewById(R.id.widgetSW));
        assertEquals(WidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theSubuhAngleListChecksTheStoredAngle() {
        SettingCustomAngleActivity angles = Robolectric.buildActivity(SettingCustomAngleActivity.class).setup().get();
        tap((View) angles.findViewById(R.id.subuhTV).getParent());
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The stored angle is formatted to one decimal with the default locale to match the text
        // of the dialog's checked item.
        assertEquals(String.format("%.1f", UserPreference.getUserSudutSubuh(angles)), list.getItemAtPosition(list.getCheckedItemPosition()));
    }

    @Test
    public void theHomeHeaderNamesTheComingPrayerWhenTheDaysTimesCrossMidnight() throws Exception {
        // The app reads the server address that StubServer.start(0) returns from this system
        // property.
        System.setProperty("briritor.server", StubServer.start(0));
        Context ctx = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(ctx);
        UserPreference.setFirstTime(ctx, false);
        // The default place, Bandung with zone 0, runs Subuh about 21:06, Terbit 22:26, Dhuhur 04:50
        // ... Maghrib 11:07: its day crosses midnight. The phone's zone puts its clock midway
        // between Ashar and Maghrib, where Subuh is the list's first time still to come.
        List<PrayerTimes> day = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx));
        // Indexes 3 and 4 are Ashar and Maghrib. For example, 08:10 (490) and 11:07 (667) give
        // (490+667)/2 = 578 by integer division, which is 09:38.
        int midway = (minutes(day.get(3)) + minutes(day.get(4))) / 2;
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // This gives the whole-hour shift from the current UTC clock to the midway time. With a
        // midway of 578 and UTC 14:00 (840), (578-840)/60 = -4.37, which rounds to -4.
        int hours = Math.round((midway - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE)) / 60f);
        TimeZone zone = TimeZone.getDefault();
        // The shift is folded into -12..+11 so the zone id is valid. -4 gives (-4+36)%24-12 = -4,
        // which is "GMT-04:00". +16 gives 52%24-12 = -8: the same clock hour, a day apart.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", ((hours % 24) + 36) % 24 - 12)));
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The main looper is idled so the work posted during setup that fills the header has
            // run before the header is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The schedule is recomputed here because Calendar.getInstance now uses the new
            // default zone, and the expected time must come from that.
            List<PrayerTimes> today = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx));
            assertEquals("Maghrib", ((TextView) home.findViewById(R.id.txtTimeTitleOne)).getText().toString());
            assertEquals(today.get(4).getTime(), ((TextView) home.findViewById(R.id.txtTimeOne)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Parses "HH:mm" into minutes since midnight, for example "21:06" gives 21*60+6 = 1266. Any
     * other shape throws.
     */
    private static int minutes(PrayerTimes time) {
        String[] hm = time.getTime().split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }
}
