package com.briritor.app.views.group;

import static com.briritor.app.views.group.GroupStandIn.tap;
import static com.briritor.app.views.group.GroupStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.bus.GroupPostEvent;
import com.briritor.app.data.network.request.GroupCreatePostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** A group post, its comments, and the post form. */
@RunWith(RobolectricTestRunner.class)
public class GroupPostTest {
    /**
     * The daily post pst01 in grp01, which the comment tests read and change.
     */
    private static final String POST = "/groups/grp01/postings/pst01";
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        GroupStandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        GroupStandIn.login(context, GroupStandIn.AISYAH);
    }

    /**
     * Reads the post's comment count from the server, so the test does not have to trust the
     * screen.
     */
    private int commentsOnServer() throws Exception {
        return GroupStandIn.as(GroupStandIn.AISYAH, "GET", POST, null).getAsJsonObject().get("comment").getAsInt();
    }

    /** Opens the post as GroupDetailActivity.openContentDetail does for a daily post. */
    private GroupInformationDetailActivity openPost(boolean member) throws Exception {
        // The post is fetched fresh each time, so its comment count matches the server.
        GroupPost post = new Gson().fromJson(GroupStandIn.as(GroupStandIn.AISYAH, "GET", POST, null), GroupPost.class);
        return open(post, member).get();
    }

    private ActivityController<GroupInformationDetailActivity> open(GroupPost post, boolean member) {
        // A single flag sets both owner and member, so a non-member is also not the owner.
        Intent intent = new Intent(context, GroupInformationDetailActivity.class)
                .putExtra("group", post).putExtra("owner", member).putExtra("member", member)
                .putExtra("typePost", "daily").putExtra("verified", 1).putExtra("EXTRA_ALLOW_DONATION", true);
        // Returns the controller, not the activity, so tests can rotate or back out of the screen.
        return Robolectric.buildActivity(GroupInformationDetailActivity.class, intent).setup();
    }

    /** The post as the server sends it once it carries a YouTube link, under the given title. */
    private GroupPost videoPost(String title) throws Exception {
        JsonObject post = GroupStandIn.as(GroupStandIn.AISYAH, "GET", POST, null).getAsJsonObject();
        // Only the fetched JSON gains the link and title; nothing is sent back to the server.
        post.addProperty("video", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        post.addProperty("title", title);
        return new Gson().fromJson(post, GroupPost.class);
    }

    /** The network comes up and the player's page reports itself ready, as the YouTube page does. */
    private static void playerReady(GroupInformationDetailActivity screen) {
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        // Every registered network callback is told a network is available, because the player
        // waits for the network before it loads.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Runs the work the callbacks queued, so the player's view exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The player view wraps its WebView, and the search goes down through first children until
        // it reaches it.
        View player = screen.findViewById(R.id.youtubePlayer);
        while (!(player instanceof WebView)) player = ((ViewGroup) player).getChildAt(0);
        // The bridge registered on the WebView is the object the player's page calls into, so
        // calling it here acts as the page would.
        YouTubePlayerBridge page = (YouTubePlayerBridge) shadowOf((WebView) player).getJavascriptInterface("YouTubePlayerBridge");
        // The iframe API must report ready before the player does, and each step is followed by an
        // idle so its queued work runs.
        page.sendYouTubeIFrameAPIReady();
        shadowOf(Looper.getMainLooper()).idle();
        page.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A deep link, as GroupDetailActivity opens one by id, to a post that is gone: it never loads. */
    private Intent gonePost() {
        // pst99 is not on the server, so the screen opened this way stays empty.
        return new Intent(context, GroupInformationDetailActivity.class)
                .putExtra("id", "grp01").putExtra("action_extra", "pst99").putExtra("member", true);
    }

    private static void rotate(ActivityController<GroupInformationDetailActivity> screen) {
        // Switching to landscape before the configuration change makes the activity be recreated,
        // as a real rotation would.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
    }

    @Test
    public void anEditedVideoPostIsShownWithoutStartingItsPlayerAgain() throws Exception {
        GroupInformationDetailActivity post = open(videoPost("Kajian Tafsir"), true).get();
        // The player is made ready first, so the edit arrives while the player is already running.
        playerReady(post);
        // as GroupCreatePostActivity.onUpdateSuccess reports the saved edit
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.UPDATE, videoPost("Kajian Tafsir Juz 30")));
        try {
            // The sticky event is delivered while the screen is open, and the new title is shown.
            assertEquals("Kajian Tafsir Juz 30", ((TextView) post.findViewById(R.id.txtTitle2)).getText().toString());
            // the edit stays posted for the group screen; another post opened later is not it
            GroupInformationDetailActivity other = Robolectric.buildActivity(GroupInformationDetailActivity.class, gonePost()).setup().get();
            // A screen opened later does not take the sticky edit for its own post, so its title
            // stays empty.
            assertEquals("", ((TextView) other.findViewById(R.id.txtTitle2)).getText().toString());
        } finally {
            // Removing the sticky event keeps it from reaching screens in later tests.
            EventBus.getDefault().removeStickyEvent(GroupPostEvent.class);
        }
    }

    @Test
    public void tapsOnAPostThatNeverLoadedOpenNothing() {
        GroupInformationDetailActivity gone = Robolectric.buildActivity(GroupInformationDetailActivity.class, gonePost()).setup().get();
        // The image, like, share and comment buttons are all tapped on a post that has no data.
        for (int id : new int[] {R.id.imageIV, R.id.imgLike, R.id.imgShare, R.id.imgComment}) gone.findViewById(id).performClick();
        // None of those taps starts another screen.
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void turningThePhoneBeforeThePostOrItsPlayerIsReadyKeepsTheScreen() throws Exception {
        ActivityController<GroupInformationDetailActivity> gone =
                Robolectric.buildActivity(GroupInformationDetailActivity.class, gonePost()).setup();
        // Rotating a screen whose post never loaded does not finish it.
        rotate(gone);
        assertTrue(!gone.get().isFinishing());

        ActivityController<GroupInformationDetailActivity> video = open(videoPost("Kajian Tafsir"), true);
        // A video screen rotated before its player is ready can still be closed with back.
        rotate(video);
        video.get().onBackPressed();
        assertTrue(video.get().isFinishing());
    }

    @Test
    public void aCommentPostedRaisesThePostsCount() throws Exception {
        int before = commentsOnServer();
        GroupInformationDetailActivity post = openPost(true);
        // A member's comment button starts the comment screen.
        tap(post.findViewById(R.id.imgComment));
        Intent comments = shadowOf(post).getNextStartedActivity();
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, comments).setup().get();

        ((EditText) activity.findViewById(R.id.editComment)).setText("Insya Allah hadir");
        // Sending posts the comment to the server, and the list reloads.
        tap(activity.findViewById(R.id.imgPost));

        RecyclerView list = activity.findViewById(R.id.recycler);
        // The list grows by one, to the server's count before the post plus one.
        waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, commentsOnServer());
        // the post screen behind hears of the new comment
        assertEquals(String.valueOf(before + 1), ((TextView) post.findViewById(R.id.txCountComment)).getText().toString());
    }

    @Test
    public void emptyCommentsAndNonMembersAreTurnedAway() throws Exception {
        int before = commentsOnServer();
        // A non-member taps comment and gets a toast in place of the comment screen.
        GroupInformationDetailActivity outsider = openPost(false);
        tap(outsider.findViewById(R.id.imgComment));
        assertNull(shadowOf(outsider).getNextStartedActivity());
        assertEquals(context.getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng),
                ShadowToast.getTextOfLatestToast());

        tap(openPost(true).findViewById(R.id.imgComment));
        // The member's screen was not kept in a variable, so the screen it starts is read through
        // the application.
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, comments).setup().get();
        ((EditText) activity.findViewById(R.id.editComment)).setText("   ");
        // Whitespace alone is refused with a toast.
        tap(activity.findViewById(R.id.imgPost));
        assertEquals(context.getString(R.string.invalid_comment_post), ShadowToast.getTextOfLatestToast());
        // The server's count stays the same.
        assertEquals(before, commentsOnServer());
    }

    @Test
    public void aPostWithMoreThanTwentyCommentsOffersTheOlderOnes() throws Exception {
        // pst02 is the group's donation post, used here so pst01's count stays as the other tests
        // left it.
        String donation = "/groups/grp01/postings/pst02";
        // Twenty-one comments are one more than the twenty the screen loads at first.
        for (int i = 1; i <= 21; i++) {
            GroupStandIn.as(GroupStandIn.AISYAH, "POST", donation + "/comment", "{\"message\":\"Komentar " + i + "\"}");
        }
        // as the post screen's comment button opens it
        GroupPost post = new Gson().fromJson(GroupStandIn.as(GroupStandIn.AISYAH, "GET", donation, null), GroupPost.class);
        Intent comments = new Intent(context, CommentActivity.class).putExtra("group", post).putExtra("owner", true);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, comments).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler);
        // The first load shows twenty comments and offers the rest through see-more.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        View seeMore = activity.findViewById(R.id.seeMore);
        assertEquals(View.VISIBLE, seeMore.getVisibility());
        tap(seeMore);
        // See-more brings in the one older comment.
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void anUnsentPostIsKeptAsADraft() {
        // as GroupDetailActivity's "create post" opens the form
        Intent intent = new Intent(context, GroupCreatePostActivity.class)
                .putExtra("groupId", "grp01").putExtra("verified", 1).putExtra("EXTRA_ALLOW_DONATION", true);
        // The form is opened with the same extras the group screen passes.
        GroupCreatePostActivity form = Robolectric.buildActivity(GroupCreatePostActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Kajian Ahad");
        // A title alone is not enough to publish, so the form shows an error and sends nothing.
        tap(form.findViewById(R.id.btnPublish));
        // description, tag and image are missing: nothing is sent
        assertNotNull(((TextInputLayout) form.findViewById(R.id.containerDesc)).getError());

        // Backing out of a half-filled form asks through a confirmation dialog.
        form.onBackPressed();
        // Idling lets the dialog be added before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            // Confirming the dialog leaves the draft stored.
            if (f instanceof ConfirmationDialog) tap(((ConfirmationDialog) f).getDialog().findViewById(R.id.btnOk));
        }

        // A new form opened with the same extras fills its title back in from the draft.
        GroupCreatePostActivity again = Robolectric.buildActivity(GroupCreatePostActivity.class, intent).setup().get();
        assertEquals("Kajian Ahad", ((EditText) again.findViewById(R.id.edtTitle)).getText().toString());
    }

    @Test
    public void aDraftsPhotoIsPostedWithIt() throws Exception {
        // An 8 by 8 PNG in the cache directory serves as the draft's picked photo.
        File photo = new File(context.getCacheDir(), "draft_photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The draft is stored with the photo's absolute path, so the form reads the image from
        // disk.
        UserPreference.saveGroupPost(context, new GroupCreatePostRequest("kajian", "article", "Kajian Draft Foto",
                "Foto kajian", null, false, photo.getAbsolutePath(), ""));
        Intent intent = new Intent(context, GroupCreatePostActivity.class)
                .putExtra("groupId", "grp01").putExtra("verified", 1).putExtra("EXTRA_ALLOW_DONATION", true);
        GroupCreatePostActivity form = Robolectric.buildActivity(GroupCreatePostActivity.class, intent).setup().get();
        ImageView preview = form.findViewById(R.id.imgUpload);
        // Waits for the form to load the draft's photo into the preview.
        waitUntil(() -> preview.getDrawable() != null);
        tap(form.findViewById(R.id.btnPublish));
        // The form finishes once the server has accepted the post.
        waitUntil(form::isFinishing);

        JsonObject posted = null;
        for (JsonElement p : GroupStandIn.as(GroupStandIn.AISYAH, "GET", "/groups/grp01/postings", null)
                .getAsJsonObject().getAsJsonArray("data")) {
            // The posted item is found by its draft title among the group's posts.
            if ("Kajian Draft Foto".equals(p.getAsJsonObject().get("title").getAsString())) posted = p.getAsJsonObject();
        }
        assertNotNull(posted);
        // The post went up carrying exactly one image, the draft's photo.
        assertTrue(posted.has("images") && posted.getAsJsonArray("images").size() == 1);
    }
}
