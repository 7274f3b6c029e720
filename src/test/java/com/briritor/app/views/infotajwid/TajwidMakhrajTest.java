/*
 * Tests the tajwid law list, a law's detail with its example audio, and the articulation-point
 * screen with its letter sounds, against the server QuranToolsSupport starts. Rows are read
 * through item(), which waits for a bound holder, and playback is checked by reading each screen's
 * private mediaPlayer field through reflection, so renaming that field breaks these tests. Every
 * audio source is given a 500 ms duration with no preparation delay, so Robolectric's player can
 * prepare and play whatever file the screens hand it.
 */
package com.briritor.app.views.infotajwid;

import static com.briritor.app.views.QuranToolsSupport.await;
import static com.briritor.app.views.QuranToolsSupport.context;
import static com.briritor.app.views.QuranToolsSupport.shown;
import static com.briritor.app.views.QuranToolsSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.TajwidLaw;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.QuranToolsSupport;
import com.briritor.app.views.makhrajul.MakhrajulActivity;
import com.briritor.app.views.makhrajul.MakhrajulDetailDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;

/** Tajwid laws with their example audio, and the letters' articulation points with their sounds. */
@RunWith(RobolectricTestRunner.class)
public class TajwidMakhrajTest {

    @Before
    public void setUp() throws Exception {
        QuranToolsSupport.startServer();
        // the device's player knows any file it is given (a short sound)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * getDeclaredField looks only at the owner's own class, so the field must be declared there
     * and not in a superclass.
     */
    private static MediaPlayer player(Object owner) throws Exception {
        Field field = owner.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(owner);
    }

    /**
     * Rows bind only after the list's data arrives, so this waits until the holder exists instead
     * of reading null.
     */
    private static View item(RecyclerView list, int position) throws InterruptedException {
        await("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTajwidLawOpensAndPlaysItsExample() throws Exception {
        InfoTajwidActivity laws = Robolectric.buildActivity(InfoTajwidActivity.class).setup().get();
        // Row 1 is the group labelled MERAH; the first law view inside it opens that law.
        View red = item(laws.findViewById(R.id.mRecycler), 1);
        assertEquals("MERAH", ((TextView) red.findViewById(R.id.txtTajwid)).getText().toString());
        tap(((LinearLayout) red.findViewById(R.id.lnLaws)).getChildAt(0));
        Intent opened = shadowOf(laws).getNextStartedActivity();
        // The law travels as a Parcelable under extra_data.
        TajwidLaw law = opened.getParcelableExtra("extra_data");
        assertEquals("idgam_bilagunnah", law.getId());

        // Built from the captured Intent so the detail reads the same law the list sent.
        TajwidDetailActivity detail = Robolectric.buildActivity(TajwidDetailActivity.class, opened).setup().get();
        assertEquals("Idgam Bilagunnah", ((TextView) detail.findViewById(R.id.txtLawName)).getText().toString());
        assertEquals("Contoh bacaan Idgam Bilagunnah", ((TextView) detail.findViewById(R.id.txtTitleExample)).getText().toString());
        tap(detail.findViewById(R.id.icPlay));
        // Playback starts only after the example file is fetched, so this polls; a reflection
        // failure is rethrown as an AssertionError to fail the wait.
        await("example playing", () -> {
            try {
                return player(detail).isPlaying();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The example is saved to the file ContentUtils names, and the progress bar is hidden once
        // loading ends.
        assertTrue(new File(ContentUtils.getZikirFileName(detail, "idgam_bilagunnah.mp3")).length() > 0);
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());

        // A second tap on the same icon stops playback.
        tap(detail.findViewById(R.id.icPlay));
        assertFalse(player(detail).isPlaying());
    }

    @Test
    public void aNotificationOpensTheLawItNames() throws Exception {
        // An id extra, as a notification sends it, makes the list open that law's detail at once
        // during setup.
        InfoTajwidActivity laws = Robolectric.buildActivity(InfoTajwidActivity.class,
                new Intent(context(), InfoTajwidActivity.class).putExtra("id", "iqlab")).setup().get();
        TajwidLaw law = shadowOf(laws).getNextStartedActivity().getParcelableExtra("extra_data");
        assertEquals("Iqlab", law.getLawName());
    }

    @Test
    public void aLetterPlaysItsSoundAndPausesOnTheNextTap() throws Exception {
        // started from the "more" menu with no extras
        MakhrajulActivity activity = Robolectric.buildActivity(MakhrajulActivity.class).setup().get();
        View throat = item(activity.findViewById(R.id.mRecycler), 0);
        assertEquals("hamzah, ha\u2019", ((TextView) throat.findViewById(R.id.txtLatin)).getText().toString());
        tap(throat);
        // Tapping a group shows a dialog listing its letters.
        MakhrajulDetailDialog dialog = shown(activity, MakhrajulDetailDialog.class);
        RecyclerView letters = dialog.getView().findViewById(R.id.mRecycler);
        View hamzah = item(letters, 0);
        tap(hamzah.findViewById(R.id.btnAudio));
        await("hamzah playing", () -> {
            try {
                return player(dialog).isPlaying();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // While playing, the row's label reads stop and the main layout keeps the screen on.
        assertEquals(activity.getString(R.string.stop_audio),
                ((TextView) item(letters, 0).findViewById(R.id.txtPlay)).getText().toString());
        assertTrue(activity.findViewById(R.id.mainLayout).getKeepScreenOn());

        // The row is fetched again after each tap because the adapter may rebind it to a new
        // holder; the second tap pauses, restores the play label and lets the screen sleep.
        tap(item(letters, 0).findViewById(R.id.btnAudio));
        assertFalse(player(dialog).isPlaying());
        assertEquals(activity.getString(R.string.putar_audio),
                ((TextView) item(letters, 0).findViewById(R.id.txtPlay)).getText().toString());
        assertFalse(activity.findViewById(R.id.mainLayout).getKeepScreenOn());
    }
}
