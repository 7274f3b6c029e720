package com.briritor.app.views;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.views.dialogs.TilawahkuDialog;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 17: Tilawahku, the user's pembatas and markers. */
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

    /** Stores a pembatas on the server, as another device of the same user would. */
    private static void serverPembatas(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/users/me/tilawah").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("[{\"marker_code\":3,\"name\":\"Pembatas subuh\",\"quran_type\":\"md\",\"surah\":3,\"ayah\":92,"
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
        serverPembatas(QuranTestSupport.signIn(context));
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

    /** The quick dialog fills in a missing name and note from the pembatas number and its surah. */
    @Test
    public void dialogNamesUnnamedPembatas() throws Exception {
        Tilawahku pembatas = new Tilawahku();
        pembatas.setName("");
        pembatas.setPembatasId(2);
        pembatas.setTypeQuran("id");
        pembatas.setSurah(2);
        pembatas.setAyah(255);
        pembatas.setPage(42);
        pembatas.setPostDate("1700000000000");
        pembatas.setStatus("create");
        BaseApp.getAppComponent().tilawahkuRepository().insertOrReplace(pembatas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        TilawahActivity host = Robolectric.buildActivity(TilawahActivity.class, new Intent().putExtra("sync_request", false)).setup().get();
        new TilawahkuDialog().show(host.getSupportFragmentManager(), "TilawahkuDialog");
        shadowOf(Looper.getMainLooper()).idle();
        TilawahkuDialog dialog = (TilawahkuDialog) host.getSupportFragmentManager().findFragmentByTag("TilawahkuDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.mRecycler);
        await("the pembatas", () -> row(list, "Pembatas 2") != null);
        assertEquals("Halaman 42 | QS 2. Al-Baqarah: 255", ((TextView) row(list, "Pembatas 2").findViewById(R.id.txtNote)).getText().toString());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.layerNoData).getVisibility());
    }
}
