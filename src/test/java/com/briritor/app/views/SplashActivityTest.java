package com.briritor.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.briritor.app.data.Referral;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.doa.DoaUserDetailActivity;
import com.briritor.app.views.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The start: the manifest's launcher, started as Android starts it, goes on to the home
 * screen one second later; and the deep-link rules it applies on the way (ref_type / ref_code).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String LINK = "https://www.app-site.example/app?";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensHomeAfterOneSecond() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        ShadowActivity shadow = shadowOf(splash.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void deepLinkOpensItsActionOrKeepsTheReferral() {
        // an action type opens that action in this app, with the link's code and inviting user
        Intent next = redirect(LINK + "ref_type=tilawah&ref_code=B7&ref_user=U9");
        assertEquals("tilawah", next.getAction());
        assertEquals(context.getPackageName(), next.getPackage());
        assertEquals("B7", next.getStringExtra("id"));
        assertEquals("LINK", next.getStringExtra("open_from"));
        assertEquals("U9", next.getStringExtra("referral"));
        Referral user = Partnership.getInstance(context).getNewReferral();
        assertEquals("user", user.getType());
        assertEquals("U9", user.getCode());

        // a referral type is only saved, and the start goes on to home
        next = redirect(LINK + "ref_type=campaign&ref_code=RAMADAN");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RAMADAN", Partnership.getInstance(context).getNewReferral().getCode());

        // a Quran link carries the ayah id as a number and the edition to open
        next = redirect(LINK + "ref_type=read_quran&ref_code=15&ref_extra=MADINAH");
        assertEquals(15, next.getIntExtra("id", 0));
        assertEquals("MADINAH", next.getStringExtra("QURAN_LAST"));
    }

    @Test
    public void sharedDoaLinkOpensTheDoa() {
        Intent next = redirect(LINK + "ref_type=doa_activity&ref_code=doa03");
        ResolveInfo screen = context.getPackageManager().resolveActivity(next, 0);
        assertEquals(DoaUserDetailActivity.class.getName(), screen.activityInfo.name);
        assertEquals("doa03", next.getStringExtra("id"));
    }

    @Test
    public void aLinkTheAppCannotOpenStartsAsNoLinkDoes() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        UserPreference.setFirstTime(context, false);
        // a Quran link without an ayah number, and a link of a type no screen of this app opens
        for (String link : new String[]{"ref_type=read_quran", "ref_type=read_quran&ref_code=al-fatihah",
                "ref_type=read_quran_font&ref_code=", "ref_type=live_event&ref_code=7"}) {
            UserPreference.setSavedTimezone(context, false);
            assertEquals(HomeActivity.class.getName(), redirect(LINK + link).getComponent().getClassName());
            assertTrue(UserPreference.isSavedTimezone(context));
        }
    }

    private Intent redirect(String url) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(splash.get()).getNextStartedActivity();
    }
}
