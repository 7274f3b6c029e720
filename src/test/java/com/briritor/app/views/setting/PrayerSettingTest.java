package com.briritor.app.views.setting;

import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.views.dialogs.PrayerTimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

/** Job 31: the calculation method chosen in the settings changes the schedule the app shows. */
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
        String kemenagSubuh = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx)).get(0).getTime();

        tap(settings.findViewById(R.id.lnMethodPrayerTimes));
        Intent next = shadowOf(settings).getNextStartedActivity();
        SettingMetodeHitungActivity methods = Robolectric.buildActivity(SettingMetodeHitungActivity.class, next).setup().get();
        RecyclerView list = methods.findViewById(R.id.mRecycler);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, UserPreference.getUserHitungMetode(ctx));

        controller.pause().resume();
        assertEquals("Muslim World League", metode.getText().toString());
        tap(settings.findViewById(R.id.azanSettingButton));
        PrayerTimeDialog dialog = until(() -> (PrayerTimeDialog) settings.getSupportFragmentManager().findFragmentByTag("PrayerTimeDialog"));
        RecyclerView rows = until(() -> dialog.getDialog() == null ? null : dialog.getDialog().findViewById(R.id.mRecycler));
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        View window = rows.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        List<PrayerTimes> mwl = PrayTime.getWaktu(ctx, Calendar.getInstance(), UserPreference.getUserLocation(ctx));
        TextView subuh = rows.getChildAt(1).findViewById(R.id.txtTime);
        assertEquals(mwl.get(0).getTime(), subuh.getText().toString());
        assertNotEquals(kemenagSubuh, subuh.getText().toString());
        assertEquals(ctx.getString(R.string.imsak), ((TextView) rows.getChildAt(0).findViewById(R.id.txtPrayerTime)).getText().toString());
    }
}
