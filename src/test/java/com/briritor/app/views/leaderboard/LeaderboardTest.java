/*
 * Drives the leaderboard and referral screens under Robolectric and checks what they show and
 * which screen they open. setUp calls useStandInServer before each test, and tearDown resets
 * AccountTestSupport after it. Each test seeds data with call() under a second account's token,
 * then builds the screen, runs idle() and reads the views. The text() helper reads labels, and
 * Robolectric's shadow reports the Intent a click started.
 */
package com.briritor.app.views.leaderboard;

import static com.briritor.app.views.AccountTestSupport.call;
import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.tokenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Profile;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.referral.ReferralActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The weekly leaderboard puts each of the top users' name and pages on their own place of
 * the podium and opens their profiles; the referral screen lists who joined through the user's
 * link.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    /**
     * Casts the view with that id to TextView; an id missing from the layout gives null and a
     * NullPointerException, failing the test rather than returning empty text.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void podiumShowsEachUsersOwnPages_andOpensTheirProfile() throws Exception {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        // The reading is posted under the other account's token, not the signed-in one, so that
        // account ends the week with two pages (page 1 and page 2) while the signed-in account has
        // none.
        call("POST", "/users/me/readings", tokenOf("budi@briritor.example"),
                "[{\"quran_type\":\"madinah\",\"pages\":[{\"page\":1},{\"page\":2}]}]");

        // setup() takes the activity through create, start and resume; the podium is read only
        // after idle() so the loaded ranks are on screen.
        LeaderboardNewActivity board = Robolectric.buildActivity(LeaderboardNewActivity.class).setup().get();
        idle();
        // ranked by this week's pages, though aisyah has more points
        assertEquals("Budi Santoso", text(board, R.id.txtFirstName));
        assertEquals("2", text(board, R.id.txtFirstPoint));
        assertEquals("Aisyah Rahma", text(board, R.id.txtSecondName));
        assertEquals("0", text(board, R.id.txtSecondPoint));
        // Own position is 2, because the signed-in account's zero pages place it behind the
        // two-page reader.
        assertEquals("2", text(board, R.id.txtPosSelf));

        // getNextStartedActivity returns the Intent Robolectric recorded for the click rather than
        // a launched screen, so the target class and user_id extra can be checked directly.
        board.findViewById(R.id.txtFirstPoint).performClick();
        Intent profile = shadowOf(board).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u00000000000000000000002", profile.getStringExtra("user_id"));
    }

    @Test
    public void referralListsWhoJoinedThroughTheLink() throws Exception {
        Profile aisyah = signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        // The invitation is sent as the second account with the signed-in user's _id as
        // referral_code, tying the new member to that user.
        call("POST", "/users/me/referral/invitation", tokenOf("budi@briritor.example"),
                "{\"referral_code\":\"" + aisyah.get_id() + "\",\"install\":true}");

        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        idle();
        // Exactly one row, for the single invitation posted above.
        assertEquals(1, ((RecyclerView) referral.findViewById(R.id.mRecyler)).getAdapter().getItemCount());
        // the notice of it is the type the Message tab opens this screen for
        assertTrue(call("GET", "/users/me/notifications?category=private", aisyah.getToken(), null)
                .contains("\"type\":\"invitation_accepted\""));
    }
}
