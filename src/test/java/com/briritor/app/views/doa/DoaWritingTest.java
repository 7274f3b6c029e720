/*
 * Robolectric tests of writing and posting a doa, of the backend's daily posting limit, and of a
 * template's audio control. The posting tests sign in through StubBackend. One posts a doa through
 * the confirmation dialog and then finds it on the timeline. The other fills the day's quota with
 * direct HTTP posts and checks that the create screen keeps sending disabled. The audio tests
 * register ShadowMediaPlayer media info or exceptions for each URL and collect every player as it
 * is created. They then tap the play control and fire the prepared or error callbacks by hand.
 */
package com.briritor.app.views.doa;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.Profile;
import com.briritor.app.data.preference.UserPreference;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Writing a doa, a template's audio, and the server's gate on posting. */
@RunWith(RobolectricTestRunner.class)
public class DoaWritingTest {

    /**
     * The base URL that StubBackend.start returns, used by the test's own OkHttp posts.
     */
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        StubBackend.stop();
    }

    @Test
    public void aWrittenDoaIsPostedAndShowsInTheTimeline() {
        StubBackend.login("aisyah@briritor.example");
        DoaCreateActivity create = Robolectric.buildActivity(DoaCreateActivity.class).setup().get();
        Button send = create.findViewById(R.id.btnSendDoa);
        // The send button is enabled only after the screen's asynchronous check, so the test waits
        // for it.
        until(send::isEnabled);

        String text = "Ya Allah, mudahkanlah urusan saudara-saudaraku hari ini.";
        ((EditText) create.findViewById(R.id.edtDoa)).setText(text);
        tap(send);
        // Sending first opens a confirmation dialog tagged "SendDoaConfirmation"; nothing is
        // posted until its OK is tapped.
        DialogFragment confirm = until(() -> (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("SendDoaConfirmation"));
        tap(confirm.getDialog().findViewById(R.id.btnOk));
        // The screen finishes after a successful post.
        until(create::isFinishing);
        assertEquals("Doa berhasil dikirim", ShadowToast.getTextOfLatestToast());
        // The saved draft is cleared to an empty string once the doa is sent.
        assertEquals("", UserPreference.getDoaCache(create));

        DoaListActivity list = Robolectric.buildActivity(DoaListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View doa = until(() -> row(recycler, R.id.txtMain, text));
        // The user's own doa shows the name "Kamu" on the timeline.
        assertEquals("Kamu", ((TextView) doa.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void theServerRefusesPostingOverTheDailyLimitAndTheScreenKeepsSendingOff() throws Exception {
        Profile budi = StubBackend.login("budi@briritor.example");
        OkHttpClient http = new OkHttpClient();
        // Ten posts with the user's bearer token, each response closed, fill the quota that the
        // error text below names.
        for (int i = 0; i < 10; i++) {
            http.newCall(new Request.Builder().url(server + "/doa").header("Authorization", "Bearer " + budi.getToken())
                    .post(RequestBody.create(MediaType.get("application/json"), "{\"text\":\"Doa ke-" + i + "\",\"is_public\":1}"))
                    .build()).execute().close();
        }

        DoaCreateActivity create = Robolectric.buildActivity(DoaCreateActivity.class).setup().get();
        Button send = create.findViewById(R.id.btnSendDoa);
        // Sending is disabled as soon as the screen opens, before the server has answered the
        // check.
        assertFalse(send.isEnabled());
        View error = create.findViewById(R.id.containerError);
        // The error container appears once the server's refusal arrives, and sending stays
        // disabled.
        until(() -> error.getVisibility() == View.VISIBLE);
        assertFalse(send.isEnabled());
        assertEquals("Batas 10 doa per hari sudah tercapai", ((TextView) create.findViewById(R.id.txtError)).getText().toString());
        assertEquals("Periksa Ulang", ((TextView) create.findViewById(R.id.btnError)).getText().toString());
        // A NotificationDialog is shown along with the inline error.
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag("NotificationDialog"));

        // Checking again asks the server again, which still refuses.
        tap(create.findViewById(R.id.btnError));
        // Tapping the retry button hides the error at once, before the server answers again.
        assertEquals(View.GONE, error.getVisibility());
        until(() -> error.getVisibility() == View.VISIBLE);
        assertFalse(send.isEnabled());
    }

    @Test
    public void aTemplatesAudioLoadsWithoutHoldingTheScreenAndPlayingAgainReleasesThePausedPlayer() {
        String url = "http://audio.example/dt01.mp3";
        // -1: the player stays preparing until the test says it is ready, as on a slow network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, -1));
        // Players are collected in creation order, so index 0 is the first player the screen
        // makes.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DoaDetailActivity detail = template(url);
        View play = detail.findViewById(R.id.containerPlay);

        tap(play);
        // While the player is still preparing, the progress indicator shows and the test keeps
        // running.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.progressAudio).getVisibility());
        // Firing the prepared callback starts playback, and the label switches to the pause text.
        shadowOf(players.get(0)).invokePreparedListener();
        assertTrue(players.get(0).isPlaying());
        assertEquals("Jeda audio doa", audioLabel(detail));

        // The first tap pauses; the second tap starts playing again, which must release the paused
        // player and leave it in END.
        tap(play);
        tap(play);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void audioThatCannotBeLoadedPutsThePlayControlBack() {
        String broken = "http://audio.example/broken.mp3";
        String offline = "http://audio.example/offline.mp3";
        // The broken URL throws an IOException when it is set as the source, so that player never
        // reaches prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("cannot open"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(offline), new ShadowMediaPlayer.MediaInfo(60000, -1));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        DoaDetailActivity detail = template(broken);
        tap(detail.findViewById(R.id.containerPlay));
        // With the source failing at once, the play icon and the listen label come straight back.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgPlay).getVisibility());
        assertEquals("Dengarkan audio doa", audioLabel(detail));

        detail = template(offline);
        tap(detail.findViewById(R.id.containerPlay));
        // The offline player is index 1, created after the broken one; an IO error during prepare
        // must hide the progress and restore the play control.
        shadowOf(players.get(1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgPlay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.progressAudio).getVisibility());
        assertEquals("Dengarkan audio doa", audioLabel(detail));
    }

    /**
     * Builds a DoaTemplate from JSON with only an id, a title and the audio URL, and opens the
     * detail screen with it under DoaDetailActivity.DATA.
     */
    private static DoaDetailActivity template(String audio) {
        DoaTemplate template = new Gson().fromJson("{\"_id\":\"dt01\",\"title\":\"Doa Kesembuhan\",\"url_audio\":\"" + audio + "\"}", DoaTemplate.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoaDetailActivity.class).putExtra(DoaDetailActivity.DATA, template);
        return Robolectric.buildActivity(DoaDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads the audio control's label, which reads "Dengarkan audio doa" when idle and "Jeda audio
     * doa" while playing.
     */
    private static String audioLabel(DoaDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.txtAudio)).getText().toString();
    }
}
