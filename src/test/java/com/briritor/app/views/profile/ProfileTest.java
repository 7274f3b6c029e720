/*
 * Robolectric tests of ProfileActivity against the server from AccountTestSupport. Each test signs
 * a user in, opens a profile by user id through open(), and polls with waitFor until asynchronous
 * loads have reached the views. The static helpers open, text, shown and report are
 * package-visible, and ReadingActivitiesTest and ReferralSummaryTest import open and text. Server
 * state carries across sign-ins within a test, so one user's action, such as a clap or a report,
 * can be checked after signing in as the other user. Some tests also build activities through
 * Robolectric.buildActivity directly.
 */
package com.briritor.app.views.profile;

import static com.briritor.app.views.AccountTestSupport.context;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.bus.DoaCreateEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.dialogs.ConfirmationDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * One's own and another user's profile (ProfileActivity + ProfileFragment) on the stand-in
 * server: name, medals, doa list, the clap, the menu and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Ids of the two accounts signed in below by email. Opening a profile with the signed-in
     * user's own id gives the own-profile view.
     */
    private static final String AISYAH = "u00000000000000000000001", BUDI = "u00000000000000000000002";

    @Before
    public void server() throws Exception {
        // Runs before each test, so every sign-in below reaches the server.
        AccountTestSupport.useStandInServer();
    }

    @After
    public void reset() {
        // Undoes sign-ins and server changes after each test.
        AccountTestSupport.reset();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist. Server data
     * arrives later, which is why callers wait with waitFor.
     */
    static ProfileActivity open(String userId) {
        return Robolectric.buildActivity(ProfileActivity.class,
                new Intent(context(), ProfileActivity.class).putExtra("user_id", userId)).setup().get();
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false.
     */
    static boolean shown(ProfileActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anotherUsersProfileShowsTheirMedalsAndDoaAndTakesAClap() throws Exception {
        AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        ProfileActivity budi = open(BUDI);
        View root = budi.findViewById(R.id.containerRootProfile);
        RecyclerView doa = budi.findViewById(R.id.recyclerDoa);
        RecyclerView medals = budi.findViewById(R.id.mRecyclerMedal);
        // Waits for the name, the single doa and at least one medal item, since each may load
        // separately.
        waitFor(() -> "Budi Santoso".equals(text(root, R.id.txName)) && doa.getAdapter().getItemCount() == 1
                && medals.getAdapter().getItemCount() > 0);
        assertEquals("Budi Santoso", text(root, R.id.txName));
        assertEquals(4, medals.getAdapter().getItemCount()); // five badges: three icons and "+ 2"
        assertEquals("Semoga kita semua istiqamah membaca Al-Qur'an.", text(row(doa, 0), R.id.txtMain));
        // Tapping the medal row opens the full list, where all five badges are separate items.
        budi.findViewById(R.id.rlMedal).performClick();
        AccountTestSupport.idle();
        assertEquals(5, ((RecyclerView) budi.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        // Back returns from the medal list to the profile.
        budi.onBackPressed();
        AccountTestSupport.idle();

        budi.findViewById(R.id.btnClap).performClick();
        // Advances the main looper's clock by two seconds, running anything the clap posted with a
        // delay up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Signing in as Budi keeps the server state, so Aisyah's clap shows on his own profile.
        AccountTestSupport.signIn(context(), "budi@briritor.example");
        ProfileActivity own = open(BUDI);
        waitFor(() -> "1 orang".equals(text(own.findViewById(R.id.containerRootProfile), R.id.txCountSemangat)));
        assertEquals("1 orang", text(own.findViewById(R.id.containerRootProfile), R.id.txCountSemangat));
        own.findViewById(R.id.btnAppreciate).performClick();
        // The appreciation screen is built from the intent the appreciate button started, taken
        // from shadowOf(own).
        ProfileAppreciateActivity appreciations = Robolectric.buildActivity(ProfileAppreciateActivity.class,
                shadowOf(own).getNextStartedActivity()).setup().get();
        RecyclerView who = appreciations.findViewById(R.id.mRecyler);
        waitFor(() -> who.getAdapter().getItemCount() == 1);
        // The single clapper is Aisyah.
        assertEquals("Aisyah Rahma", text(row(who, 0), R.id.txtName));
    }

    /** Opens the menu of a doa row, picks "report" (its fourth item) and answers the question. */
    static void report(ProfileActivity screen, int position, boolean sure) {
        // Taps the row's more-menu icon; position is the row's adapter position in the doa list.
        row(screen.findViewById(R.id.recyclerDoa), position).findViewById(R.id.imgMoreMenu).performClick();
        AccountTestSupport.idle();
        // The doa menu is found under the tag "ThemeFilterDialog", and the cast fails if the
        // fragment is not a DialogFragment.
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ThemeFilterDialog");
        row(menu.getDialog().findViewById(R.id.recycler), 3).performClick();
        AccountTestSupport.idle();
        DialogFragment question = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("YesNoDialog");
        // sure picks OK, otherwise Cancel.
        question.getDialog().findViewById(sure ? R.id.btnOk : R.id.btnCancel).performClick();
        AccountTestSupport.idle();
    }

    @Test
    public void aDoaReportIsSentOnlyFromTheProfileWhereItWasConfirmed() throws Exception {
        AccountTestSupport.signIn(context(), "budi@briritor.example");
        // The controller is kept, unlike with open(), so this instance can be paused and stopped
        // later.
        ActivityController<ProfileActivity> first = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(context(), ProfileActivity.class).putExtra("user_id", AISYAH)).setup();
        RecyclerView doa = first.get().findViewById(R.id.recyclerDoa);
        // Aisyah's profile lists two doas.
        waitFor(() -> doa.getAdapter().getItemCount() == 2);
        report(first.get(), 0, false); // doa03, the newest: Budi thinks better of it
        first.pause().stop(); // the same profile opened again on top, e.g. from a doa's sender

        // A second instance of the same profile, created while the first is stopped.
        ProfileActivity second = open(AISYAH);
        RecyclerView again = second.findViewById(R.id.recyclerDoa);
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        // Only this report is confirmed.
        report(second, 1, true); // doa01
        // The success toast comes from the confirmed report.
        assertEquals(context().getString(R.string.doa_report_success), ShadowToast.getTextOfLatestToast());
        // doa03 was never reported, so Budi can still report it
        assertTrue(AccountTestSupport.call("POST", "/doa/doa03/report", UserPreference.getUserToken(context()), null)
                .contains("\"doa_id\""));
    }

    @Test
    public void aDoaSentWhileAnotherUsersMedalsAreOpenKeepsTheirProfile() throws Exception {
        AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        ProfileActivity budi = open(BUDI);
        RecyclerView doa = budi.findViewById(R.id.recyclerDoa);
        waitFor(() -> doa.getAdapter().getItemCount() == 1);
        budi.findViewById(R.id.rlMedal).performClick();
        AccountTestSupport.idle();
        // what would end the app on a phone: an error no one handles
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver now go into crashes instead of being rethrown. The
        // handler must be set before the event is posted.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // as DoaCreateActivity.onPostDoa announces a doa just sent
        EventBus.getDefault().post(new DoaCreateEvent());
        // Runs whatever the event triggered on the main looper before the check.
        AccountTestSupport.idle();
        // An empty list means the event caused no undelivered error.
        assertEquals(List.of(), crashes);

        budi.onBackPressed();
        // After back, the doa list is looked up again rather than reusing the earlier reference.
        RecyclerView shown = budi.findViewById(R.id.recyclerDoa);
        waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("Semoga kita semua istiqamah membaca Al-Qur'an.", text(row(shown, 0), R.id.txtMain));
    }

    @Test
    public void theMenuAndLogoutAreOnlyOnOnesOwnProfile() throws Exception {
        AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        ProfileActivity other = open(BUDI);
        // On another user's profile, the self controls and edit are hidden, and the buttons and
        // doa container are visible.
        assertTrue(!shown(other, R.id.lnSelfView) && !shown(other, R.id.btnLogout) && !shown(other, R.id.txEdit));
        assertTrue(shown(other, R.id.containerButton) && shown(other, R.id.containerDoa));

        // The same signed-in user opening her own id gets the opposite set of views.
        ProfileActivity own = open(AISYAH);
        assertEquals("Aisyah Rahma", text(own.findViewById(R.id.containerRootProfile), R.id.txName));
        assertTrue(shown(own, R.id.lnSelfView) && shown(own, R.id.btnLogout) && shown(own, R.id.txEdit));
        assertTrue(!shown(own, R.id.containerButton) && !shown(own, R.id.containerDoa));

        own.findViewById(R.id.btnLogout).performClick();
        AccountTestSupport.idle();
        Fragment profile = own.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        // The confirmation is the first child fragment of the fragment in frame_fragment. get(0)
        // throws if no dialog was added.
        ConfirmationDialog confirm = (ConfirmationDialog) profile.getChildFragmentManager().getFragments().get(0);
        confirm.getDialog().findViewById(R.id.btnOk).performClick();
        AccountTestSupport.idle();
        // Confirming logout finishes the activity and clears the stored token.
        assertTrue(own.isFinishing());
        assertNull(UserPreference.getUserToken(context()));
    }

    @Test
    public void anEditedNameMustHaveFourToThirtyLettersAndReachesTheServer() throws Exception {
        AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        ProfileActivity own = open(AISYAH);
        own.findViewById(R.id.txEdit).performClick();
        AccountTestSupport.idle();
        EditText name = own.findViewById(R.id.txName);
        // "Ais" has three letters, below the minimum of four, so saving shows the invalid-name
        // toast.
        name.setText("Ais");
        own.findViewById(R.id.btnSave).performClick();
        AccountTestSupport.idle();
        assertEquals(context().getString(R.string.invalid_profile_name), ShadowToast.getTextOfLatestToast());

        // "Aisyah Putri" has 12 characters, within four to thirty.
        name.setText("Aisyah Putri");
        own.findViewById(R.id.btnSave).performClick();
        AccountTestSupport.idle();
        waitFor(() -> "Aisyah Putri".equals(text(own.findViewById(R.id.containerRootProfile), R.id.txName)));
        // The server's own record of the user shows the new name.
        assertTrue(AccountTestSupport.call("GET", "/users/me", UserPreference.getUserToken(context()), null)
                .contains("\"name\":\"Aisyah Putri\""));
    }

    @Test
    public void aProfileThatCannotBeLoadedSaysSoAndAnAnonymousUserGetsNone() throws Exception {
        AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        // An id the server does not know; the only effect checked is the toast.
        open("u00000000000000000000999");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context().getString(R.string.tidak_dapat_mengambil_profil_pengguna), ShadowToast.getTextOfLatestToast());

        // An anonymous user gets no profile: the activity finishes as soon as it is set up.
        AccountTestSupport.signInAnonymously(context());
        assertTrue(open(BUDI).isFinishing());
    }
}
