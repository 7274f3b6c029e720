/*
 * Tests the browsing side of donations against the StubServer started once per class, with the
 * first seed account signed in before each test. Each test builds an activity, waits with
 * StandIn.waitUntil until the server's data has reached its views, and then clicks or asserts.
 * Navigation is checked by taking the intent Robolectric recorded and building the next activity
 * from it. The last test signs in as a second seed account, the provider's admin, and later
 * switches back. Its reportTab helper finds the fragment that owns the report sheet.
 */
package com.briritor.app.views.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The infaq home lists the server's programs, and a program opens its detail, filled
 * from the server; the search hub leads to a provider's programs; the provider's admin reports
 * on a program.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationProgramTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void login() throws Exception {
        StandIn.login(context, "budi@briritor.example");
    }

    @Test
    public void opensAProgramFromTheListAndShowsItsDetail() throws Exception {
        DonationActivity home = Robolectric.buildActivity(DonationActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecycler);
        // Three is the number of programs the server lists, and a non-null holder at position 0
        // means the row is laid out and can be clicked.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DonasiDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The program sent along in the intent supplies the expected title, provider and donor
        // count, so no seed values are written into the test.
        Donation listed = intent.getParcelableExtra("donation");

        DonasiDetailActivity detail = Robolectric.buildActivity(DonasiDetailActivity.class, intent).setup().get();
        TextView donors = detail.findViewById(R.id.txtTotalDonatur);
        // If the detail closes itself the wait times out, so the assertions below never read a
        // finished screen.
        StandIn.waitUntil(() -> !detail.isFinishing() && donors.getText().length() > 0);
        assertEquals(listed.getContent().getTitle(), ((TextView) detail.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(listed.getProvider().getNameProvider(), ((TextView) detail.findViewById(R.id.txtProvider)).getText().toString());
        // The expected text is count_users_donate formatted with the donor count as a string.
        assertEquals(detail.getString(R.string.count_users_donate, String.valueOf(listed.getDonatur())), donors.getText().toString());
        assertTrue(((Button) detail.findViewById(R.id.donasiButton)).isEnabled());
    }

    @Test
    public void aProgramWithAPhoneOffersTheContactButton() throws Exception {
        // Opened with only an id, the detail must fetch the whole program from the server.
        DonasiDetailActivity detail = Robolectric.buildActivity(DonasiDetailActivity.class,
                new Intent(context, DonasiDetailActivity.class).putExtra("id", "don01")).setup().get();
        StandIn.waitUntil(() -> ((TextView) detail.findViewById(R.id.mTitle)).getText().length() > 0);
        // don01 carries the phone 0211234567
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnContact).getVisibility());
    }

    @Test
    public void findsAProvidersProgramsFromTheSearchHub() throws Exception {
        SearchDonationActivity search = Robolectric.buildActivity(SearchDonationActivity.class).setup().get();
        RecyclerView providers = search.findViewById(R.id.list_provider);
        // The hub lists three providers, and the third (position 2) is tapped, so its holder must
        // already be laid out.
        StandIn.waitUntil(() -> providers.getAdapter().getItemCount() == 3 && providers.findViewHolderForAdapterPosition(2) != null);
        StandIn.tap(providers.findViewHolderForAdapterPosition(2).itemView);

        DonationProviderActivity all = Robolectric.buildActivity(DonationProviderActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // the two providers; until they arrive, the list's only row is its loader
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first provider opens its programs in DonationCategoryActivity.
        StandIn.tap(list.findViewHolderForAdapterPosition(0).itemView);

        DonationCategoryActivity provider = Robolectric.buildActivity(DonationCategoryActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        RecyclerView programs = provider.findViewById(R.id.list_infaq);
        TextView providerName = provider.findViewById(R.id.txtProvider);
        // Both the second program row and the provider's name in the header are waited for.
        StandIn.waitUntil(() -> programs.findViewHolderForAdapterPosition(1) != null && providerName.getText().length() > 0);
        assertEquals("Yayasan Amanah Umat", ((TextView) provider.findViewById(R.id.txtProvider)).getText().toString());
        // The provider has exactly two programs, and both are running (see the "Berakhir" check
        // below).
        assertEquals(2, programs.getAdapter().getItemCount());

        // A program opened from its provider's list does not lead back to that list.
        StandIn.tap(programs.findViewHolderForAdapterPosition(0).itemView);
        // The recorded intent carries open_from FROM_PROVIDER.
        assertEquals(DonasiDetailActivity.FROM_PROVIDER, shadowOf(provider).getNextStartedActivity().getStringExtra("open_from"));

        // "Berakhir" lists the ended or unpublished programs: none of the provider's two running ones
        StandIn.tap(provider.findViewById(R.id.txtExpired));
        // The empty view becomes visible once the expired list comes back with no programs.
        StandIn.waitUntil(() -> provider.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void onlyTheProvidersAdminPostsAnUpdateToTheReports() throws Exception {
        // The @Before step has already signed in the first account, and this call replaces that
        // session with the admin's token and id.
        StandIn.login(context, "aisyah@briritor.example");
        // The controller is kept so that this screen can be torn down before the account changes
        // back.
        ActivityController<DonasiDetailActivity> opened = Robolectric.buildActivity(DonasiDetailActivity.class,
                new Intent(context, DonasiDetailActivity.class).putExtra("id", "don01")).setup();
        DonasiDetailActivity detail = opened.get();
        StandIn.waitUntil(() -> ((TextView) detail.findViewById(R.id.mTitle)).getText().length() > 0);
        ((TabLayout) detail.findViewById(R.id.mTabs)).getTabAt(1).select();
        // btnLaporan belongs to the reports tab's fragment, so it is null until that tab's view
        // exists.
        StandIn.waitUntil(() -> detail.findViewById(R.id.btnLaporan) != null && detail.findViewById(R.id.btnLaporan).getVisibility() == View.VISIBLE);
        StandIn.tap(detail.findViewById(R.id.btnLaporan));

        // The update sheet is looked up in the report fragment's child fragment manager, under its
        // class's canonical name.
        UpdateDonationFragment sheet = (UpdateDonationFragment) reportTab(detail).getChildFragmentManager()
                .findFragmentByTag(UpdateDonationFragment.class.getCanonicalName());
        ((TextView) sheet.requireDialog().findViewById(R.id.edtDesc)).setText("Sumur sudah dibor");
        StandIn.tap(sheet.requireDialog().findViewById(R.id.btnPublish));
        RecyclerView reports = detail.findViewById(R.id.mRecycler);
        // The new report is expected at position 0, ahead of any earlier reports.
        StandIn.waitUntil(() -> reports.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Sumur sudah dibor",
                ((TextView) reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtDesc)).getText().toString());

        // The admin's detail is destroyed first, so only one detail screen is live when the
        // session switches back.
        opened.pause().stop().destroy();
        StandIn.login(context, "budi@briritor.example");
        DonasiDetailActivity other = Robolectric.buildActivity(DonasiDetailActivity.class,
                new Intent(context, DonasiDetailActivity.class).putExtra("id", "don01")).setup().get();
        StandIn.waitUntil(() -> ((TextView) other.findViewById(R.id.mTitle)).getText().length() > 0);
        ((TabLayout) other.findViewById(R.id.mTabs)).getTabAt(1).select();
        // The wait needs at least the report posted above, which proves the list has loaded before
        // the button is checked.
        StandIn.waitUntil(() -> other.findViewById(R.id.mRecycler) != null
                && ((RecyclerView) other.findViewById(R.id.mRecycler)).getAdapter().getItemCount() >= 1);
        // For a user who is not the admin, the report button is GONE.
        assertEquals(View.GONE, other.findViewById(R.id.btnLaporan).getVisibility());
    }

    /**
     * Returns the first ReportDonationFragment among the activity's top-level fragments, or null,
     * which would make the sheet lookup above throw.
     */
    private static Fragment reportTab(DonasiDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof ReportDonationFragment) return f;
        return null;
    }
}
