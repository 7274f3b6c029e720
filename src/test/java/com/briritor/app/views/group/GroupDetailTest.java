package com.briritor.app.views.group;

import static com.briritor.app.views.group.GroupStandIn.tap;
import static com.briritor.app.views.group.GroupStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Groups;
import com.briritor.app.views.profile.ProfileActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** One group's screen, as its owner and as another user who joins it. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        GroupStandIn.start();
    }

    /** Opens the group as a group list row does, signed in as that user, once it has loaded. */
    private GroupDetailActivity open(String email, String groupId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in before the activity is built, so the screen loads the group as that user sees
        // it.
        GroupStandIn.login(context, email);
        Intent intent = new Intent(context, GroupDetailActivity.class).putExtra("groupId", groupId);
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // The info progress bar goes away once the group has loaded, which is the screen's sign
        // that it is ready to be read.
        waitUntil(() -> activity.findViewById(R.id.progressBarInfo).getVisibility() == View.GONE);
        return activity;
    }

    /** Taps join, then the join dialog's own button. */
    private void join(GroupDetailActivity activity) {
        // The screen's join button opens the dialog.
        tap(activity.findViewById(R.id.btnJoin));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GroupJoinDialog");
        // The dialog has its own button with the same id, found inside the dialog's view rather
        // than the activity's.
        tap(dialog.getDialog().findViewById(R.id.btnJoin));
    }

    @Test
    public void anotherUserJoinsTheGroup() throws Exception {
        // A new group has AISYAH as its owner and only member.
        String groupId = GroupStandIn.newGroup("Tilawah Subuh");
        // the owner reads a page now
        GroupStandIn.as(GroupStandIn.AISYAH, "POST", "/users/me/readings", "[{\"quran_type\":\"madinah\",\"pages\":[{\"page\":1}]}]");
        // BUDI is not a member yet, so the screen offers join and hides the chat button.
        GroupDetailActivity activity = open(GroupStandIn.BUDI, groupId);
        Button btnJoin = activity.findViewById(R.id.btnJoin);
        assertEquals(View.VISIBLE, btnJoin.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fabChat).getVisibility());
        // the member's photo, and the week's chart with today's bar (Sunday first) full
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerMember)).getAdapter().getItemCount());
        BarChart chart = activity.findViewById(R.id.chartReading);
        // The chart's data arrives after the screen is loaded, with seven entries, one for each
        // day of the week.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 7);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the bar's
        // index; a Wednesday, for example, is 4 and maps to index 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The owner's page read today fills today's bar to 100.
        assertEquals(100f, chart.getData().getDataSetByIndex(0).getEntryForIndex(today).getY(), 0f);

        join(activity);

        // Once the join succeeds, the join button hides and the chat button appears.
        waitUntil(() -> btnJoin.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabChat).getVisibility());
        // The server agrees that BUDI is now a member.
        assertTrue(GroupStandIn.as(GroupStandIn.BUDI, "GET", "/groups/" + groupId, null)
                .getAsJsonObject().get("is_member").getAsBoolean());

        // the statistics show the pages up on the week before
        tap(activity.findViewById(R.id.containerDetailChart));
        // The chart container starts the statistics screen, built here from the recorded intent.
        GroupStatisticActivity statistic = Robolectric.buildActivity(GroupStatisticActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The total-rate image appears once the statistics have loaded.
        waitUntil(() -> statistic.findViewById(R.id.imgTotalRate).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anInvitedUserIsOfferedToConfirmTheInvitation() throws Exception {
        String groupId = GroupStandIn.newGroup("Tilawah Isya");
        // The owner adds a member by id, so BUDI has a pending invitation when the screen opens.
        GroupStandIn.as(GroupStandIn.AISYAH, "POST", "/groups/" + groupId + "/add", "{\"members\":[\"u00000000000000000000002\"]}");
        GroupDetailActivity activity = open(GroupStandIn.BUDI, groupId);
        Button btnJoin = activity.findViewById(R.id.btnJoin);
        // With a pending invitation, the join button reads as a confirmation and not as a plain
        // join.
        assertEquals(activity.getString(R.string.confirm_group_invitation), btnJoin.getText().toString());
        tap(btnJoin);
        // Tapping it opens the approval dialog in place of the join dialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GroupApprovalDialog"));
    }

    @Test
    public void aSecondJoinIsRefused() throws Exception {
        String groupId = GroupStandIn.newGroup("Tilawah Dhuha");
        GroupDetailActivity activity = open(GroupStandIn.BUDI, groupId);
        // joined meanwhile from another screen, while this one still offers to join
        GroupStandIn.as(GroupStandIn.BUDI, "POST", "/groups/" + groupId + "/join", "{}");

        join(activity);

        // The server's refusal comes back as a toast and not as a crash.
        waitUntil(() -> "Anda sudah menjadi anggota grup ini".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMenuAndFabFollowTheViewersRoleAndTheGroupsKind() throws Exception {
        String groupId = GroupStandIn.newGroup("Tilawah Ashar");
        // The group has not been verified yet, so its owner gets the verification and delete items
        // and the floating menu.
        GroupDetailActivity owner = open(GroupStandIn.AISYAH, groupId);
        Toolbar toolbar = owner.findViewById(R.id.mToolbar);
        // a group not yet verified offers verification besides cover, rename and delete
        assertNotNull(toolbar.getMenu().findItem(R.id.upgrade));
        assertNotNull(toolbar.getMenu().findItem(R.id.delete));
        assertTrue(owner.findViewById(R.id.fabMain).isShown());

        // BUDI joins through the server, then opens the screen as an ordinary member.
        GroupStandIn.as(GroupStandIn.BUDI, "POST", "/groups/" + groupId + "/join", "{}");
        GroupDetailActivity member = open(GroupStandIn.BUDI, groupId);
        assertNull(((Toolbar) member.findViewById(R.id.mToolbar)).getMenu().findItem(R.id.delete));
        // A plain member has neither delete nor the owner's floating menu.
        assertFalse(member.findViewById(R.id.fabMain).isShown());

        // a mosque's group shows its mosque and donation, and keeps no delete
        GroupDetailActivity mosque = open(GroupStandIn.AISYAH, "grp01");
        assertTrue(mosque.findViewById(R.id.containerMosque).isShown());
        assertEquals("Masjid Istiqlal", ((TextView) mosque.findViewById(R.id.txtNameMosque)).getText().toString());
        Toolbar mosqueMenu = mosque.findViewById(R.id.mToolbar);
        assertNotNull(mosqueMenu.getMenu().findItem(R.id.changeCover));
        // The owner may change a mosque group's cover, but has no delete item for it.
        assertNull(mosqueMenu.getMenu().findItem(R.id.delete));
    }

    /** The member list as GroupDetailActivity opens it, with the group as its viewer loads it. */
    private GroupMemberActivity members(String email, String groupId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GroupStandIn.login(context, email);
        // The group is fetched as this viewer, so fields such as is_member match what the detail
        // screen would hand over.
        Groups group = new Gson().fromJson(GroupStandIn.as(email, "GET", "/groups/" + groupId, null), Groups.class);
        // The group goes to the member list as a whole object under "data_group", not as an id.
        Intent intent = new Intent(context, GroupMemberActivity.class).putExtra("data_group", group);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerGroupMember);
        // Two members are expected: the owner and BUDI.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Laying out with a tall height binds both rows, so tapMember finds them among the list's
        // children.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return activity;
    }

    /** Taps the member row that shows that name. */
    private static void tapMember(GroupMemberActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.mRecyclerGroupMember);
        // Only rows that are laid out can be found here, and every row that shows the name is
        // tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.txtName)).getText())) tap(row);
        }
    }

    @Test
    public void theOwnerRemovesAMemberWhileAMemberOnlyOpensProfiles() throws Exception {
        String groupId = GroupStandIn.newGroup("Tilawah Maghrib");
        // BUDI joins, so the group has two members.
        GroupStandIn.as(GroupStandIn.BUDI, "POST", "/groups/" + groupId + "/join", "{}");

        GroupMemberActivity member = members(GroupStandIn.BUDI, groupId);
        // The viewer's own row reads "Kamu" and only answers with a toast.
        tapMember(member, "Kamu");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.this_is_you), ShadowToast.getTextOfLatestToast());
        tapMember(member, "Aisyah Rahma");
        // A member tapping someone else opens that person's profile and gets no owner menu.
        assertEquals(ProfileActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        assertNull(member.getSupportFragmentManager().findFragmentByTag("GroupDialog"));

        GroupMemberActivity owner = members(GroupStandIn.AISYAH, groupId);
        // The owner tapping a member gets the member menu instead of the profile.
        tapMember(owner, "Budi Santoso");
        DialogFragment menu = (DialogFragment) owner.getSupportFragmentManager().findFragmentByTag("GroupDialog");
        // admins are named only in verified groups
        assertEquals(View.GONE, menu.getDialog().findViewById(R.id.txtMenuSetAdmin).getVisibility());
        // Removing the member asks for confirmation through a yes/no dialog.
        tap(menu.getDialog().findViewById(R.id.txtMenuOut));
        DialogFragment confirm = (DialogFragment) owner.getSupportFragmentManager().findFragmentByTag("YesNoDialog");
        tap(confirm.getDialog().findViewById(R.id.btnOk));

        RecyclerView list = owner.findViewById(R.id.mRecyclerGroupMember);
        // After removal the list holds only the owner.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The server confirms that BUDI is no longer a member.
        assertFalse(GroupStandIn.as(GroupStandIn.BUDI, "GET", "/groups/" + groupId, null)
                .getAsJsonObject().get("is_member").getAsBoolean());
    }
}
