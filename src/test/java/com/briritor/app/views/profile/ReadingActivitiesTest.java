/*
 * Robolectric test that posts one reading log directly to the server, then opens HomeActivity's
 * Read tab and ActivitiesActivity and checks what each screen derives from that log. The expected
 * labels follow from the posted numbers: durations of 60 and 90 seconds give 150 seconds, and a
 * start three hours back gives the relative time. The log is posted before any screen is built, so
 * each screen's first load includes it.
 */
package com.briritor.app.views.profile;

import static com.briritor.app.views.AccountTestSupport.context;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.waitFor;
import static com.briritor.app.views.profile.ProfileTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Profile;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.ActivitiesActivity;
import com.briritor.app.views.bottomsheet.LogDetailBottomFragment;
import com.briritor.app.views.home.HomeActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A reading log sent to the server shows in the home screen's Read tab
 * (ProfileActivitiesFragment, with its statistics and the log's detail sheet) and among everyone's
 * latest activities (ActivitiesActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingActivitiesTest {

    @Before
    public void server() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void reset() {
        AccountTestSupport.reset();
    }

    @Test
    public void aSentReadingLogIsListedWithItsPagesAndRaisesTheStatistics() throws Exception {
        // The signed-in profile's token authorises the readings call.
        Profile aisyah = AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        // read three hours ago and sent now; the app counts a page's duration in seconds
        long started = System.currentTimeMillis() - 3 * 3_600_000L;
        // One log of two Al-Baqarah pages, 5 and 6, with durations in seconds.
        AccountTestSupport.call("POST", "/users/me/readings", aisyah.getToken(), "[{\"quran_type\":\"madinah\",\"started_at\":" + started
                + ",\"pages\":[{\"page\":5,\"surah\":\"Al-Baqarah\",\"duration\":60},{\"page\":6,\"surah\":\"Al-Baqarah\",\"duration\":90}]}]");

        // Firebase is initialised before HomeActivity is built.
        FirebaseApp.initializeApp(context());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabRead).performClick();
        AccountTestSupport.idle();
        // The Read tab's fragment is found under the tag "activity_tag".
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("activity_tag");
        RecyclerView list = page.requireView().findViewById(R.id.mRecycler);
        // Waits for both the row and a non-empty page total, so neither assertion below runs
        // before its data has arrived.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !text(page.requireView(), R.id.txTotalPage).isEmpty());
        // Two pages were logged.
        assertEquals("2", text(page.requireView(), R.id.txTotalPage));
        assertEquals("Al-Baqarah", text(row(list, 0), R.id.txtSurah));
        assertEquals("2 hlm (hal. 5 - 6)", text(row(list, 0), R.id.txtPages));
        // 60 + 90 = 150 seconds, shown as 2 minutes 30 seconds.
        assertEquals("2 menit 30 detik", text(row(list, 0), R.id.txtDuration));
        assertEquals("3 jam yang lalu", text(row(list, 0), R.id.txtTime));

        row(list, 0).performClick();
        AccountTestSupport.idle();
        // The detail sheet is a child of the page fragment, tagged with its class's canonical
        // name.
        LogDetailBottomFragment detail = (LogDetailBottomFragment) page.getChildFragmentManager()
                .findFragmentByTag(LogDetailBottomFragment.class.getCanonicalName());
        TextView pages = detail.getDialog().findViewById(R.id.txtNoHalaman);
        // The page numbers are joined with ", ".
        waitFor(() -> "5, 6".equals(pages.getText().toString()));
        assertEquals("5, 6", pages.getText().toString());

        ActivitiesActivity everyone = Robolectric.buildActivity(ActivitiesActivity.class).setup().get();
        RecyclerView latest = everyone.findViewById(R.id.mRecyler);
        waitFor(() -> latest.getAdapter().getItemCount() > 0);
        assertEquals("Aisyah Rahma", text(row(latest, 0), R.id.txtName));
        // The same 150 seconds shows here as "2m", with no seconds.
        assertEquals("2m", text(row(latest, 0), R.id.txtduration));
    }
}
