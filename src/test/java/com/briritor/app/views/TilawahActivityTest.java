package com.briritor.app.views;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.TilawahAddDialog;
import com.briritor.app.views.dialogs.TilawahkuDialog;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Tilawahku, the user's pembatas and markers. */
@RunWith(RobolectricTestRunner.class)
public class TilawahActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        QuranTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The shown row with that name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The names the list shows, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    /** The markers the stand-in holds for the user, by name. */
    private static Set<String> serverNames(String token) {
        Set<String> names = new HashSet<>();
        try {
            for (JsonElement t : JsonParser.parseString(QuranTestSupport.get("/users/me/tilawah", token)).getAsJsonObject().getAsJsonArray("data")) {
                names.add(t.getAsJsonObject().get("name").getAsString());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return names;
    }

    /** The phone's rows as "name:status". */
    private static Set<String> phoneRows() {
        Set<String> rows = new HashSet<>();
        try (Cursor c = BaseApp.getAppComponent().bririTorDb().getOpenHelper().getReadableDatabase().query("SELECT name, status FROM tilawahku")) {
            while (c.moveToNext()) rows.add(c.getString(0) + ":" + c.getString(1));
        }
        return rows;
    }

    /** Gives the marker in the open marker dialog this name and saves it. */
    private static void name(FragmentManager fm, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((TilawahAddDialog) fm.findFragmentByTag("TilawahAddDialog")).getDialog();
        TextView input = dialog.findViewById(R.id.inputText);
        await("the dialog's name", () -> input.getText().length() > 0);
        input.setText(name);
        tap(dialog.findViewById(R.id.btnOk));
        await("the marker saved", () -> fm.findFragmentByTag("TilawahAddDialog") == null);
    }

    /** Deletes the marker of the open marker dialog, confirming. */
    private static void delete(FragmentManager fm) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        TilawahAddDialog dialog = (TilawahAddDialog) fm.findFragmentByTag("TilawahAddDialog");
        tap(dialog.getDialog().findViewById(R.id.btnDelete));
        tap(((ConfirmationDialog) dialog.getChildFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.btnOk));
        await("the marker deleted", () -> fm.findFragmentByTag("TilawahAddDialog") == null);
    }

    /** Adds a marker at an ayah, as the reader's "add marker" does. */
    private static void addMarker(FragmentManager fm, int surah, int ayah, int page, String name) throws Exception {
        QuranAyah at = new QuranAyah();
        at.setSurah(surah);
        at.setAyah(ayah);
        at.setPage(page);
        TilawahAddDialog.newInstance(at, "font_ayat", 1).show(fm, "TilawahAddDialog");
        name(fm, name);
    }

    /** Waits until the stand-in holds exactly these markers and the phone has them, sent, and no others. */
    private static void awaitSent(String token, String... names) throws Exception {
        Set<String> rows = new HashSet<>();
        for (String name : names) rows.add(name + ":send");
        await("the markers on the server and the phone", () -> serverNames(token).equals(Set.of(names)) && phoneRows().equals(rows));
        // The app clears its sync flag half a second after a post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Stores a pembatas on the server, as another device of the same user would. */
    private static void serverPembatas(String token, int code, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/users/me/tilawah").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("[{\"marker_code\":" + code + ",\"name\":\"" + name + "\",\"quran_type\":\"md\",\"surah\":3,\"ayah\":92,"
                    + "\"page\":62,\"note\":\"\",\"created_date\":1700000000000}]").getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    /**
     * A signed-in user's Tilawahku fetches the pembatas kept on the server, lists it, and opens it
     * in the image reader of its edition.
     */
    @Test
    public void syncsFromTheServerAndOpensTheReader() throws Exception {
        serverPembatas(QuranTestSupport.signIn(context), 3, "Pembatas subuh");
        TilawahActivity activity = Robolectric.buildActivity(TilawahActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        await("the synced pembatas", () -> row(list, "Pembatas subuh") != null);
        tap(row(list, "Pembatas subuh"));
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuranImageActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("MADINAH", reader.getStringExtra("QURAN_LAST"));
        assertEquals(62, ((Tilawahku) reader.getParcelableExtra("extra_pembatas")).getPage());
        assertEquals("MADINAH", QuranImagePreference.getLastPosition(context));
    }

    /** A pembatas whose surah is not in the surah table (0) still lists, without a surah name. */
    @Test
    public void listsAPembatasWithoutAKnownSurah() throws Exception {
        saveUnnamedPembatas2("md", 0, 0);
        TilawahActivity activity = Robolectric.buildActivity(TilawahActivity.class, new Intent().putExtra("sync_request", false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        await("the pembatas", () -> row(list, "Pembatas 2") != null);
    }

    /** The quick dialog fills in a missing name and note from the pembatas number and its surah. */
    @Test
    public void dialogNamesUnnamedPembatas() throws Exception {
        saveUnnamedPembatas2("id", 2, 255);
        TilawahActivity host = Robolectric.buildActivity(TilawahActivity.class, new Intent().putExtra("sync_request", false)).setup().get();
        new TilawahkuDialog().show(host.getSupportFragmentManager(), "TilawahkuDialog");
        shadowOf(Looper.getMainLooper()).idle();
        TilawahkuDialog dialog = (TilawahkuDialog) host.getSupportFragmentManager().findFragmentByTag("TilawahkuDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.mRecycler);
        await("the pembatas", () -> row(list, "Pembatas 2") != null);
        assertEquals("Halaman 42 | QS 2. Al-Baqarah: 255", ((TextView) row(list, "Pembatas 2").findViewById(R.id.txtNote)).getText().toString());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.layerNoData).getVisibility());
    }

    /**
     * From the home screen: two markers made on the phone reach the stand-in, then their rename
     * and deletion in the Tilawah tab; a sync brings another phone's pembatas down and leaves the
     * phone, its Tilawah tab and Tilawahku with exactly the live markers.
     */
    @Test
    public void phoneMarkersReachTheServerAndStayRightAfterASync() throws Exception {
        String token = AccountTestSupport.signIn(context, "aisyah@briritor.example").getToken();
        FirebaseApp.initializeApp(context);
        UserPreference.setFirstTime(context, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        addMarker(home.getSupportFragmentManager(), 18, 10, 294, "Al-Kahfi");
        addMarker(home.getSupportFragmentManager(), 36, 1, 440, "Yasin");
        // The pembatas 1 (no name) that the app seeds into a new database goes along.
        awaitSent(token, "", "Al-Kahfi", "Yasin");

        tap(home.findViewById(R.id.tabRead));
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("activity_tag");
        RecyclerView markers = tab.requireView().findViewById(R.id.mRecyclerMarker);
        await("the tab's markers", () -> row(markers, "Al-Kahfi") != null && row(markers, "Yasin") != null);
        tap(row(markers, "Al-Kahfi").findViewById(R.id.btnAction));
        name(tab.getChildFragmentManager(), "Al-Kahfi 10");
        await("the renamed marker", () -> row(markers, "Al-Kahfi 10") != null);
        tap(row(markers, "Yasin").findViewById(R.id.btnAction));
        delete(tab.getChildFragmentManager());
        awaitSent(token, "", "Al-Kahfi 10");

        serverPembatas(token, 3, "Pembatas subuh");
        TilawahActivity tilawah = Robolectric.buildActivity(TilawahActivity.class).setup().get();
        RecyclerView list = tilawah.findViewById(R.id.mRecycler);
        await("the other phone's pembatas", () -> row(list, "Pembatas subuh") != null);
        assertEquals(Set.of(":send", "Pembatas subuh:send", "Al-Kahfi 10:send"), phoneRows());
        assertEquals(List.of("Al-Kahfi 10", "Pembatas 1", "Pembatas subuh"), names(list));
        RecyclerView pembatas = tab.requireView().findViewById(R.id.recyclerTilawahku);
        await("the tab's pembatas", () -> row(pembatas, "Pembatas subuh") != null);
        assertEquals(List.of("Al-Kahfi 10"), names(markers));
    }

    /**
     * A pembatas deleted on the phone stays deleted through a sync that brings another one down,
     * in Tilawahku and, with the deletion not yet sent (offline), in the home screen's Tilawah tab.
     */
    @Test
    public void aDeletedPembatasStaysDeleted() throws Exception {
        String token = AccountTestSupport.signIn(context, "aisyah@briritor.example").getToken();
        serverPembatas(token, 3, "Pembatas subuh");
        TilawahActivity first = Robolectric.buildActivity(TilawahActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.mRecycler);
        await("the synced pembatas", () -> row(list, "Pembatas subuh") != null);
        tap(row(list, "Pembatas subuh").findViewById(R.id.btnAction));
        delete(first.getSupportFragmentManager());

        serverPembatas(token, 4, "Pembatas isya");
        TilawahActivity second = Robolectric.buildActivity(TilawahActivity.class).setup().get();
        RecyclerView synced = second.findViewById(R.id.mRecycler);
        await("the new pembatas", () -> row(synced, "Pembatas isya") != null);
        assertEquals(List.of("Pembatas 1", "Pembatas isya"), names(synced));
        assertEquals(View.GONE, second.findViewById(R.id.layerNoData).getVisibility());

        StubServer.stop();
        FirebaseApp.initializeApp(context);
        UserPreference.setFirstTime(context, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tabRead));
        RecyclerView tab = home.getSupportFragmentManager().findFragmentByTag("activity_tag").requireView().findViewById(R.id.recyclerTilawahku);
        await("the tab's pembatas", () -> row(tab, "Pembatas isya") != null);
        assertEquals(List.of("Pembatas isya", "Pembatas 1"), names(tab));
    }

    /** Saves pembatas 2, unnamed and without a note, at page 42 on the given surah and ayah. */
    private static void saveUnnamedPembatas2(String typeQuran, int surah, int ayah) {
        Tilawahku pembatas = new Tilawahku();
        pembatas.setName("");
        pembatas.setPembatasId(2);
        pembatas.setTypeQuran(typeQuran);
        pembatas.setSurah(surah);
        pembatas.setAyah(ayah);
        pembatas.setPage(42);
        pembatas.setPostDate("1700000000000");
        pembatas.setStatus("create");
        BaseApp.getAppComponent().tilawahkuRepository().insertOrReplace(pembatas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }
}
