/*
 * Drives the settings, FAQ and contact screens under Robolectric against the server
 * AccountTestSupport prepares before each test. Each test builds a real activity, clicks its
 * views, runs queued work with idle() or polls with waitFor, then checks the next started Intent,
 * the views, the stored preferences or the server's own answer. The partner case overwrites the
 * shared Partnership instance twice, so the same contact screen is seen once with a valid partner
 * and once with an expired one.
 */
package com.briritor.app.views.home;

import static com.briritor.app.views.AccountTestSupport.call;
import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Profile;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.AboutActivity;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.ContactActivity;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.faq.FaqActivity;
import com.briritor.app.views.faq.FaqItemActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen opens its information screens and stores night mode; the FAQ list
 * comes from the server, filters by the typed words and takes a vote; partner contacts replace the
 * app's only while the partner is unexpired and premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    /**
     * Clicks a row, runs queued main-looper work so the click's startActivity has happened, and
     * returns the started class name; if nothing was started, getNextStartedActivity gives null
     * and the test fails with a NullPointerException.
     */
    private static String next(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        idle();
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsOpenTheInformationScreens_andStoreNightMode() {
        // The theme starts at 1, so a single click on the switch must store 0.
        UserPreference.setTheme(AccountTestSupport.context(), 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals(AboutActivity.class.getName(), next(settings, R.id.rl_about));
        assertEquals(ContactActivity.class.getName(), next(settings, R.id.rl_contact));
        assertEquals(FaqItemActivity.class.getName(), next(settings, R.id.rl_faq));
        // Not read through next() because the document type extra on the same Intent is checked
        // too.
        settings.findViewById(R.id.btnMyPrivacyPolicy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(TermConditionActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(TermConditionActivity.TYPE_PRIVACY_POLICY, privacy.getIntExtra(TermConditionActivity.EXTRA_TYPE, 0));

        settings.findViewById(R.id.switchTheme).performClick();
        idle();
        assertEquals(0, UserPreference.getTheme(settings));
        assertEquals(settings.getString(R.string.tema_berhasil_dipasang), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqListComesFromTheServer_filters_andTakesAVote() throws Exception {
        // The profile's token is used for the direct server call at the end of the test.
        Profile me = signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        FaqItemActivity list = Robolectric.buildActivity(FaqItemActivity.class).setup().get();
        idle();
        RecyclerView faqs = list.findViewById(R.id.mRecyclerFaq);
        assertEquals(1, faqs.getAdapter().getItemCount());

        ((EditText) list.findViewById(R.id.editSearchFaq)).setText("donasi");
        // waitFor polls because the filter may apply after setText returns; "donasi" matches no
        // entry.
        waitFor(() -> faqs.getAdapter().getItemCount() == 0);
        assertEquals(0, faqs.getAdapter().getItemCount());
        ((EditText) list.findViewById(R.id.editSearchFaq)).setText("MUSHAF");
        // Upper-case "MUSHAF" finds the entry whose title has lower-case "mushaf", so matching
        // ignores case.
        waitFor(() -> faqs.getAdapter().getItemCount() == 1);

        row(faqs, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Replaying the started Intent gives the detail screen exactly the extras the list sent.
        FaqActivity detail = Robolectric.buildActivity(FaqActivity.class, open).setup().get();
        assertEquals("Bagaimana cara mengunduh mushaf?", ((TextView) detail.findViewById(R.id.mTitleFaq)).getText().toString());

        detail.findViewById(R.id.mResponsePositive).performClick();
        idle();
        // Reading the category back from the server shows the vote was stored there, not only
        // shown on screen.
        assertTrue(call("GET", "/faq?category=alquran", me.getToken(), null).contains("\"helpful\":1"));
    }

    @Test
    public void partnerContactsOnlyWhileThePartnerIsValidAndPremium() {
        // The %d slot is the expiry in epoch milliseconds, quoted as a string; only the expiry
        // differs between the two cases.
        String partnerJson = "{\"_id\":\"part01\",\"name\":\"Mitra Berkah\",\"features\":{\"premium\":1},"
                + "\"contact\":{\"phone\":\"0213334444\",\"email\":\"mitra@berkah.example\",\"wa\":\"6281333444555\"},\"expired\":\"%d\"}";
        Partnership partnership = Partnership.getInstance(AccountTestSupport.context());

        // Expiry 86,400,000 ms, one day, ahead: the partner is valid and its phone is shown.
        partnership.setPartner(new Gson().fromJson(String.format(partnerJson, System.currentTimeMillis() + 86_400_000L), Partner.class));
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("0213334444", ((TextView) contact.findViewById(R.id.txPhone)).getText().toString());

        partnership.setPartner(new Gson().fromJson(String.format(partnerJson, System.currentTimeMillis() - 1000), Partner.class));
        // One second expired: a fresh screen, built again because the contacts are read at setup,
        // falls back to the app's own number.
        contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("+620000000000", ((TextView) contact.findViewById(R.id.txPhone)).getText().toString());
    }
}
