/*
 * Robolectric tests drive the bookmark folder grid and one folder's ayah list against the app's
 * own repositories. The first test counts the folders already in the database, adds one through
 * the menu's rename dialog, then checks the grid and the intent that opens the folder. The second
 * test inserts a folder and three ayahs through the repositories, opens the folder screen and
 * exercises share, remove and add. QuranTestSupport.read is used to wait for a repository emission
 * that passes its check, and await waits on the UI.
 */
package com.briritor.app.views.bookmark;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.views.invitation_content.InvitationContentActivity;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bookmark folders and the ayahs in them. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkActivitiesTest {
    /**
     * The application context builds the folder screen's intent and looks up the toast string.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The shown grid cell of the folder with that name, or null. */
    private static View row(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(((TextView) grid.getChildAt(i).findViewById(R.id.namaTV)).getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /** A new user makes a folder from the menu, sees it in the grid and opens it. */
    @Test
    public void addedFolderShowsAndOpens() throws Exception {
        // The starting count is read from the database rather than fixed, so the test holds
        // however many folders a new database is given; with 3 seeded, the grid must reach 4.
        int seeded = read(BaseApp.getAppComponent().bookmarFolderRepository().getAllBookmarkFoldersWithCount(), l -> true).size();
        BookmarkFolderActivity activity = Robolectric.buildActivity(BookmarkFolderActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list);
        // The grid fills asynchronously, so the test waits for it to match the database before
        // adding.
        await("the seeded folders", () -> grid.getAdapter().getItemCount() == seeded);
        shadowOf(activity).clickMenuItem(R.id.addFolder);
        // Idling the main looper commits the dialog fragment's transaction, so the tag lookup can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BookmarkRenameDialog");
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.namaET)).setText("Ayat pilihan");
        tap(dialog.getDialog().findViewById(R.id.btnOk));
        // The count must rise by exactly one and the new name must show, which proves a single
        // folder was added.
        await("the new folder in the grid", () -> grid.getAdapter().getItemCount() == seeded + 1 && row(grid, "Ayat pilihan") != null);
        tap(row(grid, "Ayat pilihan"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkItemActivity.class.getName(), opened.getComponent().getClassName());
        // The folder reaches the item screen as a Serializable BookmarkFolderCount under
        // EXTRA_DATA.
        assertEquals("Ayat pilihan", ((BookmarkFolderCount) opened.getSerializableExtra("EXTRA_DATA")).getName());
    }

    /**
     * In a folder: ayahs are grouped by surah, an ayah already there is not added twice, a new one
     * is; sharing carries the bookmarked ayah itself; removing asks first and then deletes.
     */
    @Test
    public void folderItemsAddShareRemove() throws Exception {
        BookmarkFolder folder = new BookmarkFolder("Uji hafalan", System.currentTimeMillis());
        // blockingAwait on the io scheduler ensures the insert has finished before the folder is
        // read back.
        BaseApp.getAppComponent().bookmarFolderRepository().insertOrReplace(folder).subscribeOn(Schedulers.io()).blockingAwait();
        // The folder is read back from the counted list to get its database id; the predicate only
        // waits for it to appear, and the stream then picks it out.
        BookmarkFolderCount count = read(BaseApp.getAppComponent().bookmarFolderRepository().getAllBookmarkFoldersWithCount(),
                l -> l.stream().anyMatch(f -> f.getName().equals("Uji hafalan"))).stream().filter(f -> f.getName().equals("Uji hafalan")).findFirst().get();
        // Three ayahs in two surahs, so the folder screen shows two surah groups.
        for (int ayahId : new int[]{262, 263, 294}) { // 2:255, 2:256, 3:1
            BaseApp.getAppComponent().bookmarkItemRepository().insertOrReplace(new BookmarkItem(count.getId(), ayahId, System.currentTimeMillis())).subscribeOn(Schedulers.io()).blockingAwait();
        }
        Intent intent = new Intent(context, BookmarkItemActivity.class).putExtra("EXTRA_DATA", count).putExtra("EXTRA_TRANSITION", "Uji hafalan");
        BookmarkItemActivity activity = Robolectric.buildActivity(BookmarkItemActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The adapter can be null until the first load; there are two group rows, one each for
        // surah 2 and surah 3.
        await("two surah groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("3 ayat", ((TextView) activity.findViewById(R.id.descTV)).getText().toString());

        // The child click is called directly with group 0, child 0, which is 2:255; the share
        // intent must then carry ayah id 262.
        activity.onChildItemClick(null, 0, 0);
        tap(activity.findViewById(R.id.txtShareAyah));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvitationContentActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(262, ((QuranAyah) share.getParcelableExtra("extra_ayah")).getId());

        // Group 0, child 1 is 2:256, the ayah to remove.
        activity.onChildItemClick(null, 0, 1);
        tap(activity.findViewById(R.id.txtRemoveBookmark));
        shadowOf(Looper.getMainLooper()).idle();
        // Removal waits behind the YesNoDialog; the test answers it by posting the yes event on
        // EventBus rather than tapping.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("YesNoDialog"));
        EventBus.getDefault().post(new FeedbackOnYesEvent(0x64, "0"));
        // The folder's ayah list must shrink from 3 to 2 before the header is checked.
        read(BaseApp.getAppComponent().bookmarkItemRepository().getQuranAyahListByFolderID(count.getId()), l -> l.size() == 2);
        // The header count follows the list, going from "3 ayat" to "2 ayat".
        assertEquals("2 ayat", ((TextView) activity.findViewById(R.id.descTV)).getText().toString());

        // This event refers to 2:255, id 262, which is still in the folder, so nothing is added
        // and the toast shows instead.
        EventBus.getDefault().post(new QuranGotoEvent(42, 2, 255, 262));
        assertEquals(context.getString(R.string.ayat_already_added_to_bookmark), ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new QuranGotoEvent(1, 1, 1, 1));
        // An ayah not yet in the folder is added, taking the list from 2 back to 3.
        read(BaseApp.getAppComponent().bookmarkItemRepository().getQuranAyahListByFolderID(count.getId()), l -> l.size() == 3);
    }
}
