/*
 * Robolectric tests of MyPointsActivity, with the server set up by
 * AccountTestSupport.useStandInServer before each test and cleared by AccountTestSupport.reset
 * after it. Both tests share pointsAfterAnAmin, which signs Budi in, posts an amin, builds the
 * activity and drains the main looper. The first test then opens the filter and info dialogs,
 * finds them in the fragment manager by tag, and asserts on their lists. The second test removes a
 * row directly through PointHistoryAdapter.
 */
package com.briritor.app.views.point;

import static com.briritor.app.views.AccountTestSupport.call;
import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Profile;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.adapters.PointHistoryAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The balance and the history of points come from the server; the filter asks the server
 * for earned or spent points only; the info dialog shows the points FAQ.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the server is in place before any sign-in or call.
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    /** Budi says amin to a doa, which earns points, and opens his points screen. */
    private static MyPointsActivity pointsAfterAnAmin() throws Exception {
        // The returned profile's token authorises the amin call below.
        Profile budi = signIn(AccountTestSupport.context(), "budi@briritor.example");
        // The amin is posted before the activity is built, so the screen's first load already
        // includes the new entry.
        call("POST", "/doa/doa03/amin", budi.getToken(), null);
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        // Lets the screen's pending server responses reach its views before the caller reads them.
        idle();
        return points;
    }

    @Test
    public void balanceAndHistoryFromTheServer_filteredAndExplained() throws Exception {
        MyPointsActivity points = pointsAfterAnAmin();
        assertEquals("81", ((TextView) points.findViewById(R.id.tvMyPoint)).getText().toString());
        RecyclerView history = points.findViewById(R.id.rvPointHistory);
        // A single history row, the entry created by the amin.
        assertEquals(1, history.getAdapter().getItemCount());

        // The filter button gets a raw ACTION_DOWN with equal down and event times instead of a
        // click, and no ACTION_UP follows.
        long now = SystemClock.uptimeMillis();
        points.findViewById(R.id.btnPointFilter).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        // The tag lookup returns null if the dialog was never shown, and the next line would then
        // throw.
        Fragment filter = points.getSupportFragmentManager().findFragmentByTag("PointFilterDialog");
        filter.requireView().findViewById(R.id.tvPointFilterRedeemed).performClick();
        idle();
        // The redeemed filter leaves no rows, because the only entry was earned, not spent.
        assertEquals(0, history.getAdapter().getItemCount());

        points.findViewById(R.id.tvPointMoreInfo).performClick();
        idle();
        Fragment info = points.getSupportFragmentManager().findFragmentByTag("PointInfoDialog");
        RecyclerView faq = info.requireView().findViewById(R.id.rvFaqPoint);
        assertEquals(1, faq.getAdapter().getItemCount());
    }

    @Test
    public void aHistoryRowRemovedFromTheListLeavesTheScreen() throws Exception {
        MyPointsActivity points = pointsAfterAnAmin();
        RecyclerView history = points.findViewById(R.id.rvPointHistory);
        // Row 0 must exist first, or the null check after the removal would prove nothing.
        assertNotNull(history.findViewHolderForAdapterPosition(0));
        ((PointHistoryAdapter) history.getAdapter()).removeItem(0);
        idle();
        // idle() lets the RecyclerView apply the removal, after which position 0 has no holder.
        assertNull(history.findViewHolderForAdapterPosition(0));
    }
}
