/*
 * Robolectric tests of a post's detail screen and its comment thread, run against a StubBackend
 * that is started once for the class and stopped after it. Each test logs in, opens the detail
 * activity by post id, waits for the title from the server, then drives the comment activity built
 * from the Intent the detail screen starts; commentsOf packages these steps. until polls a
 * condition and returns the found row, and row looks up a list row by the text it shows. The
 * offline-delete case calls StubBackend.start() again partway through, so the server the other
 * cases use depends on the order in which the tests run.
 */
package com.briritor.app.views.recommendation;

import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

/** A post opened from a notification is liked, commented on, and leads to related posts. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        StubBackend.stop();
    }

    @Test
    public void aPostIsLikedAndCommentedOn() {
        // Logs in before opening, since liking and commenting are done as this user.
        StubBackend.login("budi@briritor.example");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendationDetailActivity.class).putExtra("id", "rec01");
        RecommendationDetailActivity post = Robolectric.buildActivity(RecommendationDetailActivity.class, open).setup().get();
        TextView title = post.findViewById(R.id.txtTitle2);
        // The title arrives from the server, so the test waits for it before acting on the post.
        until(() -> "Adab Membaca Al-Qur'an".contentEquals(title.getText()));

        tap(post.findViewById(R.id.imgLike));
        // The like count is checked on the same screen immediately after the tap.
        assertEquals("1", ((TextView) post.findViewById(R.id.txCountLike)).getText().toString());
        // A second, fresh instance showing "1" in txCountLike2 confirms the like was stored on the
        // server and not only in the first screen's views.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), RecommendationDetailActivity.class).putExtra("id", "rec01");
        RecommendationDetailActivity reopened = Robolectric.buildActivity(RecommendationDetailActivity.class, again).setup().get();
        until(() -> "1".contentEquals(((TextView) reopened.findViewById(R.id.txCountLike2)).getText()));

        tap(post.findViewById(R.id.imgComment));
        // The comment button starts the comment activity; its Intent is taken from the shadow and
        // used to build that activity.
        Intent comments = shadowOf(post).getNextStartedActivity();
        RecommendationCommentActivity thread = Robolectric.buildActivity(RecommendationCommentActivity.class, comments).setup().get();
        ((EditText) thread.findViewById(R.id.editComment)).setText("Jazakallah, bermanfaat sekali.");
        tap(thread.findViewById(R.id.imgPost));
        RecyclerView list = thread.findViewById(R.id.recycler);
        // Waits until the posted comment shows up as a row in the thread list.
        until(() -> row(list, R.id.txtCommentMain, "Jazakallah, bermanfaat sekali."));
    }

    @Test
    public void aCancelledDeleteKeepsTheComments() {
        RecommendationCommentActivity thread = commentsOf("rec02", "Tadabbur Al-Fatihah");
        ((EditText) thread.findViewById(R.id.editComment)).setText("Hapus nanti saja.");
        tap(thread.findViewById(R.id.imgPost));
        RecyclerView list = thread.findViewById(R.id.recycler);
        View mine = until(() -> row(list, R.id.txtCommentMain, "Hapus nanti saja."));

        tap(mine.findViewById(R.id.txtDelete));
        // Deleting first asks for confirmation through a dialog tagged "YesNoDialog", so the test
        // waits for it to appear.
        DialogFragment confirm = until(() -> (DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("YesNoDialog"));
        tap(confirm.getDialog().findViewById(R.id.btnCancel));
        // the list's next layout pass, as a scroll or the keyboard brings
        list.requestLayout();
        // Waits for the requested layout pass to finish, so the rows are rebound before the check
        // below.
        until(() -> !list.isLayoutRequested());
        // After cancelling and a relayout, the comment row is still present.
        assertNotNull(row(list, R.id.txtCommentMain, "Hapus nanti saja."));
    }

    @Test
    public void aDeleteThatCannotReachTheServerSaysSoAndKeepsTheComment() throws Exception {
        RecommendationCommentActivity thread = commentsOf("rec01", "Adab Membaca Al-Qur'an");
        ((EditText) thread.findViewById(R.id.editComment)).setText("Hapus saat luring.");
        tap(thread.findViewById(R.id.imgPost));
        RecyclerView list = thread.findViewById(R.id.recycler);
        View mine = until(() -> row(list, R.id.txtCommentMain, "Hapus saat luring."));

        StubBackend.start(); // this screen's server is gone; the other cases get a fresh one
        tap(mine.findViewById(R.id.txtDelete));
        DialogFragment confirm = until(() -> (DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("YesNoDialog"));
        // Confirms the delete, which now cannot reach the server the thread was using.
        tap(confirm.getDialog().findViewById(R.id.btnOk));
        String failed = thread.getString(R.string.error_invalid_response);
        // The failure is reported as a toast with error_invalid_response, and the row stays in the
        // list.
        until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row(list, R.id.txtCommentMain, "Hapus saat luring."));
    }

    @Test
    public void aCommentAfterAReplyKeepsTheCommentList() {
        RecommendationCommentActivity thread = commentsOf("rec03", "Sedekah Air Bersih");
        EditText edit = thread.findViewById(R.id.editComment);
        RecyclerView list = thread.findViewById(R.id.recycler);
        edit.setText("Tulisan yang bagus.");
        tap(thread.findViewById(R.id.imgPost));
        View first = until(() -> row(list, R.id.txtCommentMain, "Tulisan yang bagus."));

        // Starts a reply to the first comment, which is then sent with the next post tap.
        tap(first.findViewById(R.id.txtReplay));
        long typed = System.currentTimeMillis() + 500; // the thread's first page arrives while the reply is typed
        until(() -> System.currentTimeMillis() > typed);
        // append keeps whatever the field already holds after tapping reply and adds the reply
        // text to it.
        edit.append("terima kasih.");
        tap(thread.findViewById(R.id.imgPost));
        // The reply's nested list inside the first comment's row becoming visible shows that the
        // reply was posted.
        until(() -> first.findViewById(R.id.recycler).getVisibility() == View.VISIBLE);
        edit.setText("Semoga istiqamah.");
        tap(thread.findViewById(R.id.imgPost));
        // A new top-level comment sent after the reply still lands in the main list.
        until(() -> row(list, R.id.txtCommentMain, "Semoga istiqamah."));
    }

    /**
     * Waits for the post's title before tapping comment, so the comment activity opens for a
     * loaded post.
     */
    private static RecommendationCommentActivity commentsOf(String id, String title) {
        StubBackend.login("budi@briritor.example");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendationDetailActivity.class).putExtra("id", id);
        RecommendationDetailActivity post = Robolectric.buildActivity(RecommendationDetailActivity.class, open).setup().get();
        until(() -> title.contentEquals(((TextView) post.findViewById(R.id.txtTitle2)).getText()));
        tap(post.findViewById(R.id.imgComment));
        return Robolectric.buildActivity(RecommendationCommentActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
    }
}
