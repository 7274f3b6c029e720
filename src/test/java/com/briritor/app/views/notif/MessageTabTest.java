/*
 * Opens the Message tab of HomeActivity and checks its public and private notification lists, with
 * FirebaseApp initialized in setUp before any screen is built. openPage builds the home screen,
 * switches to the tab, moves its ViewPager2 to the given page and returns that page's
 * RecyclerView. It also stores home and tab in fields the tests use afterwards, so it must run
 * before them. Data for the private list is created with call() as another account before the page
 * opens.
 */
package com.briritor.app.views.notif;

import static com.briritor.app.views.AccountTestSupport.call;
import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.tokenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.briritor.app.R;
import com.briritor.app.data.Profile;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Message tab: the public list comes from the server and a tap opens the screen of the
 * notification's type; the private list holds what others did for the user and deletes a row on
 * the server after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private HomeActivity home;
    private NotificationActivity tab;

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
        FirebaseApp.initializeApp(AccountTestSupport.context());
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    private RecyclerView openPage(int page) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.tabMessage).performClick();
        idle();
        // The tab is found among the home screen's fragments by type; findFirst().get() throws if
        // it was not added.
        tab = (NotificationActivity) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationActivity).findFirst().get();
        ((ViewPager2) tab.requireView().findViewById(R.id.viewPagerContent)).setCurrentItem(page, false);
        idle();
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so page 1 is "f1".
        Fragment list = tab.getChildFragmentManager().findFragmentByTag("f" + page);
        return list.requireView().findViewById(R.id.recyclerMain);
    }

    @Test
    public void publicListComesFromTheServer_andATapOpensItsScreen() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        RecyclerView list = openPage(0);
        assertEquals(1, list.getAdapter().getItemCount());

        // Drains the activities the home screen started on opening, so the next Intent read is the
        // one from the row tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started
        }
        row(list, 0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), open.getComponent().getClassName());
        // The notification's id rec01 is passed to the detail screen as the id extra.
        assertEquals("rec01", open.getStringExtra("id"));
    }

    @Test
    public void privateListDeletesARowOnTheServerAfterTheConfirmation() throws Exception {
        Profile me = signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        // An amin by the other account on a doa gives the signed-in user exactly one private
        // notification.
        call("POST", "/doa/doa03/amin", tokenOf("budi@briritor.example"), null);
        RecyclerView list = openPage(1);
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.imgCancel).performClick();
        idle();
        // The confirmation is a child of page fragment f1 and is shown with the empty tag.
        Fragment confirm = tab.getChildFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("");
        confirm.requireView().findViewById(R.id.btnOk).performClick();
        idle();

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.success_delete_notification), ShadowToast.getTextOfLatestToast());
        // The deletion reached the server: the private notifications no longer contain the row's
        // text.
        assertFalse(call("GET", "/users/me/notifications?category=private", me.getToken(), null).contains("diaminkan"));
    }
}
