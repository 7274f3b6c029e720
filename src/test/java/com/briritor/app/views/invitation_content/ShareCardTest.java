/*
 * Tests the share-card editor opened with an ayah: the gallery of backgrounds, the font, alignment
 * and blur tools, sharing the card, and unlocking paid backgrounds with points or through the
 * store. setUp starts the server and signs in before each test; openWithAyah loads the ayah from
 * the app's repository and waits for the three gallery tabs, and background() waits for the first
 * row of a tab's grid. Points and ownership are checked both on the server through SeedData and in
 * the app through UserPreference, so a paid unlock must change both.
 */
package com.briritor.app.views.invitation_content;

import static com.briritor.app.views.QuranToolsSupport.await;
import static com.briritor.app.views.QuranToolsSupport.context;
import static com.briritor.app.views.QuranToolsSupport.lastToast;
import static com.briritor.app.views.QuranToolsSupport.shown;
import static com.briritor.app.views.QuranToolsSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.QuranToolsSupport;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.ShareContentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.SeedData;

/** The share-card editor, from an ayah, with a gallery background, its tools and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {

    private static final String AISYAH = "aisyah@briritor.example";

    @Before
    public void setUp() throws Exception {
        QuranToolsSupport.startServer();
        QuranToolsSupport.signIn();
    }

    /** The editor as OneAyahDialog's share opens it: Al-Baqarah 1 from the Quran database. */
    private static InvitationContentActivity openWithAyah() throws Exception {
        // One-element array so the observer lambda can hand the loaded ayah out; observeForever
        // has no lifecycle owner, so it receives the value as soon as the LiveData emits.
        QuranAyah[] ayah = new QuranAyah[1];
        BaseApp.getAppComponent().quranAyahRepository().getQuranAyahById(8).observeForever(a -> ayah[0] = a);
        await("ayah", () -> ayah[0] != null);
        // The surah name is set by hand; the card's reference line is built from it.
        ayah[0].setSurah_name("Al-Baqarah");
        Intent intent = new Intent(context(), InvitationContentActivity.class).putExtra("extra_ayah", ayah[0]);
        InvitationContentActivity editor = Robolectric.buildActivity(InvitationContentActivity.class, intent).setup().get();
        TabLayout tabs = editor.findViewById(R.id.mTabs);
        // The editor is ready only once all three gallery category tabs have loaded.
        await("gallery categories", () -> tabs.getTabCount() == 3);
        return editor;
    }

    /** The first background of the gallery page that shows the given tab. */
    private static View background(InvitationContentActivity editor, int tab) throws Exception {
        ((TabLayout) editor.findViewById(R.id.mTabs)).getTabAt(tab).select();
        RecyclerView[] grid = new RecyclerView[1];
        await("backgrounds of tab " + tab, () -> {
            // the pager keeps each page's fragment under the tag "f" + its position
            Fragment page = editor.getSupportFragmentManager().findFragmentByTag("f" + tab);
            // Right after select() the page, or its view, may not exist yet, so both are checked
            // before the grid is searched.
            grid[0] = page != null && page.getView() != null ? page.getView().findViewById(R.id.recyclerHeader) : null;
            return grid[0] != null && grid[0].findViewHolderForAdapterPosition(0) != null;
        });
        return grid[0].findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void anAyahCardWithAGalleryBackgroundIsShared() throws Exception {
        InvitationContentActivity editor = openWithAyah();
        assertEquals(editor.getString(R.string.share_ayah), editor.getSupportActionBar().getTitle().toString());
        assertEquals("(Q.S Al-Baqarah: 1)", ((TextView) editor.findViewById(R.id.txtAyah)).getText().toString());
        assertEquals("Popular", ((TabLayout) editor.findViewById(R.id.mTabs)).getTabAt(0).getText().toString());
        // the first free background is put on the card by itself
        ImageView card = editor.findViewById(R.id.imgShare);
        await("background on the card", () -> card.getDrawable() != null);

        tap(card);
        ShareContentDialog share = shown(editor, ShareContentDialog.class);
        tap(share.getView().findViewById(R.id.selectShare));
        Intent[] started = new Intent[1];
        // The share sheet starts some time after the tap, so this polls; the assignment inside the
        // condition keeps the Intent that ended the wait.
        await("share sheet", () -> {
            ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
            return next != null && (started[0] = next.intent) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        // The chooser wraps the actual send Intent, which must carry the card image as a stream
        // Uri and a text holding a link.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("http"));
    }

    @Test
    public void theToolsChangeTheTextAndThePicture() throws Exception {
        InvitationContentActivity editor = openWithAyah();
        tap(editor.findViewById(R.id.imgFont));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.containerFontEdit).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.containerImageChoose).getVisibility());
        ((CheckBox) editor.findViewById(R.id.cbTextArabic)).setChecked(false);
        // Unchecking the Arabic box hides the Arabic line.
        assertEquals(View.GONE, editor.findViewById(R.id.txtArabic).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekFont)).setProgress(24);
        // Progress 24 is applied as 24 sp, so the size in pixels is 24 times scaledDensity; the
        // 0.5 tolerance allows for rounding.
        assertEquals(24 * editor.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) editor.findViewById(R.id.txtQuote)).getTextSize(), 0.5f);

        tap(editor.findViewById(R.id.imgAlign));
        tap(editor.findViewById(R.id.imgAlignLeft));
        // Gravity is masked because it also holds vertical bits; one left-align tap sets the quote
        // to START and the Arabic line to END.
        assertEquals(Gravity.START, ((TextView) editor.findViewById(R.id.txtQuote)).getGravity() & Gravity.START);
        assertEquals(Gravity.END, ((TextView) editor.findViewById(R.id.txtArabic)).getGravity() & Gravity.END);

        tap(editor.findViewById(R.id.imgConfigure));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.containerImageEdit).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seek_blur)).setProgress(10);
        // Progress 10 becomes a blur radius of 10 dp, which in pixels is 10 times density.
        assertEquals(10 * editor.getResources().getDisplayMetrics().density,
                ((RealtimeBlurView) editor.findViewById(R.id.imgShareDummy)).getBlurRadius(), 0.01f);
    }

    @Test
    public void paidBackgroundsNeedALoginAndPointsOrAStorePurchase() throws Exception {
        UserPreference.setAnonym(context(), true);
        InvitationContentActivity guest = openWithAyah();
        // As a guest, a paid background in tab 2 brings the login dialog and a toast that points
        // are unavailable.
        tap(background(guest, 2));
        shown(guest, LoginDialog.class);
        assertEquals(guest.getString(R.string.error_poin_not_available), lastToast());

        UserPreference.setAnonym(context(), false);
        // The server balance before redeeming, for the 50-point check below.
        long before = SeedData.points(AISYAH);
        InvitationContentActivity editor = openWithAyah();
        // The confirmation needs the app's own point balance, so this waits until it has loaded.
        await("points known", () -> UserPreference.getUserPoin(context()) != null);
        tap(background(editor, 2));
        ConfirmationDialog confirm = shown(editor, ConfirmationDialog.class);
        tap(confirm.getView().findViewById(R.id.btnOk));
        await("redeemed", () -> SeedData.owns(AISYAH, "gal04"));
        // Redeeming costs 50 points: a balance of 200 before would be 150 after, first on the
        // server and then in the app.
        assertEquals(before - 50, SeedData.points(AISYAH));
        await("points taken here too", () -> UserPreference.getUserPoin(context()).getTotal() == before - 50);

        // a store background goes to the store, which answers unpaid: nothing is granted
        RecyclerView grid = (RecyclerView) background(editor, 2).getParent();
        // Position 1 of the same grid is the store background.
        await("store background", () -> grid.findViewHolderForAdapterPosition(1) != null);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        // OK is tapped on any confirmation that is showing, so the checks below hold whether or
        // not the store path asks first; neither ownership nor points may change.
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmationDialog && f.getView() != null) tap(f.getView().findViewById(R.id.btnOk));
        }
        assertFalse(SeedData.owns(AISYAH, "gal05"));
        assertEquals(before - 50, SeedData.points(AISYAH));
    }

    @Test
    public void aGuestWhoLogsInForAPaidBackgroundIsAskedToBuyItOnce() throws Exception {
        UserPreference.setAnonym(context(), true);
        InvitationContentActivity guest = openWithAyah();
        // the store background, which nobody owns whatever the other cases bought
        RecyclerView grid = (RecyclerView) background(guest, 2).getParent();
        await("store background", () -> grid.findViewHolderForAdapterPosition(1) != null);
        // A guest tapping the store background is asked to log in first.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        LoginDialog login = shown(guest, LoginDialog.class);
        // Switches the login dialog to its email and password form.
        tap(login.getView().findViewById(R.id.tvLoginOther));
        ((EditText) login.getView().findViewById(R.id.edtEmail)).setText(AISYAH);
        ((EditText) login.getView().findViewById(R.id.edtPass)).setText("rahasia123");
        tap(login.getView().findViewById(R.id.btnSubmit));

        // After the login succeeds, the purchase is offered without another tap.
        shown(guest, ConfirmationDialog.class);
        // the login refreshes the points more than once; the purchase is still offered only once
        long settled = System.currentTimeMillis() + 1000;
        await("the other point refreshes", () -> System.currentTimeMillis() > settled);
        // Each refresh could show its own confirmation, so exactly one must be on screen.
        assertEquals(1, guest.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmationDialog).count());
    }
}
