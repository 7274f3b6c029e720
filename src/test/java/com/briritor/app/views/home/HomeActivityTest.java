package com.briritor.app.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.briritor.app.views.donation.StandIn.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Profile;
import com.briritor.app.data.network.PartnerFeature;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.donation.DonationActivity;
import com.briritor.app.views.donation.StandIn;
import com.briritor.app.views.donation.TransferConfirmActivity;
import com.briritor.app.views.kencleng.KenclengHomeActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.briritor.app.views.sliders.SliderActivity;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * The home shell: an entry of the home menu grid opens its screen; and the routing rules of
 * HomeActivity.handleIntent, which turn a push or link action into the screen or dialog it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("briritor.server", StubServer.start(0));
    }

    @Before
    public void returningUser() {
        // Android runs the manifest's FirebaseInitProvider before the app starts; Robolectric doesn't.
        FirebaseApp.initializeApp(context);
        // not the first launch, so no theme and adzan prompts come first
        UserPreference.setFirstTime(context, false);
    }

    @Test
    public void menuEntryOpensItsScreen() {
        HomeActivity home = start(new Intent(context, HomeActivity.class));
        RecyclerView grid = home.findViewById(R.id.mRecycler);
        View entry = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Donasi", ((TextView) entry.findViewById(R.id.txtTitle)).getText().toString());

        entry.performClick();

        assertEquals(DonationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdEntryFollowsAnActivePartnerOnly() throws Exception {
        // an active partner that is not a mosque shows the leaderboard, which asks a guest to log in
        View entry = thirdEntry(partner(System.currentTimeMillis() + 60_000));
        assertEquals("Peringkat", ((TextView) entry.findViewById(R.id.txtTitle)).getText().toString());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity home = (HomeActivity) entry.getContext();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getCanonicalName()));

        // an expired partner no longer counts: the mosque entry, opening the mosque programs
        entry = thirdEntry(partner(System.currentTimeMillis() - 60_000));
        assertEquals("Masjid", ((TextView) entry.findViewById(R.id.txtTitle)).getText().toString());
        entry.performClick();
        assertEquals(KenclengHomeActivity.class.getName(),
                shadowOf((Activity) entry.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actionsOpenTheirScreens() {
        Intent next = route(new Intent("tilawah").putExtra("id", "S1")
                .putExtra("open_from", "LINK").putExtra("referral", "U1"));
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", next.getStringExtra("id"));
        assertEquals("LINK", next.getStringExtra("open_from"));
        assertEquals("U1", next.getStringExtra("referral"));

        // from a push: no referral, and the source is PUSH
        next = route(new Intent("khataman").putExtra("id", "K1").putExtra("referral", "U1"));
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PUSH", next.getStringExtra("open_from"));
        assertNull(next.getStringExtra("referral"));

        next = route(new Intent("article").putExtra("_id", "A1"));
        assertEquals(RecommendationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("id"));

        next = route(new Intent("transfer_init").putExtra("id", "BANK1")
                .putExtra("amount", "150000").putExtra("expired_date", "1700000000000"));
        assertEquals(TransferConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BANK1", next.getStringExtra("bank_id"));
        assertEquals(150000L, next.getLongExtra("amount", 0));
        assertEquals(1700000000000L, next.getLongExtra("expired_date", 0));
    }

    @Test
    public void actionsThatAskFirst() throws Exception {
        login();
        HomeActivity home = start(new Intent("group_invitation").putExtra("id", "G1"));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("GroupApprovalDialog"));

        home = start(new Intent("badge_received").putExtra("id", "B1").putExtra("name", "Khatam"));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("BadgeReceivedFragment"));

        // an anonymous user opening a group link is asked to log in first
        UserPreference.setAnonym(context, true);
        home = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.example/grup/G2")));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getCanonicalName()));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("GroupApprovalDialog"));
    }

    @Test
    public void aLightThemeKeptInTheThemeChoiceStaysLight() {
        UserPreference.setTheme(context, 1);
        UserPreference.setJustUpdatedToV2(context, true);
        HomeActivity home = start(new Intent(context, HomeActivity.class));
        DialogFragment polarity = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("polarity_select");

        polarity.getDialog().findViewById(R.id.btn_apply_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, UserPreference.getTheme(context));
    }

    private Partner partner(long expires) {
        Partner partner = new Partner("P1", "Mitra", "#00695C", 30, "0", String.valueOf(expires), new ArrayList<>());
        PartnerFeature feature = new PartnerFeature(0);
        feature.setMosque(false);
        partner.setFeature(feature);
        return partner;
    }

    private View thirdEntry(Partner partner) throws Exception {
        // a guest without a session yet, so that no sponsor check with the server replaces the partner
        UserPreference.setUserToken(context, null);
        Partnership.getInstance(context).setPartner(partner);
        HomeActivity home = start(new Intent(context, HomeActivity.class));
        RecyclerView grid = home.findViewById(R.id.mRecycler);
        // the guest is first signed in anonymously, and that sign-in closes an open login dialog
        waitUntil(() -> UserPreference.getUserToken(context) != null);
        // the doa strip, asked for before that sign-in, shows the public doa
        RecyclerView doa = home.findViewById(R.id.recyclerDoa);
        waitUntil(() -> doa.getVisibility() == View.VISIBLE && doa.getAdapter().getItemCount() > 0);
        return grid.findViewHolderForAdapterPosition(2).itemView;
    }

    private void login() throws Exception {
        // a session the server accepts: a refused token signs the user out and in anonymously,
        // and that sign-in closes an open login dialog
        StandIn.login(context, "aisyah@briritor.example");
        Profile profile = new Profile();
        profile.set_id(UserPreference.getUserId(context));
        profile.setName("Aisyah");
        UserPreference.saveUserProfile(context, profile);
        UserPreference.setAnonym(context, false);
    }

    private HomeActivity start(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Intent route(Intent intent) {
        return shadowOf(start(intent)).getNextStartedActivity();
    }
}
