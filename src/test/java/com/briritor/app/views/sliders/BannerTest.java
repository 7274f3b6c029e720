/*
 * Robolectric tests of SliderActivity and SliderFragment. AccountTestSupport points the app at its
 * server before each test and resets it after. open builds the activity from a banner id with the
 * notification origin and idles so the banner's fetch completes. The tests then click the action
 * button and inspect the activity that was started, the login dialog and toast. For short-link
 * actions, they check that errors routed to RxJavaPlugins stay empty after the fragment has been
 * removed.
 */
package com.briritor.app.views.sliders;

import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.signInAnonymously;
import static com.briritor.app.views.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briritor.app.R;
import com.briritor.app.data.Slider;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner opened by its id (as the Message tab and push messages open it) is fetched from
 * the server, shows its action and hands the action to the screen of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        // Resetting after each test keeps sign-in and server state from carrying into the next
        // test.
        AccountTestSupport.reset();
    }

    private static SliderActivity open(String id) {
        Intent intent = new Intent(AccountTestSupport.context(), SliderActivity.class)
                .putExtra("id", id).putExtra("open_from", "NOTIF");
        SliderActivity banner = Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
        // Idling lets the banner's fetch from the server finish before callers read its views.
        idle();
        return banner;
    }

    @Test
    public void aDonationBannerShowsItsActionAndOpensTheProgram() throws Exception {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        SliderActivity banner = open("sld01");
        assertEquals("Donasi Sekarang", ((TextView) banner.findViewById(R.id.txtTitleButton)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.btnTerms).getVisibility());
        // its detail image came from the content host
        waitFor(() -> banner.findViewById(R.id.txtLoading).getVisibility() == View.GONE);
        assertEquals(View.GONE, banner.findViewById(R.id.txtLoading).getVisibility());

        banner.findViewById(R.id.backgroundButton).performClick();
        Intent program = shadowOf(banner).getNextStartedActivity();
        assertEquals(DonasiDetailActivity.class.getName(), program.getComponent().getClassName());
        // The donation screen is expected to receive the program id named by the banner's action,
        // plus order flag "S".
        assertEquals("don01", program.getStringExtra("id"));
        assertEquals("S", program.getStringExtra("order_flag"));
    }

    @Test
    public void anArticleBannerOpensItsPost() throws Exception {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        SliderActivity banner = open("sld03");
        banner.findViewById(R.id.backgroundButton).performClick();
        Intent post = shadowOf(banner).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), post.getComponent().getClassName());
        RecommendationDetailActivity detail = Robolectric.buildActivity(RecommendationDetailActivity.class, post).setup().get();
        TextView title = detail.findViewById(R.id.txtTitle2);
        // The post's title is filled after its own fetch, so the test polls for it before
        // asserting.
        waitFor(() -> "Adab Membaca Al-Qur'an".contentEquals(title.getText()));
        assertEquals("Adab Membaca Al-Qur'an", title.getText().toString());
    }

    @Test
    public void anAnonymousUserMustLogInBeforeJoiningAnInvitation() throws Exception {
        signInAnonymously(AccountTestSupport.context());
        SliderActivity banner = open("sld02");
        banner.findViewById(R.id.backgroundButton).performClick();
        idle();

        assertTrue(banner.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginDialog));
        assertEquals(banner.getString(R.string.confirm_login_to_continue_invitation), ShadowToast.getTextOfLatestToast());
        // Nothing may be opened for an anonymous user: the tap ends at the login dialog and the
        // toast.
        assertNull(shadowOf(banner).getNextStartedActivity());
    }

    @Test
    public void aShortLinkThatAnswersAfterTheBannerLeftIsDropped() throws Exception {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list, so a short-link answer that fails after
        // the fragment is gone shows up in the assertion.
        RxJavaPlugins.setErrorHandler(errors::add);
        // the description share, and the share of an invitation the user has joined
        for (String action : new String[]{"{'type':'share','description':'Baca Al-Quran'}",
                "{'type':'tilawah','data':'{\"_id\":\"inv01\",\"title\":\"Tilawah\"}'}"}) {
            // Gson's fromJson accepts the single-quoted JSON. skip_detail makes the fragment act
            // on the banner's action at once.
            Slider slider = new Gson().fromJson("{'_id':'sld02','skip_detail':true,'is_participant':true,"
                    + "'expired_at':'2030-12-31T00:00:00Z','action':" + action + "}", Slider.class);
            // A plain host activity lets the fragment be added and removed on its own, without
            // SliderActivity.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            SliderFragment banner = SliderFragment.newInstance(slider);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
            banner.doSkipDetail();
            // The fragment is removed right after doSkipDetail, so the short link's answer arrives
            // once the fragment has already left.
            host.getSupportFragmentManager().beginTransaction().remove(banner).commitNow();
            idle();
            assertTrue(errors.toString(), errors.isEmpty());
            // The dropped answer must not open anything from the host.
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }
}
