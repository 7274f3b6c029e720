/*
 * Shows a group's members in a paged, searchable list where owners and admins can remove members
 * or change admin status, and members can open profiles, leave or share an invite link. loadMember
 * asks GroupMemberPresenter for pages of 20 from offset start, and the GroupMemberView callbacks
 * append the results to memberList and notify the adapter. isLoading and reloadPending let
 * loadMember run only when no page request is outstanding. Confirmations arrive as
 * FeedbackOnYesEvent on EventBus, keyed by the constants given to YesNoDialog, and only between
 * onStart and onStop. Success callbacks then patch memberList and dataGroup and post sticky
 * GroupEvents.
 */
package com.briritor.app.views.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.color.MaterialColors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.request.GroupRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupMemberPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.GroupMemberAdapter;
import com.briritor.app.views.dialogs.GroupDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupMemberActivity extends BaseActivity implements GroupMemberView, GroupDialog.ResponseClickListener, GroupMemberAdapter.ItemClickListener {

    /**
     * Intent extra key for the Groups parcelable this screen needs; onCreate reads it and
     * dereferences it without a check, so callers must supply it.
     */
    public static final String EXTRA_DATA = "data_group";
    /**
     * Dialog keys passed to YesNoDialog and matched again in onFeedbackOnYesEvent, so they tell
     * which confirmation an event answers.
     */
    private static final int LEAVE_KEY = 101;
    private static final int REMOVE_KEY = 102;
    private static final int SET_ADMIN_KEY = 103;
    private static final int UNSET_ADMIN_KEY = 104;
    private final List<GroupsMember> memberList = new ArrayList<>();
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecyclerGroupMember)
    RecyclerView mRecycler;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;
    @BindView(R.id.emptyView)
    ScrollView emptyView;
    @BindView(R.id.txtInviteTitle)
    TextView txtInviteTitle;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    @BindView(R.id.containerAction)
    RelativeLayout containerAction;
    @BindView(R.id.txtPageInfo)
    TextView txtPageInfo;
    @BindView(R.id.containerInvite)
    View containerInvite;
    /**
     * Fires when the share chooser returns; the share is logged only on RESULT_OK.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            logShare();
        }
    });
    /**
     * After the invite screen returns RESULT_OK, the member list is refetched from offset 0 so new
     * invitees appear.
     */
    ActivityResultLauncher<Intent> inviteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            reloadMember();
        }
    });
    private String sharedContent;
    private GroupMemberPresenter presenter;
    private Groups dataGroup;
    private GroupMemberAdapter adapter;
    private ShimmerFrameLayout shimmerLoadmore;

    /**
     * Paging state: keyword is the active search (empty means unfiltered), start is the offset of
     * the next page, and found is the match total from the last response that produced rows.
     */
    private String keyword = "";
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set when a reload is asked for while a page is in flight; the next page callback then
     * discards its data and reissues the request.
     */
    private boolean reloadPending = false;
    private int start = 0;
    private int found = 0;
    private int color;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle("");
        setupToolbar(toolbar);

        // Resolves the theme's hint text color, falling back to colorGrey when the attribute is
        // absent; onCreateOptionsMenu uses it to tint the search hint.
        color = MaterialColors.getColor(mContext, R.attr.hintTextColor,
                getResources().getColor(R.color.colorGrey));

        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);

        presenter = new GroupMemberPresenter(mContext);
        presenter.attachView(this);

        if (getIntent().getExtras() != null) {
            dataGroup = getIntent().getExtras().getParcelable(EXTRA_DATA);
        }

        initRecyclerViewList(mRecycler);

        adapter = new GroupMemberAdapter(memberList);
        adapter.setListener(this);
        mRecycler.setAdapter(adapter);
        // Infinite scroll: a new page is requested once the last loaded row comes into view.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    // For example, with 5 rows visible, the first visible at index 15 and 20 rows
                    // loaded, 5 + 15 >= 20 fires loadMember.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loadMember();
                    }
                }
            }
        });

        btnInvite.setVisibility(View.GONE);
        txtInviteTitle.setText(getString(R.string.anggota_tidak_ditemukan));
        txtSubtitle.setText(getString(R.string.member, dataGroup.getTotalMember()));
        String[] resetInfo = getResources().getStringArray(R.array.reset_info);
        // getResetType() is used directly as an index into the reset_info array, so it must lie
        // within that array's bounds.
        txtPageInfo.setText(getString(R.string.data_this_week, resetInfo[dataGroup.getResetType()]));

        // The add and invite actions are shown only to the group owner or an admin.
        if (!dataGroup.isOwner() && !dataGroup.isAdmin()) {
            containerAction.setVisibility(View.GONE);
        } else {
            containerAction.setVisibility(View.VISIBLE);
        }
        reloadMember();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so that presenter responses arriving after destruction are not
        // delivered to this activity.
        presenter.detachView();
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop means dialog confirmations are only
        // handled while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.group_member_menu, menu);

        MenuItem item = menu.findItem(R.id.search);
        MenuItem mLeave = menu.findItem(R.id.leave);
        // For an unapproved membership, both leave and search are hidden; the search view is still
        // configured below.
        if (!dataGroup.isApproved()) {
            mLeave.setVisible(false);
            item.setVisible(false);
        }

        // Makes overflow menu entries show their icons, which MenuBuilder hides by default.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        SearchView actionView = (SearchView) item.getActionView();
        setSearchviewTextSize(actionView, 14);

        // Drops the alpha byte so that only RGB remains for the HTML font tag; for example,
        // 0xFF9E9E9E formats as "FF9E9E9E" and becomes "9E9E9E".
        String rgb = String.format("%X", color).substring(2);
        actionView.setQueryHint(Html.fromHtml(String.format("<font color=\"#%s\">" +
                getResources().getString(R.string.search_member) + "</font>", rgb)));
        actionView.setIconifiedByDefault(true);
        actionView.clearFocus();

        // Removes the magnifier icon from its parent layout so that the search field shows no
        // leading icon.
        ImageView v = actionView.findViewById(R.id.search_mag_icon);
        ((ViewGroup) v.getParent()).removeView(v);
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Hides leave while the search field is open; on collapse it is shown again and
                // the menu is invalidated, which rebuilds it through onCreateOptionsMenu.
                mLeave.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                mLeave.setVisible(true);
                supportInvalidateOptionsMenu();
                return true;
            }
        });

        actionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String str) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // Searches only on three or more characters, or on a cleared field to restore the
                // full list. Typing "abc" reloads with "abc", while backspacing to "ab" leaves
                // keyword as "abc" with no request.
                if (str.length() > 2) {
                    keyword = str;
                    reloadMember();
                } else if (str.length() == 0) {
                    keyword = str;
                    reloadMember();
                }
                return true;
            }

        });
        return true;
    }

    /**
     * Looks up the search text field by resource name. If that lookup finds nothing or throws, it
     * walks the SearchView children by fixed positions (child 0, then 2, then 1, then 0) to reach
     * the input.
     */
    private void setSearchviewTextSize(SearchView searchView, int fontSize) {
        try {
            @SuppressLint("DiscouragedApi")
            int id = searchView.getContext().getResources().getIdentifier("app:id/search_src_text", null, null);
            AppCompatAutoCompleteTextView textView = searchView.findViewById(id);
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            } else {
                LinearLayout searchBox = (LinearLayout) searchView.getChildAt(0);
                LinearLayout searchBar = (LinearLayout) searchBox.getChildAt(2);
                LinearLayout textBox = (LinearLayout) searchBar.getChildAt(1);
                AppCompatAutoCompleteTextView input = (AppCompatAutoCompleteTextView) textBox.getChildAt(0);
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
        } catch (Exception e) {
            LinearLayout searchBox = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchBar = (LinearLayout) searchBox.getChildAt(2);
            LinearLayout textBox = (LinearLayout) searchBar.getChildAt(1);
            AppCompatAutoCompleteTextView input = (AppCompatAutoCompleteTextView) textBox.getChildAt(0);
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The feedback id for leaving is the current user's id; onFeedbackOnYesEvent uses only the
        // key and group id for this case.
        if (item.getItemId() == R.id.leave) {
            YesNoDialog.newInstance(LEAVE_KEY,
                    UserPreference.getUserId(getApplicationContext()),
                    getString(R.string.confirm_leave_group))
                    .show(getBaseFragmentManager(), "YesNoDialog");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets paging to offset 0 and empties the list. A reload asked for while a page is pending
     * is sent once that page returns, and the pending page is dropped.
     */
    private void reloadMember() {
        // The adapter is told to show ranks only for the unfiltered list, not for search results.
        adapter.setShowRank(keyword.isEmpty());

        emptyView.setVisibility(View.GONE);
        isLastPage = false;
        memberList.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        // The list is already cleared and start reset here, so the page returned later will be
        // discarded in favor of a fresh request from offset 0.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        loadMember();
    }

    /**
     * Callers enter only when isLoading is false. The page size of 20 must match the checks in
     * onLoadMembers that decide isLastPage and advance start.
     */
    private void loadMember() {
        isLoading = true;
        shimmerLoadmore.startShimmer();
        presenter.loadGroupsMember(dataGroup.getId(), keyword, start, 20);
    }

    @Override
    public void onLoadMembers(GroupMemberResponse memberResponse) {
        isLoading = false;
        // A page that comes back after a reload was requested belongs to the old keyword or
        // offset, so it is dropped and the new request sent; the shimmer keeps running.
        if (reloadPending) {
            reloadPending = false;
            loadMember();
            return;
        }
        shimmerLoadmore.stopShimmer();

        // A null or empty page adds no rows and leaves start and isLastPage unchanged.
        if (memberResponse.getGroupsMembers() != null && memberResponse.getGroupsMembers().size() > 0) {
            for (GroupsMember member : memberResponse.getGroupsMembers()) {
                // Owner and admin flags are computed on the client from dataGroup, not taken from
                // the response.
                member.setOwner(member.getId().equals(dataGroup.getUserId()));
                member.setAdmin(dataGroup.getAdmins() != null && dataGroup.getAdmins().contains(member.getId()));
                memberList.add(member);
            }
            adapter.notifyDataSetChanged();

            // A short page marks the end. With 20 rows start moves from 0 to 20; if the next
            // request then returns 7, isLastPage is set and start stays 20.
            if (memberResponse.getGroupsMembers().size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }

        // found is updated only when rows exist, taking the response's total count for the header.
        if (memberList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            found = memberResponse.getTotalCount();
            updateHeaderTitle();
        }
    }

    /**
     * Only stops the shimmer; start is not advanced, so scrolling to the end again requests the
     * same offset.
     */
    @Override
    public void onLoadMembersFailed(String message) {
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            loadMember();
            return;
        }
        shimmerLoadmore.stopShimmer();
    }

    /**
     * The sticky event reaches subscribers even if they register later. Only the first id is
     * handled, since removal requests are built with one user.
     */
    @Override
    public void onRemoveSuccess(List<String> userId) {
        //kirim notifikasi update grup
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.UPDATE_MEMBER));

        //remove user
        removeUserFromList(userId.get(0));
        // The group total and the search count each drop by one per successful removal.
        dataGroup.setTotalMember(dataGroup.getTotalMember() - 1);
        found--;

        updateHeaderTitle();
    }

    @Override
    public void onRemoveFailed(String msg) {
        showToast(getString(R.string.failed_to_remove_member));
    }

    /**
     * Updates dataGroup's admin ids as well as the row flag, so that later pages and dialogs see
     * the new state.
     */
    @Override
    public void onSetAdminSuccess(List<String> userId, boolean isSet) {
        //kirim notifikasi update grup
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.UPDATE_ADMIN, userId, isSet));

        if (dataGroup.getAdmins() != null) {
            // Removing before adding keeps ids unique. With admins [a, b], setting b gives [a]
            // then [a, b]; unsetting b gives [a]. A null admin list is left as is.
            dataGroup.getAdmins().removeAll(userId);
            if (isSet) dataGroup.getAdmins().addAll(userId);
        }

        //update user
        updateUserInList(userId.get(0), isSet);
    }

    @Override
    public void onSetAdminFailed(boolean isSet) {
        showToast(getString(isSet ? R.string.failed_to_set_admin : R.string.failed_to_unset_admin));
    }

    @Override
    public void onLeaveFailed(String msg) {
        showToast(getString(R.string.failed_leaving_group));
    }

    /**
     * The DELETE event is sticky so that screens showing this group can drop it after this
     * activity finishes.
     */
    @Override
    public void onLeaveSuccess(String response) {
        //kirim notifikasi update grup
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.DELETE, dataGroup.getId()));

        showToast(getString(R.string.success_leaving_group, dataGroup.getName()));
        finish();
    }

    /**
     * With a search active, the header shows matches against the group total (for example 3 found
     * of 25); otherwise it shows the total alone.
     */
    private void updateHeaderTitle() {
        if (keyword.isEmpty()) {
            txtSubtitle.setText(getString(R.string.member, dataGroup.getTotalMember()));
        } else {
            txtSubtitle.setText(getString(R.string.found_member, found, dataGroup.getTotalMember()));
        }
    }

    /**
     * Passes the group's id, name, size limits and share link to the invite screen, which reloads
     * the list through inviteResultLauncher on success.
     */
    @OnClick(R.id.containerAdd)
    public void addListener() {
        FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_INVITE", null);

        Intent intent = new Intent(mContext, GroupInviteActivity.class);
        intent.putExtra("id", dataGroup.getId());
        intent.putExtra("name", dataGroup.getName());
        intent.putExtra("total_member", dataGroup.getTotalMember());
        intent.putExtra("max_member", dataGroup.getMaxMember());
        intent.putExtra("share_link", dataGroup.getShareLink());
        inviteResultLauncher.launch(intent);
    }

    @OnClick(R.id.containerInvite)
    public void shareListener(View v) {
        // The share button is disabled so repeated taps don't start parallel link requests. It is
        // re-enabled on any error, or 3 seconds after the chooser opens.
        v.setEnabled(false);
        FirebaseAnalytics.getInstance(this).logEvent("GROUP_SHARE_LINK", null);

        // Without a stored share link, a short link is requested on each tap, with a progress
        // dialog shown until either callback runs.
        if (dataGroup.getShareLink() == null || dataGroup.getShareLink().isEmpty()) {
            String userId = UserPreference.getUserId(this);

            showProgress();
            Utils.shareGroup(this, presenter.apiService, dataGroup.getId(), userId,
                    shortLink -> {
                        dismissProgress();
                        // A null result or an empty link is treated like a failure: the error is
                        // shown and the button is re-enabled.
                        if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                            openSocialApp(shortLink.getLink());
                        } else {
                            String message = getString(R.string.error_generate_shorturl);
                            showToastLong(message);
                            containerInvite.setEnabled(true);
                        }
                    },
                    throwable -> {
                        dismissProgress();
                        String message = getString(R.string.error_generate_shorturl);
                        // The exception message, when present, is appended to the generic error
                        // text.
                        if (throwable.getMessage() != null) {
                            message += ": " + throwable.getMessage();
                        }
                        showToastLong(message);
                        containerInvite.setEnabled(true);
                    }, "invite group");
        } else {
            openSocialApp(dataGroup.getShareLink());
        }
    }

    void openSocialApp(String url) {
        // The composed text is stored in sharedContent because logShare sends it after the chooser
        // returns.
        sharedContent = getString(R.string.share_grup_ngaji, dataGroup.getName(), url);

        Intent sentIntent = new Intent(Intent.ACTION_SEND);
        sentIntent.putExtra(Intent.EXTRA_TEXT, sharedContent);
        sentIntent.setType("text/*");
        shareResultLauncher.launch(Intent.createChooser(sentIntent, getString(R.string.app_name)));

        // re-enable the invite button after a short delay
        new Handler().postDelayed(() -> containerInvite.setEnabled(true), 3000);
    }

    /**
     * Reads the saved user location, longitude first in the coordinate pair, and sends the share
     * record through a new SharePresenter. The local name shadows the group presenter field.
     */
    private void logShare() {
        //log share event
        LocationUser lc = UserPreference.getUserLocation(this);
        double[] coordinates = new double[]{lc.getLongitude(), lc.getLatitude()};
        ShareBody model = new ShareBody("group_invite",
                "sosmed",
                sharedContent,
                new LocationPoint(coordinates),
                lc.getKabupaten());
        SharePresenter presenter = new SharePresenter(this);
        presenter.share(model);
    }

    /**
     * Handles a Yes from YesNoDialog; the key selects the action and the feedback id is the target
     * user.
     */
    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        if (event.getKey() == LEAVE_KEY) {
            presenter.postLeave(dataGroup.getId());
        } else if (event.getKey() == REMOVE_KEY) {
            // Remove and admin requests always carry a single-user list, which the success
            // callbacks rely on when they read index 0.
            List<String> selectedUser = new ArrayList<>();
            selectedUser.add(event.getFeedbackId());
            GroupRequest body = new GroupRequest(selectedUser);
            presenter.postRemove(dataGroup.getId(), body);
        } else if (event.getKey() == SET_ADMIN_KEY || event.getKey() == UNSET_ADMIN_KEY) {
            List<String> selectedUser = new ArrayList<>();
            selectedUser.add(event.getFeedbackId());
            GroupRequest body = new GroupRequest(selectedUser);
            // Set and unset use the same request; the boolean chooses which one, and it is echoed
            // back to the callbacks.
            presenter.postSetAdmin(dataGroup.getId(), body, event.getKey() == SET_ADMIN_KEY);
        }
    }

    @Override
    public void onRemoveUser(GroupsMember member) {
        String message = getString(R.string.confirm_delete_member, member.getName());
        // Inactive members get a cancel-membership wording instead of a removal prompt.
        if (!member.isActive()) {
            message = getString(R.string.confirm_cancel_member, member.getName());
        }
        YesNoDialog.newInstance(REMOVE_KEY, member.getId(), message)
                .show(getBaseFragmentManager(), "YesNoDialog");
    }

    @Override
    public void onSetAdmin(GroupsMember member) {
        String message = getString(R.string.confirm_set_admin, member.getName());
        if (member.isAdmin()) {
            message = getString(R.string.confirm_unset_admin, member.getName());
        }
        // The key follows the member's current admin state, so confirming toggles it.
        YesNoDialog.newInstance(member.isAdmin() ? UNSET_ADMIN_KEY : SET_ADMIN_KEY,
                        member.getId(), message)
                .show(getBaseFragmentManager(), "YesNoDialog");
    }

    private void removeUserFromList(String userId) {
        // Removing through the iterator avoids a ConcurrentModificationException; only the first
        // matching row is removed.
        for (ListIterator<GroupsMember> iter = memberList.listIterator(); iter.hasNext(); ) {
            GroupsMember user = iter.next();
            if (user.getId().equals(userId)) {
                iter.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes only the admin flag on the existing row object; rows with other ids are untouched.
     */
    private void updateUserInList(String userId, boolean isSet) {
        for (int i = 0; i < memberList.size(); i++) {
            GroupsMember user = memberList.get(i);
            if (user.getId().equals(userId)) {
                user.setAdmin(isSet);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onIconClick(String photo, int position) {
        Intent intent = new Intent(this, ImageProfileDetailActivity.class);
        intent.putExtra("photo", photo);
        startActivity(intent);
    }

    /**
     * Anonymous viewers, non-approved members and taps on one's own row get only a toast. Managers
     * get the member dialog, except that a non-owner admin tapping another admin opens that
     * admin's profile. Ordinary members can view the profiles of logged-in, active members only.
     */
    @Override
    public void onItemClick(GroupsMember item, int position) {
        if (!UserPreference.isAnonym(this)) {
            if (dataGroup.isApproved()) {
                if (!UserPreference.getUserId(this).equals(item.getId())) {
                    if (dataGroup.isOwner() || dataGroup.isAdmin()) {
                        if (item.isAdmin() && !dataGroup.isOwner()) {
                            showProfile(item);
                        } else {
                            //admin menampilkan dialog
                            GroupDialog.newInstance(item, dataGroup.isOwner(), dataGroup.isAdmin(), dataGroup.getVerified() == Groups.VERIFIED)
                                    .show(getBaseFragmentManager(), "GroupDialog");
                        }
                    } else {
                        if (!item.isAnonym() && item.isActive()) {
                            showProfile(item);
                        } else {
                            String message = getString(R.string.pengguna_tidak_login);
                            showToastLong(message);
                        }
                    }
                } else {
                    showToastLong(getString(R.string.this_is_you));
                }
            } else {
                showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
            }
        } else {
            showToastLong(getString(R.string.error_need_login));
        }

    }

    /**
     * EXTRA_ADMIN tells the profile screen whether the viewer manages this group.
     */
    private void showProfile(GroupsMember member) {
        Intent profile = new Intent(this, ProfileActivity.class);
        profile.putExtra("user_id", member.getId());
        profile.putExtra("EXTRA_ADMIN", dataGroup.isOwner() || dataGroup.isAdmin());
        startActivity(profile);
    }

    /**
     * The loading dialog is created on first use and reused afterwards.
     */
    @Override
    public void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, null);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) loadingDialog.hideDialog();
    }
}
