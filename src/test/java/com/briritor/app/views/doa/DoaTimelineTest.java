/*
 * Robolectric tests of the doa list and detail screens against StubBackend; each test signs in
 * through StubBackend.login before it builds an activity. They cover an amin raising a doa's count
 * on the timeline and the detail screen reading that count back by id. They also cover the options
 * popup marking a favourite that the favourite tab then lists, a page answer held back until after
 * a tab change, and a failed amin that gives the button back. Rows are found by their text with
 * StubBackend.row, and every asynchronous result is awaited with until.
 */
package com.briritor.app.views.doa;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Doa;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The doa timeline and a doa's detail, with amin, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoaTimelineTest {

    /**
     * These texts identify the doa rows, so the backend's timeline must contain them word for
     * word.
     */
    private static final String FOR_BUDI = "Semoga Budi sukses ujiannya.";
    private static final String BY_AISYAH = "Ya Allah, sembuhkanlah ibuku yang sedang sakit.";

    /**
     * One backend serves every test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        StubBackend.stop();
    }

    @Test
    public void aminOnTheTimelineRaisesTheCountAndTheDetailReadsItFromTheServer() {
        StubBackend.login("budi@briritor.example");
        DoaListActivity list = Robolectric.buildActivity(DoaListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View doa = until(() -> row(recycler, R.id.txtMain, FOR_BUDI));
        // Before any amin, the doa's row shows the no-amin label.
        assertEquals(View.VISIBLE, doa.findViewById(R.id.txtNoAmin).getVisibility());

        // The ripple layout hands its click listener to its child, where a finger lands.
        tap(((ViewGroup) doa.findViewById(R.id.btnPray)).getChildAt(0));
        // The row is looked up again on each try because the list rebinds its views; both the
        // count text and the amin container must update.
        until(() -> {
            View changed = row(recycler, R.id.txtMain, FOR_BUDI);
            return changed != null && "1 kali diaminkan".equals(text(changed, R.id.txtDoaTimes))
                    && changed.findViewById(R.id.containerAmin).getVisibility() == View.VISIBLE;
        });

        // Opened as a notification opens it, with the doa's id: count and amin list come from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoaUserDetailActivity.class).putExtra("id", "doa03");
        // Only the id is passed, with no doa object, so the detail screen has to load the count
        // and the amin list itself.
        DoaUserDetailActivity detail = Robolectric.buildActivity(DoaUserDetailActivity.class, intent).setup().get();
        until(() -> "1 kali diaminkan".equals(text(detail.getWindow().getDecorView(), R.id.txtDoaTimes)));
        RecyclerView amins = detail.findViewById(R.id.recycler);
        // The signed-in user's own amin is listed under the name "Kamu".
        until(() -> row(amins, R.id.txtName, "Kamu"));
    }

    @Test
    public void theOptionsPopupFavouritesADoaAndTheFavouriteTabListsIt() {
        StubBackend.login("budi@briritor.example");
        DoaListActivity list = Robolectric.buildActivity(DoaListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View doa = until(() -> row(recycler, R.id.txtMain, BY_AISYAH));
        // The doa starts out without a favourite mark.
        assertEquals(View.GONE, doa.findViewById(R.id.imgFavorite).getVisibility());

        tap(doa.findViewById(R.id.imgMoreMenu));
        // The options popup is found under the tag "ThemeFilterDialog".
        DialogFragment popup = until(() -> (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("ThemeFilterDialog"));
        RecyclerView options = popup.getDialog().findViewById(R.id.recycler);
        tap(until(() -> row(options, R.id.txtTitle, "Tambah ke doa favorit")));
        // The row is found afresh because the list rebinds after the favourite change.
        until(() -> row(recycler, R.id.txtMain, BY_AISYAH).findViewById(R.id.imgFavorite).getVisibility() == View.VISIBLE);

        RecyclerView tabs = list.findViewById(R.id.recyclerType);
        tap(until(() -> row(tabs, R.id.txtType, "Favorit")));
        // The favourite tab must hold exactly one row, the doa just marked.
        until(() -> recycler.getChildCount() == 1 && row(recycler, R.id.txtMain, BY_AISYAH) != null);
    }

    @Test
    public void aPageStillDueForTheLeftTabStaysOutOfTheNewTab() {
        StubBackend.login("budi@briritor.example");
        // The requests wait here, so the first tab's page is still due when the user changes tab.
        StubBackend.holdRequests();
        // The finally block calls RxJavaPlugins.reset even if an assertion fails, so no plugin
        // hook set during this test carries into the next.
        try {
            DoaListActivity list = Robolectric.buildActivity(DoaListActivity.class).setup().get();
            RecyclerView tabs = list.findViewById(R.id.recyclerType);
            tap(until(() -> row(tabs, R.id.txtType, "Untukku")));
            // The held answers are released only after the tab change, so the left tab's page
            // arrives late.
            StubBackend.sendHeld();
            RecyclerView recycler = list.findViewById(R.id.recycler);
            until(() -> row(recycler, R.id.txtMain, FOR_BUDI));
            // A single item means the late page from the left tab added none of its rows to the
            // new tab.
            assertEquals(1, recycler.getAdapter().getItemCount());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aFailedAminShowsTheServersMessageAndLetsTheUserTryAgain() {
        StubBackend.login("budi@briritor.example");
        // A doa with an empty amin list, passed whole under "data", so the screen does not need to
        // load it by id.
        Doa gone = new Gson().fromJson("{\"_id\":\"doa99\",\"text\":\"Doa yang sudah dihapus\",\"user_amin\":[],"
                + "\"user\":{\"_id\":\"u00000000000000000000001\",\"name\":\"Aisyah Rahma\"}}", Doa.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoaUserDetailActivity.class).putExtra("data", gone);
        DoaUserDetailActivity detail = Robolectric.buildActivity(DoaUserDetailActivity.class, intent).setup().get();
        until(ShadowToast::getLatestToast); // its amin list cannot be read either
        // Clearing the toast ensures the later check sees only the amin's own toast.
        ShadowToast.reset();

        View pray = detail.findViewById(R.id.btnPray);
        tap(pray);
        // The button is disabled while the amin request is in flight.
        assertFalse(pray.isEnabled());
        until(() -> "Doa tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button is enabled again so the user can retry, and the count stays
        // at zero.
        assertTrue(pray.isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtNoAmin).getVisibility());
    }

    /**
     * Reads a TextView's text below the given root view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
