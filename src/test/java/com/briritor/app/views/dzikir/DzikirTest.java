/*
 * Drives the dzikir screens through Robolectric against a stub content backend that is started
 * once for the class and shared by every test. The first two tests work only on the tasbih counter
 * and its target dialog, checking both the view text and the counter values stored in
 * UserPreference. The third follows the path from a menu row, through the bottom sheet of
 * submenus, to the step screen that the sheet's row starts. There it downloads the steps and then
 * opens the same screen again to show that the stored steps come back without a download.
 */
package com.briritor.app.views.dzikir;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.doa.StubBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tasbih counter, and a submenu's steps downloaded from the content host, stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class DzikirTest {

    /**
     * The stub backend is started once for every test in the class, because the step download and
     * the menu lists read from it.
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
    public void theTasbihCountsUpToTheChosenTargetThenStartsAgainAndResets() {
        // setup() runs the activity through create, start and resume, so the views and stored
        // preferences are ready before any tap.
        DzikirActivity dzikir = Robolectric.buildActivity(DzikirActivity.class).setup().get();
        Button tasbih = dzikir.findViewById(R.id.btnTasbih);
        Button target = dzikir.findViewById(R.id.btnTargetCounter);
        // With nothing chosen yet, the target shows its starting value of 33.
        assertEquals("33", target.getText().toString());

        tap(target);
        // The dialog is looked up by its fragment tag, and until keeps retrying until the fragment
        // manager returns it.
        DialogFragment count = until(() -> (DialogFragment) dzikir.getSupportFragmentManager().findFragmentByTag("DzikirCountDialog"));
        tap(count.getDialog().findViewById(R.id.btn3times));
        tap(count.getDialog().findViewById(R.id.btnSave));
        // Waiting for the dialog to leave the fragment manager makes sure the save has finished
        // before the new target is read.
        until(() -> !count.isAdded());
        assertEquals("3", target.getText().toString());
        assertEquals(3, UserPreference.getZikirMaxCounter(dzikir));

        // With a target of 3, the first three taps count 1, 2 and 3, and the fourth starts again,
        // so the button and the stored counter both read 1.
        for (int i = 0; i < 4; i++) {
            tap(tasbih);
        }
        assertEquals("1", tasbih.getText().toString());
        assertEquals(1, UserPreference.getZikirCounter(dzikir));

        // Reset sets the shown count and the stored count back to 0.
        tap(dzikir.findViewById(R.id.btnReset));
        assertEquals("0", tasbih.getText().toString());
        assertEquals(0, UserPreference.getZikirCounter(dzikir));
    }

    @Test
    public void aTargetTooLongForANumberIsRefusedWithoutACrash() {
        DzikirActivity dzikir = Robolectric.buildActivity(DzikirActivity.class).setup().get();
        Button target = dzikir.findViewById(R.id.btnTargetCounter);

        tap(target);
        DialogFragment count = until(() -> (DialogFragment) dzikir.getSupportFragmentManager().findFragmentByTag("DzikirCountDialog"));
        ((EditText) count.getDialog().findViewById(R.id.edtCount)).setText("12345678901");
        // Eleven digits overflow an int, so the save is refused and the dialog closes without
        // crashing.
        tap(count.getDialog().findViewById(R.id.btnSave));
        until(() -> !count.isAdded());
        // The refused value leaves the target at its earlier 33.
        assertEquals("33", target.getText().toString());
    }

    @Test
    public void aSubmenusStepsAreDownloadedStoredAndShown() {
        DzikirActivity dzikir = Robolectric.buildActivity(DzikirActivity.class).setup().get();
        RecyclerView menus = dzikir.findViewById(R.id.mRecycler);
        // until returns the matching row once the menu list has loaded it from the backend.
        tap(until(() -> row(menus, R.id.namaTV, "Dzikir Pagi")));
        // The bottom sheet is found under its class's full name, which is the tag this lookup
        // expects.
        DialogFragment sheet = until(() -> (DialogFragment) dzikir.getSupportFragmentManager()
                .findFragmentByTag("com.briritor.app.views.bottomsheet.DzikirBottomFragment"));
        RecyclerView submenus = sheet.getDialog().findViewById(R.id.mRecycler);
        tap(until(() -> row(submenus, R.id.txtName, "Dzikir Pagi Lengkap")));
        // The submenu row starts the step screen, and its intent is taken from the recorded starts
        // so the screen can be built with the same extras.
        Intent opened = shadowOf(dzikir).getNextStartedActivity();

        DzikirStepActivity steps = Robolectric.buildActivity(DzikirStepActivity.class, opened).setup().get();
        // Before any download, the welcome card is shown in place of the steps.
        assertEquals(View.VISIBLE, steps.findViewById(R.id.cardWelcome).getVisibility());
        tap(steps.findViewById(R.id.btnDownload));
        // The fragment container shows "1/2" once the first of the two downloaded steps is on
        // screen.
        until(() -> "1/2".equals(text(steps.findViewById(R.id.fragmentContainer), R.id.txtStep)));
        assertEquals(View.GONE, steps.findViewById(R.id.cardWelcome).getVisibility());
        RecyclerView pages = steps.findViewById(R.id.mRecycler);
        until(() -> row(pages, R.id.txtTitle, "Istighfar"));
        // The step's own target, 3, replaces the counter's default.
        assertEquals("3", text(steps.findViewById(R.id.fragmentContainer), R.id.btnTargetCounter));

        // Stored: the screen opened again shows the steps without a download.
        DzikirStepActivity again = Robolectric.buildActivity(DzikirStepActivity.class, opened).setup().get();
        until(() -> "1/2".equals(text(again.findViewById(R.id.fragmentContainer), R.id.txtStep)));
        assertEquals(View.GONE, again.findViewById(R.id.cardWelcome).getVisibility());
    }

    /**
     * Returns null when the view is not there yet, so until keeps waiting instead of failing
     * early.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
