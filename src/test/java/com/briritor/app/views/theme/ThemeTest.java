package com.briritor.app.views.theme;

import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static com.briritor.app.views.AccountTestSupport.signInAnonymously;
import static com.briritor.app.views.doa.StubBackend.holdRequests;
import static com.briritor.app.views.doa.StubBackend.sendHeld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.BackgroundActivity;
import com.briritor.app.views.dialogs.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The theme store lists the server's themes, one priced in points; a free theme is claimed
 * on the server and applied; a theme sold through the store needs a login, and the store answers
 * unpaid here, so nothing is applied; a type chosen while a page is still due, on the home list
 * or in a category, lists only that type; the background picker's Back closes its search first, and a
 * tap hands the chosen cover back.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    private ThemeActivity themes;

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    /** Opens the store and taps the theme with this title, then "use" in its dialog. */
    private void useTheme(String title) {
        themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        idle();
        Fragment home = themes.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        RecyclerView grid = home.requireView().findViewById(R.id.recyclerHeader);
        assertEquals(5, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = row(grid, i);
            String name = ((TextView) item.findViewById(R.id.txtImageName)).getText().toString();
            if ("Masjid Senja".equals(name)) {
                assertEquals("50 Poin", ((TextView) item.findViewById(R.id.txtPrice)).getText().toString());
            }
            if (title.equals(name)) {
                item.performClick();
            }
        }
        idle();
        Fragment dialog = themes.getSupportFragmentManager().findFragmentByTag("ThemeSelectDialog");
        dialog.requireView().findViewById(R.id.btnUseTheme).performClick();
        idle();
    }

    @Test
    public void aFreeThemeIsClaimedAndApplied() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        useTheme("Senja Tenang");
        assertEquals("gal01", UserPreference.getGallery(themes).getId());
    }

    @Test
    public void aStoreThemeNeedsALogin_andTheStoreAnswersUnpaid() throws Exception {
        signInAnonymously(AccountTestSupport.context());
        useTheme("Kaligrafi Emas");
        assertEquals(themes.getString(R.string.error_need_login_before_purchase), ShadowToast.getTextOfLatestToast());
        assertTrue(themes.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginDialog));

        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        useTheme("Kaligrafi Emas");
        Fragment confirm = themes.getSupportFragmentManager().findFragmentByTag("");
        confirm.requireView().findViewById(R.id.btnOk).performClick();
        idle();
        assertNull(UserPreference.getGallery(themes));
    }

    @Test
    public void aTypeChosenWhileTheFirstPageIsDueListsOnlyThatType() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Only the main thread runs here: the page of all themes is still due at the stand-in.
        shadowOf(Looper.getMainLooper()).idle();
        ThemeHomeFragment home = (ThemeHomeFragment) themes.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        row(typeFilter(() -> home.filterListener(0, 0)), 1).performClick();
        idle();
        RecyclerView grid = home.requireView().findViewById(R.id.recyclerHeader);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void aTypeChosenInACategoryWhileTheFirstPageIsDueListsOnlyThatType() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        idle();
        themes.categoryListenerList("gcat02", "Kaligrafi");
        // Only the main thread runs here: the category's page of all themes is still due at the stand-in.
        shadowOf(Looper.getMainLooper()).idle();
        ThemeCollectionFragment collection = (ThemeCollectionFragment) themes.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        RecyclerView types = typeFilter(() -> collection.filterListener(0, 0));
        holdRequests();
        row(types, 1).performClick();
        idle();
        // The page of all themes has come; the page of image themes is still held.
        RecyclerView grid = collection.requireView().findViewById(R.id.recyclerCollection);
        assertEquals(0, grid.getAdapter().getItemCount());
        sendHeld();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /** Opens a list's filter dialog and returns its list of types. */
    private RecyclerView typeFilter(Runnable openFilter) {
        openFilter.run();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) themes.getSupportFragmentManager().findFragmentByTag("ThemeFilterDialog");
        return filter.getDialog().findViewById(R.id.recyclerType);
    }

    @Test
    public void theBackgroundPickerReturnsTheChosenCover() {
        signIn(AccountTestSupport.context(), "aisyah@briritor.example");
        BackgroundActivity picker = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        idle();
        RecyclerView covers = picker.findViewById(R.id.list);
        assertEquals(2, covers.getAdapter().getItemCount());

        picker.findViewById(R.id.searchIV).performClick();
        idle();
        picker.onBackPressed();
        idle();
        assertEquals(View.GONE, picker.findViewById(R.id.searchLayout).getVisibility());
        assertFalse(picker.isFinishing());

        row(covers, 1).performClick();
        assertEquals(200, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("image").endsWith("/img/cover_laut.png"));
    }
}
