/*
 * Drives the Quran edition info screen, the go-to-ayah and surah-search dialogs, the random-ayah
 * dialog and the display settings, using QuranToolsSupport for taps, waits and finding the dialog
 * a screen shows. The dialogs report where to navigate by posting events on the default EventBus,
 * which the Reader records. Started screens are checked through the shadow's next started intent.
 */
package com.briritor.app.views;

import static com.briritor.app.views.QuranToolsSupport.await;
import static com.briritor.app.views.QuranToolsSupport.context;
import static com.briritor.app.views.QuranToolsSupport.lastToast;
import static com.briritor.app.views.QuranToolsSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.briritor.app.R;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.bus.SearchQuranSurahDialogEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.views.dialogs.OneAyahDialog;
import com.briritor.app.views.dialogs.SearchQuranAyahPageDialog;
import com.briritor.app.views.dialogs.SearchQuranSurahDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.setting.TampilanQuranSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The edition information with its tashih, and the quick tools of the readers. */
@RunWith(RobolectricTestRunner.class)
public class QuranInfoToolsTest {

    /** Hears what the quick tools tell the readers. */
    public static class Reader {
        /**
         * Events in the order they arrive; the tests read them by index.
         */
        public final List<Object> heard = new ArrayList<>();

        @Subscribe
        public void onGoto(QuranGotoEvent event) {
            heard.add(event);
        }

        @Subscribe
        public void onSurah(SearchQuranSurahDialogEvent event) {
            heard.add(event);
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final Reader reader = new Reader();

    @After
    public void tearDown() {
        // Only some tests register the reader, so it is unregistered only when registered;
        // otherwise it would keep hearing events from later tests.
        if (EventBus.getDefault().isRegistered(reader)) EventBus.getDefault().unregister(reader);
    }

    /**
     * A bare activity, created and resumed by setup(), that gives the dialogs a fragment manager
     * without any app screen.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void theEditionInfoOpensItsTashih() throws Exception {
        // the per-ayah reader's edition, and its info menu item
        QuranImagePreference.setQuran(context(), "PER AYAT");
        InfoDetailQuranActivity info = Robolectric.buildActivity(InfoDetailQuranActivity.class,
                new Intent(context(), InfoDetailQuranActivity.class).putExtra("quran_type", "PER AYAT")).setup().get();
        // The title joins "Al-Quran " and the quran_type extra.
        assertEquals("Al-Quran PER AYAT", ((TextView) info.findViewById(R.id.txtTypeQuran)).getText().toString());
        // The PER AYAT edition lists six rows; the Madinah edition below lists five.
        assertEquals(6, ((RecyclerView) info.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        tap(info.findViewById(R.id.txtTahsih));
        Intent opened = shadowOf(info).getNextStartedActivity();
        // The tashih link passes the edition in lower case under "click".
        assertEquals("per ayat", opened.getStringExtra("click"));

        // The viewer is started with the intent the info screen produced, as the system would.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, opened).setup().get();
        // The photo view's drawable is compared by the resource it was created from.
        assertEquals(R.drawable.img_tashih, shadowOf(((PhotoView) viewer.findViewById(R.id.photo_view)).getDrawable()).getCreatedFromResId());

        // the Madinah editions have no tashih here and one waqaf mark less
        InfoDetailQuranActivity madinah = Robolectric.buildActivity(InfoDetailQuranActivity.class,
                new Intent(context(), InfoDetailQuranActivity.class).putExtra("quran_type", "MADINAH")).setup().get();
        // The Madinah edition hides the tashih link instead of leaving it empty.
        assertEquals(View.GONE, madinah.findViewById(R.id.txtTahsih).getVisibility());
        assertEquals(5, ((RecyclerView) madinah.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void goingToAnAyahTellsTheReaderItsPage() throws Exception {
        EventBus.getDefault().register(reader);
        AppCompatActivity reading = host();
        // the per-ayah reader opens it at its current surah, ayah id and page
        SearchQuranAyahPageDialog dialog = SearchQuranAyahPageDialog.newInstance(1, 2, 10, 3);
        dialog.show(reading.getSupportFragmentManager(), "SearchQuranAyahPageDialog");
        AutoCompleteTextView ayah = QuranToolsSupport.shown(reading, SearchQuranAyahPageDialog.class).getView().findViewById(R.id.autoTxtAyah);
        // The ayah field is filled in on the main thread after the dialog is shown, so the test
        // waits for it.
        await("Al-Baqarah 3 filled in", () -> "3".equals(ayah.getText().toString()));

        // Al-Baqarah has 286 ayahs, so 300 is rejected.
        ayah.setText("300");
        tap(dialog.getView().findViewById(R.id.btnOk));
        assertEquals(reading.getString(R.string.error_invalid_ayah), lastToast());
        // A rejected ayah only shows a toast and posts no event.
        assertTrue(reader.heard.isEmpty());

        ayah.setText("255");
        tap(dialog.getView().findViewById(R.id.btnOk));
        // A valid ayah posts one QuranGotoEvent, the first one heard.
        QuranGotoEvent go = (QuranGotoEvent) reader.heard.get(0);
        assertEquals(42, go.getPage());
        assertEquals(2, go.getSurah());
        assertEquals(255, go.getAyah());
        // The ayah id counts across surahs: Al-Fatihah's 7 ayahs plus 255 gives 262.
        assertEquals(262, go.getAyahId());
    }

    @Test
    public void aSurahFoundByNameIsOpenedAtItsPage() throws Exception {
        EventBus.getDefault().register(reader);
        AppCompatActivity reading = host();
        SearchQuranSurahDialog.newInstance().show(reading.getSupportFragmentManager(), "SearchQuranSurahDialog");
        SearchQuranSurahDialog dialog = QuranToolsSupport.shown(reading, SearchQuranSurahDialog.class);
        ViewPager pages = dialog.getView().findViewById(R.id.viewpager);
        // Waits until the pager's first page lists all 114 surahs.
        await("surah list", () -> pages.getChildCount() > 0 && ((RecyclerView) pages.getChildAt(0)).getAdapter().getItemCount() == 114);

        ((EditText) dialog.getView().findViewById(R.id.edit_search)).setText("yasin");
        // An array, so the lambda below can hand the list back.
        RecyclerView[] found = new RecyclerView[1];
        // Filtering finishes later, and a tap needs the single row's view holder to be laid out.
        await("Ya-Sin", () -> {
            found[0] = (RecyclerView) pages.getChildAt(0);
            return found[0].getAdapter().getItemCount() == 1 && found[0].findViewHolderForAdapterPosition(0) != null;
        });
        tap(found[0].findViewHolderForAdapterPosition(0).itemView);
        // The checked event is the second one the reader heard.
        SearchQuranSurahDialogEvent page = (SearchQuranSurahDialogEvent) reader.heard.get(1);
        assertEquals(36, page.getQuranSurah().getId());
        // Ya-Sin, surah 36, opens at page 440.
        assertEquals(440, page.getPage());
    }

    @Test
    public void aShakenAyahCanBeSharedOrReadOn() throws Exception {
        AppCompatActivity home = host();
        OneAyahDialog.newInstance().show(home.getSupportFragmentManager(), OneAyahDialog.TAG);
        OneAyahDialog dialog = QuranToolsSupport.shown(home, OneAyahDialog.class);
        TextView title = dialog.getView().findViewById(R.id.txtTitle);
        // The title ends with "(surah:ayah)" once a random ayah is loaded.
        await("a random ayah", () -> title.getText().toString().matches(".+ \\(\\d+:\\d+\\)"));

        tap(dialog.getView().findViewById(R.id.btnShare));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(InvitationContentActivity.class.getName(), share.getComponent().getClassName());
        QuranAyah ayah = share.getParcelableExtra("extra_ayah");
        assertNotNull(ayah);
        // The ayah sent to the share screen is the one in the title.
        assertTrue(title.getText().toString().endsWith("(" + ayah.getSurah() + ":" + ayah.getAyah() + ")"));

        // A second dialog, built with that ayah, checks that "Lanjut" opens the reader at it.
        OneAyahDialog.newInstance(ayah).show(home.getSupportFragmentManager(), OneAyahDialog.TAG);
        tap(QuranToolsSupport.shown(home, OneAyahDialog.class).getView().findViewById(R.id.btnLanjut));
        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(QuranFontBaseActivity.class.getName(), read.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the comparison.
        assertEquals(ayah.getId(), read.getIntExtra("id", -1));
    }

    @Test
    public void theDisplaySettingsAreKept() throws Exception {
        TampilanQuranSettingActivity settings = Robolectric.buildActivity(TampilanQuranSettingActivity.class).setup().get();
        // Turning the night switch on stores "Night Mode" as the image filter.
        tap(settings.findViewById(R.id.switchNightImage));
        assertEquals("Night Mode", QuranImagePreference.getFilterImage(context()));
        SwitchCompat translate = settings.findViewById(R.id.switchTranslate);
        // The saved translation setting may already be on or off, so the test reads the switch
        // first and expects the opposite value after the tap.
        boolean shown = translate.isChecked();
        tap(translate);
        assertEquals(!shown, com.briritor.app.data.preference.QuranFontBasePreference.getQuranShowTranslate(context()));
    }
}
