/*
 * Runs the mosque map flows against StubBackend, which starts once for the class and stops after
 * it, using its tap, until and row helpers to act on the UI. mapFromNotification logs in and opens
 * MosqueActivity with the extras of a notification. card() waits until the topmost
 * InfoMosqueFragment dialog shows the expected title. One test holds requests with holdRequests
 * and releases them with sendHeld after the screens are gone. release() resets RxJavaPlugins after
 * each test, dropping the error handler that test installed.
 */
package com.briritor.app.views.mosque;

import static com.briritor.app.views.doa.StubBackend.holdRequests;
import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.sendHeld;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Mosque;
import com.briritor.app.views.dialogs.ReportDialog;
import com.briritor.app.views.doa.StubBackend;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mosque map opens on a mosque from a notification; a mosque registered from the map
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

    @After
    public void release() {
        RxJavaPlugins.reset();
    }

    /** The mosque card on top (the map may open one twice: from the tap and from its reload). */
    private static InfoMosqueFragment card(MosqueActivity map, String name) {
        // Each pass scans all fragments and keeps the last InfoMosqueFragment that still has a
        // dialog, so with two cards open the later one wins; it yields null until that card's
        // title equals the name.
        return until(() -> {
            InfoMosqueFragment top = null;
            for (Fragment f : map.getSupportFragmentManager().getFragments()) {
                if (f instanceof InfoMosqueFragment && ((InfoMosqueFragment) f).getDialog() != null) top = (InfoMosqueFragment) f;
            }
            // contentEquals compares the name with the CharSequence from getText, which need not
            // be a String.
            return top != null && name.contentEquals(((TextView) top.getDialog().findViewById(R.id.txtTitle)).getText()) ? top : null;
        });
    }

    /** Budi opens the map from a notification about Masjid Istiqlal. */
    private static MosqueActivity mapFromNotification() {
        StubBackend.login("budi@briritor.example");
        // The id and action_extra extras make the map open on mosque msj01's card, which the tests
        // then wait for.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MosqueActivity.class)
                .putExtra("id", "msj01").putExtra("action_extra", "-6.1702|106.8314");
        MosqueActivity map = Robolectric.buildActivity(MosqueActivity.class, notification).setup().get();
        return map;
    }

    @Test
    public void aRegisteredMosqueIsFoundOnTheMapAndRecommended() {
        MosqueActivity map = mapFromNotification();
        // The notification's card is closed before the register flow starts.
        card(map, "Masjid Istiqlal").dismiss();

        tap(map.findViewById(R.id.btnAdd));
        Intent add = shadowOf(map).getNextStartedActivity();
        // The add button only records the Intent, so the test builds RegisterMosqueActivity from
        // that Intent itself.
        RegisterMosqueActivity register = Robolectric.buildActivity(RegisterMosqueActivity.class, add).setup().get();
        until(() -> register.findViewById(R.id.edtTitle));
        ((EditText) register.findViewById(R.id.edtTitle)).setText("Masjid Al-Ikhlas Percobaan");
        ((EditText) register.findViewById(R.id.edtAddress)).setText("Jl. Melati 7");
        ((EditText) register.findViewById(R.id.edtCity)).setText("Jakarta Pusat");
        tap(register.findViewById(R.id.btnRegister));
        // Registering finishes the screen; the success toast is checked only once it has.
        until(register::isFinishing);
        assertEquals(register.getString(R.string.success_register_mosque), ShadowToast.getTextOfLatestToast());

        ((SearchView) map.findViewById(R.id.searchView)).setQuery("Ikhlas", false);
        RecyclerView results = map.findViewById(R.id.mRecycler);
        until(() -> row(results, R.id.txtTitle, "Masjid Al-Ikhlas Percobaan")).performClick();
        InfoMosqueFragment ikhlas = card(map, "Masjid Al-Ikhlas Percobaan");
        // For this new mosque that is not yet active, infaq opens MosqueRecommendationDialog as a
        // child of the card instead of a form.
        tap(ikhlas.getDialog().findViewById(R.id.btnInfaq));
        DialogFragment recommend = until(() -> (DialogFragment) ikhlas.getChildFragmentManager()
                .findFragmentByTag(MosqueRecommendationDialog.class.getCanonicalName()));
        tap(until(recommend::getDialog).findViewById(R.id.btnRecommendation));
        until(() -> map.getString(R.string.success_recommend_mosque).equals(ShadowToast.getTextOfLatestToast()));
        // After the recommendation, the dialog is either gone or no longer showing.
        assertTrue(recommend.getDialog() == null || !recommend.getDialog().isShowing());

        // an active mosque's infaq opens the form for its donation post
        ((SearchView) map.findViewById(R.id.searchView)).setQuery("Raya Bandung", false);
        until(() -> row(results, R.id.txtTitle, "Masjid Raya Bandung")).performClick();
        tap(card(map, "Masjid Raya Bandung").getDialog().findViewById(R.id.btnInfaq));
        Intent form = shadowOf(map).getNextStartedActivity();
        assertEquals(DonationPackageActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("pst03", ((GroupPost) form.getParcelableExtra("donation")).getId());
    }

    @Test
    public void repliesThatComeAfterTheScreenIsClosedAreDropped() {
        MosqueActivity map = mapFromNotification();
        InfoMosqueFragment istiqlal = card(map, "Masjid Istiqlal");
        // A CopyOnWriteArrayList is used so the handler can add from another thread while the test
        // reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>(); // what the Rx callbacks throw: on a device, a crash
        RxJavaPlugins.setErrorHandler(crashes::add);
        // From here requests are held, so the share and report requests go out only at sendHeld
        // after the card is dismissed, and their replies reach a closed card.
        holdRequests();
        tap(istiqlal.getDialog().findViewById(R.id.btnShare));
        tap(istiqlal.getDialog().findViewById(R.id.btnReport));
        DialogFragment report = until(() -> (DialogFragment) istiqlal.getChildFragmentManager()
                .findFragmentByTag(ReportDialog.class.getCanonicalName()));
        ((EditText) until(report::getDialog).findViewById(R.id.edittext)).setText("Alamat tidak sesuai");
        tap(report.getDialog().findViewById(R.id.btnOk));
        istiqlal.dismiss();
        sendHeld();

        // the register screen is left with its request still pending
        tap(map.findViewById(R.id.btnAdd));
        ActivityController<RegisterMosqueActivity> register =
                Robolectric.buildActivity(RegisterMosqueActivity.class, shadowOf(map).getNextStartedActivity()).setup();
        until(() -> register.get().findViewById(R.id.edtTitle));
        ((EditText) register.get().findViewById(R.id.edtTitle)).setText("Masjid Nurul Huda Percobaan");
        ((EditText) register.get().findViewById(R.id.edtAddress)).setText("Jl. Kenanga 3");
        ((EditText) register.get().findViewById(R.id.edtCity)).setText("Jakarta Timur");
        tap(register.get().findViewById(R.id.btnRegister));
        // The register screen is destroyed before its held request is released; this is the second
        // late reply.
        register.pause().stop().destroy();
        sendHeld();
        // Any error that a late reply raises in an Rx callback lands in crashes, so the list must
        // stay empty.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void infaqOnAnActiveMosqueWithoutADonationRecordOpensNothing() {
        StubBackend.login("budi@briritor.example");
        MosqueActivity map = Robolectric.buildActivity(MosqueActivity.class).setup().get();
        // the donation record is not kept in the card's arguments when they are parcelled
        Mosque mosque = new Gson().fromJson("{\"_id\":\"msj09\",\"name\":\"Masjid Tanpa Donasi\",\"is_active\":true}", Mosque.class);
        InfoMosqueFragment.newInstance(mosque).show(map.getSupportFragmentManager(), "card");
        InfoMosqueFragment card = card(map, "Masjid Tanpa Donasi");
        // Activities started earlier are cleared, so the null check below covers only the infaq
        // tap.
        shadowOf(map).clearNextStartedActivities();
        tap(card.getDialog().findViewById(R.id.btnInfaq));
        assertNull(shadowOf(map).getNextStartedActivity());
    }
}
