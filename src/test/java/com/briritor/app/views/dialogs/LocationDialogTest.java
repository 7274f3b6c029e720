/*
 * One Robolectric test walks from the adzan settings screen through the current-location dialog
 * into the manual search dialog. It filters the places that StubBackend serves by name, taps the
 * match, and reads back what UserPreference stored. Each dialog and list shows asynchronously, so
 * the test reaches it through until, which keeps retrying its supplier.
 */
package com.briritor.app.views.dialogs;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.doa.StubBackend;
import com.briritor.app.views.setting.SettingAdzanActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A place found by name in the location search becomes the prayer-time location. */
@RunWith(RobolectricTestRunner.class)
public class LocationDialogTest {

    /**
     * The backend is started once for the whole class.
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
    public void aPlaceFoundByNameIsSavedWithItsCorrections() {
        Context ctx = RuntimeEnvironment.getApplication();
        SettingAdzanActivity settings = Robolectric.buildActivity(SettingAdzanActivity.class).setup().get();
        tap(settings.findViewById(R.id.lnLocation));
        // The manual dialog is not in the activity's manager; it is a child fragment of the choose
        // dialog, tagged "manual".
        CurrentLocationDialog choose = until(() -> (CurrentLocationDialog) settings.getBaseFragmentManager().findFragmentByTag("CurrentLocationDialog"));
        tap(until(() -> choose.getDialog()).findViewById(R.id.btnChooseCustoLocation));
        LocationManualDialog manual = until(() -> (LocationManualDialog) choose.getChildFragmentManager().findFragmentByTag("manual"));
        Dialog search = until(manual::getDialog);
        RecyclerView places = search.findViewById(R.id.mRecycler);
        // The test waits for more than one place before typing, so it is the search text that
        // narrows the list down to the match.
        until(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 1);

        ((EditText) search.findViewById(R.id.edit_search)).setText("Makassar");
        // The found row itself is clicked; there is no separate confirm step.
        until(() -> row(places, R.id.namaTV, "Kota Makassar")).performClick();

        LocationUser saved = UserPreference.getUserLocation(ctx);
        // Coordinates are compared with a tolerance of 1e-4 degrees.
        assertEquals(-5.1477, saved.getLatitude(), 1e-4);
        assertEquals(119.4327, saved.getLongitude(), 1e-4);
        assertEquals(8, saved.getTimezone());
        // All seven correction values are stored as zero for a place picked this way.
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0}, UserPreference.getUserHitungKoreksi(ctx));
        // Picking a place closes the search dialog, whether it is dismissed or only hidden.
        until(() -> manual.getDialog() == null || !manual.getDialog().isShowing());
    }
}
