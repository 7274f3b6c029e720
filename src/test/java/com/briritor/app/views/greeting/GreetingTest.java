package com.briritor.app.views.greeting;

import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.AccountTestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Greeting cards by tag from the server; a card opens in the editor, which writes the typed
 * name over the card; a twibbon card is shared only after a photo is added.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        // The cards' font is on the device already, so opening a card starts no font download
        // (both notes name the same file, and here the two downloads would race).
        File font = new File(ContentUtils.getDownloadFileName(AccountTestSupport.context(), "/.font",
                URLUtil.guessFileName("https://source.content-host.example/fonts/DejaVuSans.ttf", null, null)));
        // The font's path is built the same way the app builds its download target, from the
        // download folder "/.font" and the file name guessed from the font URL, so the app finds
        // the file and does not download it.
        font.getParentFile().mkdirs();
        // An empty file is enough, since only the file's presence matters here.
        font.createNewFile();
    }

    @After
    public void tearDown() {
        // Undoes the sign-in and the server setup so the next test starts clean.
        AccountTestSupport.reset();
    }

    private static GreetingDetailActivity openCard(Intent intent) {
        // idle() runs the pending main-thread work, so the card's data has loaded when the caller
        // reads the views.
        GreetingDetailActivity detail = Robolectric.buildActivity(GreetingDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    @Test
    public void cardsByTagOpenInTheEditor_whichWritesTheNameOverTheCard() {
        GreetingActivity greeting = Robolectric.buildActivity(GreetingActivity.class).setup().get();
        idle();
        // The server offers three tags, one tab each.
        assertEquals(3, ((TabLayout) greeting.findViewById(R.id.mTabs)).getTabCount());
        // The tag "f0" gives the first tab's fragment, whose list holds that tag's cards.
        RecyclerView cards = greeting.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.mRecycler);
        // The first tag has two cards on the server.
        assertEquals(2, cards.getAdapter().getItemCount());

        // Tapping the first card starts the editor with that card's extras.
        row(cards, 0).performClick();
        Intent open = shadowOf(greeting).getNextStartedActivity();
        assertEquals(GreetingDetailActivity.class.getName(), open.getComponent().getClassName());
        GreetingDetailActivity detail = openCard(open);

        assertEquals("Selamat Idul Fitri", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        ((EditText) detail.findViewById(R.id.edtName)).setText("Keluarga Aisyah");
        // The name typed into the field is copied straight onto the card's text.
        assertEquals("Keluarga Aisyah", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        // An ordinary card can be shared without adding a photo.
        assertTrue(detail.findViewById(R.id.btnShare).isEnabled());
    }

    @Test
    public void aTwibbonCardWaitsForAPhotoBeforeSharing() {
        // card02 is the twibbon card, opened by its id alone.
        GreetingDetailActivity detail = openCard(new Intent(AccountTestSupport.context(), GreetingDetailActivity.class)
                .putExtra(GreetingDetailActivity.ID_CARD, "card02"));
        // Sharing stays off, and the add-photo button is shown, until a photo is picked.
        assertFalse(detail.findViewById(R.id.btnShare).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnAddImage).getVisibility());
    }
}
