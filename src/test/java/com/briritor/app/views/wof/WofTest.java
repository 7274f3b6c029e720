/*
 * A Robolectric test that logs a user in against the StandIn server, opens WofActivity and checks
 * that it has two tabs. On the first page, tapping the first row opens a WofDetailDialog, and the
 * test checks the name and medal title shown there. It then switches the pager to the second page
 * and reads the first company row. Lists and dialogs fill in after the activity is set up, so each
 * check waits through StandIn.waitUntil before it reads any view.
 */
package com.briritor.app.views.wof;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briritor.app.R;
import com.briritor.app.views.donation.StandIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wall of fame shows the individual donors of the main tier and the companies on
 * their tabs; a donor opens its card.
 */
@RunWith(RobolectricTestRunner.class)
public class WofTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The server must be running before any test logs in, so it is started once for the class,
     * which is why this method is static.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheDonorsAndOpensADonorsCard() throws Exception {
        StandIn.login(context, "budi@briritor.example");
        WofActivity wof = Robolectric.buildActivity(WofActivity.class).setup().get();
        assertEquals(2, ((TabLayout) wof.findViewById(R.id.tabWof)).getTabCount());

        // The id is looked up inside the pager, so this finds the first recyclerMain in view
        // order, which is the list on the first page.
        RecyclerView individuals = wof.findViewById(R.id.viewPagerWof).findViewById(R.id.recyclerMain);
        // findViewHolderForAdapterPosition gives null until row 0 is bound and laid out, so the
        // click must wait for it.
        StandIn.waitUntil(() -> individuals.findViewHolderForAdapterPosition(0) != null);
        individuals.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog is shown through the fragment manager and appears later, under a tag equal to
        // its simple class name.
        StandIn.waitUntil(() -> wof.getSupportFragmentManager().findFragmentByTag(WofDetailDialog.class.getSimpleName()) != null);
        WofDetailDialog card = (WofDetailDialog) wof.getSupportFragmentManager().findFragmentByTag(WofDetailDialog.class.getSimpleName());
        assertEquals("Ibu Siti", ((TextView) card.requireDialog().findViewById(R.id.txtNameDetail)).getText().toString());
        // her card names her own medal, not only "Donatur"
        assertEquals("Donatur Perak", ((TextView) card.requireDialog().findViewById(R.id.txtTitle)).getText().toString());

        ((ViewPager) wof.findViewById(R.id.viewPagerWof)).setCurrentItem(1);
        StandIn.waitUntil(() -> companyName(wof) != null);
        assertEquals("PT Berkah Jaya", companyName(wof));
    }

    /**
     * Scans the attached fragments for the company page, because that page's list also has the id
     * recyclerMain and cannot be told apart by a plain view lookup; gives null until the first row
     * exists, which is what the wait above polls for.
     */
    private static String companyName(WofActivity wof) {
        for (Fragment f : wof.getSupportFragmentManager().getFragments()) {
            if (f instanceof WofCompanyFragment && f.getView() != null) {
                RecyclerView.ViewHolder row = ((RecyclerView) f.getView().findViewById(R.id.recyclerMain)).findViewHolderForAdapterPosition(0);
                if (row != null) return ((TextView) row.itemView.findViewById(R.id.txtName)).getText().toString();
            }
        }
        return null;
    }
}
