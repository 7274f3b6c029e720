/*
 * Tests the kencleng home, a category's program list and the donate-now button against the server
 * StandIn.start() launches once for the class, with each test signed in again. openHome stores a
 * location first, because the mosque programs wait for nearby mosques, and returns only once
 * categories and programs have rendered and the loading shimmer has stopped. The last case opens a
 * category screen directly with no saved location.
 */
package com.briritor.app.views.kencleng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.donation.StandIn;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kencleng home lists the program categories and the mosque programs; a category
 * opens its programs, and "donate now" opens the form for a program.
 */
@RunWith(RobolectricTestRunner.class)
public class KenclengTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void login() throws Exception {
        StandIn.login(context, "budi@briritor.example");
    }

    private KenclengHomeActivity openHome() throws Exception {
        // The mosque programs are looked up around this point.
        UserPreference.saveUserLocation(context, new LocationUser(-6.17, 106.83, "Jakarta", "Jakarta Pusat", "ID", "Indonesia"));
        KenclengHomeActivity home = Robolectric.buildActivity(KenclengHomeActivity.class).setup().get();
        RecyclerView categories = home.findViewById(R.id.rvProgrammeOther);
        // the mosque programs load only once the nearest mosques are known
        RecyclerView programs = home.findViewById(R.id.rvProgrammeMasjid);
        ShimmerFrameLayout loading = home.findViewById(R.id.shimmerProgramMasjid);
        // All three must hold, so no test sees a half-loaded screen: a category row bound, at
        // least one mosque program, and the shimmer stopped.
        StandIn.waitUntil(() -> categories.findViewHolderForAdapterPosition(0) != null
                && programs.getAdapter().getItemCount() > 0 && !loading.isShimmerStarted());
        return home;
    }

    @Test
    public void opensACategoryWithItsPrograms() throws Exception {
        KenclengHomeActivity home = openHome();
        RecyclerView categories = home.findViewById(R.id.rvProgrammeOther);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        // The first category, kc01, is passed as a Serializable under donation_category.
        assertEquals("kc01", ((KenclengCategory) intent.getSerializableExtra("donation_category")).getId());
        KenclengCategoryActivity category = Robolectric.buildActivity(KenclengCategoryActivity.class, intent).setup().get();
        RecyclerView posts = category.findViewById(R.id.rv_category);
        // Waiting for the third row means at least three programs are listed.
        StandIn.waitUntil(() -> posts.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Operasional Masjid Istiqlal",
                ((TextView) posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTitleDonation)).getText().toString());
        // newest first (not nearest, which would put Bandung second), and a kencleng without an end runs on
        assertEquals("Operasional Masjid Al-Akbar",
                ((TextView) posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mTitleDonation)).getText().toString());
        // A program with no end date shows the infinity sign as its expiry.
        assertEquals("\u221E", ((TextView) posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTargetExpiry)).getText().toString());
    }

    @Test
    public void donateNowWithOneMosqueProgramOpensItsForm() throws Exception {
        KenclengHomeActivity home = openHome();
        // With one mosque program, the button goes straight to that program's donation form.
        home.findViewById(R.id.btnDonateNow).performClick();

        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(DonationPackageActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("don03", ((Donation) form.getParcelableExtra("donation")).getId());
    }

    @Test
    public void aCategoryListsItsProgramsBeforeTheLocationIsKnown() throws Exception {
        // The category comes straight from the server list, so neither the home screen nor a saved
        // location is involved.
        KenclengCategory category = StandIn.get(context, "/group-posting-donation-categories/list", CategoryList.class).data[0];
        Intent intent = new Intent(context, KenclengCategoryActivity.class).putExtra("donation_category", category);
        KenclengCategoryActivity screen = Robolectric.buildActivity(KenclengCategoryActivity.class, intent).setup().get();
        RecyclerView posts = screen.findViewById(R.id.rv_category);
        StandIn.waitUntil(() -> posts.getAdapter().getItemCount() == 3);
    }

    /**
     * Shape of the category list response StandIn.get reads: the categories sit in a data array.
     */
    static class CategoryList {
        KenclengCategory[] data;
    }
}
