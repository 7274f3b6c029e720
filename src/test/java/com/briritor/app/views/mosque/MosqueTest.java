package com.briritor.app.views.mosque;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.views.doa.StubBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 36: the mosque map opens on a mosque from a notification; a mosque registered from the map
 * is found by name and, not yet active, can be recommended.
 */
@RunWith(RobolectricTestRunner.class)
public class MosqueTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        StubBackend.stop();
    }

    private static Dialog card(MosqueActivity map) {
        return until(() -> {
            Fragment f = map.getSupportFragmentManager().findFragmentByTag(InfoMosqueFragment.class.getCanonicalName());
            return f == null ? null : ((DialogFragment) f).getDialog();
        });
    }

    @Test
    public void aRegisteredMosqueIsFoundOnTheMapAndRecommended() {
        StubBackend.login("budi@briritor.example");
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MosqueActivity.class)
                .putExtra("id", "msj01").putExtra("action_extra", "-6.1702|106.8314");
        MosqueActivity map = Robolectric.buildActivity(MosqueActivity.class, notification).setup().get();
        Dialog istiqlal = card(map);
        assertEquals("Masjid Istiqlal", ((TextView) istiqlal.findViewById(R.id.txtTitle)).getText().toString());
        istiqlal.dismiss();

        tap(map.findViewById(R.id.btnAdd));
        Intent add = shadowOf(map).getNextStartedActivity();
        RegisterMosqueActivity register = Robolectric.buildActivity(RegisterMosqueActivity.class, add).setup().get();
        until(() -> register.findViewById(R.id.edtTitle));
        ((EditText) register.findViewById(R.id.edtTitle)).setText("Masjid Al-Ikhlas Percobaan");
        ((EditText) register.findViewById(R.id.edtAddress)).setText("Jl. Melati 7");
        ((EditText) register.findViewById(R.id.edtCity)).setText("Jakarta Pusat");
        tap(register.findViewById(R.id.btnRegister));
        until(register::isFinishing);
        assertEquals(register.getString(R.string.success_register_mosque), ShadowToast.getTextOfLatestToast());

        ((SearchView) map.findViewById(R.id.searchView)).setQuery("Ikhlas", false);
        RecyclerView results = map.findViewById(R.id.mRecycler);
        until(() -> row(results, R.id.txtTitle, "Masjid Al-Ikhlas Percobaan")).performClick();
        Dialog ikhlas = until(() -> {
            Dialog d = card(map);
            return "Masjid Al-Ikhlas Percobaan".contentEquals(((TextView) d.findViewById(R.id.txtTitle)).getText()) ? d : null;
        });
        tap(ikhlas.findViewById(R.id.btnInfaq));
        DialogFragment recommend = until(() -> (DialogFragment) map.getSupportFragmentManager()
                .findFragmentByTag(InfoMosqueFragment.class.getCanonicalName()).getChildFragmentManager()
                .findFragmentByTag(MosqueRecommendationDialog.class.getCanonicalName()));
        tap(until(recommend::getDialog).findViewById(R.id.btnRecommendation));
        until(() -> map.getString(R.string.success_recommend_mosque).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(recommend.getDialog() == null || !recommend.getDialog().isShowing());
    }
}
