package com.briritor.app.views.sliders;

import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.signInAnonymously;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.dialogs.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: a banner opened by its id (as the Message tab and push messages open it) is fetched from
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
        AccountTestSupport.reset();
    }

    private static SliderActivity open(String id) {
        Intent intent = new Intent(AccountTestSupport.context(), SliderActivity.class)
                .putExtra("id", id).putExtra("open_from", "NOTIF");
        SliderActivity banner = Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
        idle();
        return banner;
    }

    @Test
    public void aDonationBannerShowsItsActionAndOpensTheProgram() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        SliderActivity banner = open("sld01");
        assertEquals("Donasi Sekarang", ((TextView) banner.findViewById(R.id.txtTitleButton)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.btnTerms).getVisibility());

        banner.findViewById(R.id.backgroundButton).performClick();
        Intent program = shadowOf(banner).getNextStartedActivity();
        assertEquals(DonasiDetailActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("don01", program.getStringExtra("id"));
        assertEquals("S", program.getStringExtra("order_flag"));
    }

    @Test
    public void anAnonymousUserMustLogInBeforeJoiningAnInvitation() throws Exception {
        signInAnonymously(AccountTestSupport.context());
        SliderActivity banner = open("sld02");
        banner.findViewById(R.id.backgroundButton).performClick();
        idle();

        assertTrue(banner.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginDialog));
        assertEquals(banner.getString(R.string.confirm_login_to_continue_invitation), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(banner).getNextStartedActivity());
    }
}
