/*
 * Robolectric tests of the translation search screen and of the keyword history kept by
 * KeywordManager. search types the text into the field and dispatches an Enter key-up, which the
 * activity treats as submitting the query. The history tests then follow the history into
 * KeywordListActivity, through the "more" button and the Intents that button and the list's rows
 * start.
 */
package com.briritor.app.views.search_terjemah;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.helper.KeywordManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the translation. */
@RunWith(RobolectricTestRunner.class)
public class SearchTerjemahActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only an ACTION_UP Enter event is sent; it is what submits the typed text.
     */
    private static void search(SearchTerjemahActivity activity, String text) {
        EditText field = activity.findViewById(R.id.searchView);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** A typed word finds the ayahs whose translation holds it, grouped by surah, and is kept in the history. */
    @Test
    public void findsAyahsByTranslationAndKeepsTheKeyword() throws Exception {
        SearchTerjemahActivity activity = Robolectric.buildActivity(SearchTerjemahActivity.class).setup().get();
        search(activity, "Arasy");
        RecyclerView results = activity.findViewById(R.id.mRecycler);
        // Results count as shown once the list is visible and holds at least one surah group.
        await("the surahs with \"Arasy\"", () -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.historyView).getVisibility());
        // A successful search stores its keyword as the only history entry.
        assertEquals(Arrays.asList("Arasy"), KeywordManager.getAll(context));

        search(activity, "yang dan");
        // "yang dan" is rejected with the error_invalid_keyword toast.
        assertEquals(context.getString(R.string.error_invalid_keyword), ShadowToast.getTextOfLatestToast());
        search(activity, "xqzv");
        // A word with no match shows the no-result layout.
        await("no result", () -> activity.findViewById(R.id.noResultLay).getVisibility() == View.VISIBLE);
    }

    /**
     * The history: newest first without repeats; four show on the search screen and the rest
     * behind "more", whose list closes once no more than four are left.
     */
    @Test
    public void keywordHistoryRules() throws Exception {
        // getAll returns null, not an empty list, when nothing has been stored yet.
        assertNull(KeywordManager.getAll(context));
        // Trace: after sabar, syukur, ikhlas and taubat the list reads taubat, ikhlas, syukur,
        // sabar; adding sabar again moves it to the front, and adding doa puts doa first.
        for (String k : new String[]{"sabar", "syukur", "ikhlas", "taubat", "sabar", "doa"}) {
            KeywordManager.addKeyword(context, k);
        }
        assertEquals(Arrays.asList("doa", "sabar", "taubat", "ikhlas", "syukur"), KeywordManager.getAll(context));
        // Removing a keyword that is not stored returns false.
        assertFalse(KeywordManager.removeKeyword(context, "zakat"));

        SearchTerjemahActivity search = Robolectric.buildActivity(SearchTerjemahActivity.class).setup().get();
        RecyclerView shown = search.findViewById(R.id.recyclerKeyword);
        // Only four of the five keywords appear on the search screen.
        assertEquals(4, shown.getAdapter().getItemCount());
        tap(search.findViewById(R.id.btnMore));
        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals(KeywordListActivity.class.getName(), more.getComponent().getClassName());

        KeywordListActivity list = Robolectric.buildActivity(KeywordListActivity.class, more).setup().get();
        RecyclerView all = list.findViewById(R.id.mRecycler);
        assertEquals(5, all.getAdapter().getItemCount());
        // Measuring and laying out the list makes it create child views; without this
        // getChildAt(0) would return null.
        all.measure(0, 0);
        all.layout(0, 0, 480, 800);
        // Tapping the first row, "doa", starts an ACTION_SEARCH Intent with "doa" as the query.
        tap(all.getChildAt(0));
        Intent again = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, again.getAction());
        assertEquals("doa", again.getStringExtra(SearchManager.QUERY));
        tap(all.getChildAt(0).findViewById(R.id.imgDelete));
        // Deleting "doa" leaves four keywords, so the list activity finishes.
        assertTrue(list.isFinishing());
        assertEquals(4, KeywordManager.getAll(context).size());
    }
}
