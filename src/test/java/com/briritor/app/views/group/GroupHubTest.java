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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.views.doa.StubBackend;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dialogs.LoginDialog;

import io.reactivex.plugins.RxJavaPlugins;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group hub, creating a group, searching and paging through groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupHubTest {
    /**
     * The application context is used for intents, strings and preferences in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        GroupStandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts signed in as BUDI; the anonymous test changes that only inside its own
        // run.
        GroupStandIn.login(context, GroupStandIn.BUDI);
    }

    /** Whether a row of the list, laid out, shows that group name. */
    private static boolean shows(RecyclerView list, String name) {
        // A 4000-pixel height lets many rows be created, but only rows that are laid out are
        // checked.
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.txtGroupName);
            if (name.contentEquals(row.getText())) return true;
        }
        return false;
    }

    @Test
    public void aCreatedGroupGoesToInviteThenShowsInMyGroups() throws Exception {
        // GroupListActivity's "create" opens the screen with no extras
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.edtName)).setText("Ngaji Bareng Budi");
        // A valid name creates the group, and the screen then starts the invite screen and
        // finishes.
        tap(create.findViewById(R.id.btnNext));

        waitUntil(create::isFinishing);
        Intent invite = shadowOf(create).getNextStartedActivity();
        assertEquals(GroupInviteActivity.class.getName(), invite.getComponent().getClassName());
        // The invite intent is marked as part of creating a group, which is what offers the skip.
        assertTrue(invite.getBooleanExtra(GroupInviteActivity.EXTRA_CREATING, false));

        // with no friend picked, the new owner may skip straight to the group
        GroupInviteActivity inviteScreen = Robolectric.buildActivity(GroupInviteActivity.class, invite).setup().get();
        tap(inviteScreen.findViewById(R.id.btnNext));
        // The skip confirmation is shown with an empty tag, so it is looked up by "".
        DialogFragment skip = (DialogFragment) inviteScreen.getSupportFragmentManager().findFragmentByTag("");
        tap(skip.getDialog().findViewById(R.id.btnOk));
        Intent detail = shadowOf(inviteScreen).getNextStartedActivity();
        // The detail screen is opened with the new group's id, the same one that was passed to the
        // invite screen.
        assertEquals(invite.getStringExtra("id"), detail.getStringExtra("groupId"));

        GroupListActivity hub = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        GroupUserFragment mine = null;
        // The hub holds its fragments directly, so the own-groups fragment is picked out by its
        // type.
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupUserFragment) mine = (GroupUserFragment) f;
        }
        RecyclerView list = mine.requireView().findViewById(R.id.recycler);
        // The list fills in from the server after the fragment is created.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(shows(list, "Ngaji Bareng Budi"));
    }

    @Test
    public void aSearchSentBeforeTheFriendListArrivesShowsOnlyItsMatches() throws Exception {
        // Requests are held back from here on, so the search can be sent before the friend list
        // arrives.
        StubBackend.holdRequests();
        try {
            // BUDI creates a group, so AISYAH is the one user who can still be invited.
            String id = GroupStandIn.as(GroupStandIn.BUDI, "POST", "/groups", "{\"name\":\"Ngaji Budi\"}")
                    .getAsJsonObject().get("_id").getAsString();
            // as the group screen's "invite" opens it; aisyah is the one user not in the group
            Intent intent = new Intent(context, GroupInviteActivity.class).putExtra("id", id).putExtra("name", "Ngaji Budi")
                    .putExtra("total_member", 1).putExtra("max_member", 50).putExtra("share_link", "https://invite.example/grup/" + id);
            GroupInviteActivity invite = Robolectric.buildActivity(GroupInviteActivity.class, intent).setup().get();
            Toolbar bar = invite.findViewById(R.id.mToolbar);
            ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("Aisyah", true);
            // Releases the held responses, the unfiltered list and the search result together.
            StubBackend.sendHeld();
            // aisyah once, found by the search, not again from the unfiltered list
            assertEquals(1, ((RecyclerView) invite.findViewById(R.id.mRecyclerFriendLList)).getAdapter().getItemCount());
        } finally {
            // Puts RxJava's global plugin hooks back to their defaults, so later tests are not
            // affected by this one.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aGroupNameNeedsThreeCharacters() {
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        EditText name = create.findViewById(R.id.edtName);
        // The raw text " ab " is four characters, but once trimmed it is two, below the minimum of
        // three.
        name.setText(" ab ");
        tap(create.findViewById(R.id.btnNext));

        assertNotNull(name.getError());
        // A rejected name starts no screen.
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void searchNeedsThreeCharactersAndAnonymousUsersMustSignInToCreate() {
        GroupListActivity hub = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // Tapping the search label brings up the search field and its icon.
        tap(hub.findViewById(R.id.textSearch));
        EditText search = hub.findViewById(R.id.editSearch);
        // "ab" is two characters, so the search is refused with a toast and starts no screen.
        search.setText("ab");
        tap(hub.findViewById(R.id.iconSearch));
        assertEquals(context.getString(R.string.invalid_group_search), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());

        // "tilawah" is long enough, so the search screen is started with it as the keyword.
        search.setText("tilawah");
        tap(hub.findViewById(R.id.iconSearch));
        Intent found = shadowOf(hub).getNextStartedActivity();
        assertEquals(GroupSearchActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("tilawah", found.getStringExtra(GroupSearchActivity.EXTRA_KEYWORD));

        // As an anonymous user, create opens the login dialog and starts nothing.
        UserPreference.setAnonym(context, true);
        tap(hub.findViewById(R.id.createGroup));
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertNotNull(hub.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getCanonicalName()));
    }

    @Test
    public void browsingLoadsTwentyGroupsAPageAndTheNextAtTheEnd() throws Exception {
        // Twenty-one groups are one more than a single page of twenty.
        for (int i = 0; i < 21; i++) GroupStandIn.newGroup("Grup Jelajah " + i);
        // the "see all" tile of the browse rows opens it so
        Intent intent = new Intent(context, GroupBrowseActivity.class).putExtra("typeBrowse", "new");
        GroupBrowseActivity browse = Robolectric.buildActivity(GroupBrowseActivity.class, intent).setup().get();
        RecyclerView list = browse.findViewById(R.id.recycler);
        // The first request fills exactly one page of twenty.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 100_000);
        // The twenty-first group arrives on the second page.
        waitUntil(() -> list.getAdapter().getItemCount() > 20);
    }
}
