/*
 * Shows a search screen with a top list of doa templates and a bottom list of doa entries, both
 * filled through DoaPresenter, whose callbacks arrive in the DoaView methods at the end of the
 * class. On open it shows cached templates from UserPreference, refetches them when there are none
 * or when it is past 13:00, and loads five top doas. Pressing Enter with a query of three or more
 * characters searches both sections. Tapping the bottom section's "all" view switches to viewAll
 * mode, which hides the templates and pages the doa list 20 at a time as the scroll view reaches
 * its end, tracked by start, isLoading and isLastPage. Amin and favorite results are posted to
 * EventBus as DoaLikeEvent and received back here to patch the matching row, with the redraw
 * deferred to onResume while the screen is not resumed.
 */
package com.briritor.app.views.doa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.PopupSelectDialog;
import com.briritor.app.views.adapters.DoaAdapter;
import com.briritor.app.views.adapters.DoaTemplateAdapter;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class HomeSearchDoaActivity extends BaseActivity implements DoaView {

    /**
     * Key shared by the report YesNoDialog and onFeedbackOnYesEvent, so only confirmations from
     * that dialog trigger a report.
     */
    private static final int CONFIRM_REPORT_KEY = 100;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.edtSearch)
    EditText searchView;
    @BindView(R.id.panelTop)
    View panelTop;
    @BindView(R.id.recyclerTop)
    RecyclerView recyclerTop;
    @BindView(R.id.recyclerBottom)
    RecyclerView recyclerBottom;
    @BindView(R.id.txtEmptyTop)
    TextView txtEmptyTop;
    @BindView(R.id.txtEmptyBottom)
    TextView txtEmptyBottom;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTitleDoa)
    TextView txtTitleDoa;
    @BindView(R.id.progressBarTop)
    ProgressBar progressBarTop;
    @BindView(R.id.progressBarBottom)
    ProgressBar progressBarBottom;
    @BindView(R.id.txtTopAll)
    TextView txtTopAll;
    @BindView(R.id.txtBottomAll)
    TextView txtBottomAll;

    private DoaPresenter presenter;
    /**
     * Replaced in onCreate by the cached list from UserPreference; the adapter is built on that
     * list, so from then on it is cleared and refilled in place rather than reassigned.
     */
    private List<DoaTemplate> templateList = new ArrayList<>();
    private DoaTemplateAdapter templateAdapter;

    private DoaAdapter doaAdapter;
    /**
     * Backing list of doaAdapter; it is emptied only when a search starts at offset 0, and later
     * pages are appended.
     */
    private final List<Doa> doaList = new ArrayList<>();
    /**
     * Doa chosen in onReport, read later when the confirmation event arrives.
     */
    private Doa doaSelect;

    /**
     * Last keyword sent by either search; an empty value means default content, which changes the
     * titles and empty states and decides whether templates get cached.
     */
    private String keyword = "";

    /**
     * Set when a like event changes a row while the activity is not resumed; onResume then
     * refreshes the whole list once.
     */
    private boolean delayNotifyDoa = false;

    /**
     * Offset of the next doa page; it grows by 20 per response and is reset to 0 for a fresh
     * search.
     */
    private int start = 0;
    /**
     * isLoading stops the scroll listener from requesting another page while one is in flight;
     * isLastPage stops paging once a short page arrives.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * True after the bottom "all" view is tapped; it enables scroll paging and makes Enter search
     * only the doa list.
     */
    private boolean viewAll = false;


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. A RESULT_OK from the template detail screen carries the
     * chosen template under "data", which is forwarded to DoaCreateActivity.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    FirebaseAnalytics.getInstance(mContext).logEvent("CREATE_DOA_FROM_DETAIL", null);
                    DoaTemplate doaTemplate = result.getData().getParcelableExtra("data");

                    Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
                    intent.putExtra("doa_template", doaTemplate);
                    startActivity(intent);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new DoaPresenter(mContext);
        presenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerTop.setLayoutManager(manager);
        // Nested scrolling is off so the outer NestedScrollView owns scrolling, which is why
        // paging is driven by the scroll view's listener below.
        recyclerTop.setNestedScrollingEnabled(false);
        recyclerTop.setHasFixedSize(true);
        templateList = UserPreference.getDoaTemplates(this);
        templateAdapter = new DoaTemplateAdapter(templateList, DoaTemplateAdapter.TEMPLATE, 0);
        // Opens the template detail with its menu; the chosen template comes back through
        // activityResultLauncher.
        templateAdapter.setItemClickListener(template -> {
            Intent intent = new Intent(getApplicationContext(), DoaDetailActivity.class);
            intent.putExtra("data", template);
            intent.putExtra("show_menu", true);
            activityResultLauncher.launch(intent);
        });
        recyclerTop.setAdapter(templateAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerBottom.setLayoutManager(manager1);
        recyclerBottom.setNestedScrollingEnabled(false);
        recyclerBottom.setHasFixedSize(true);
        doaAdapter = new DoaAdapter(doaList, getBaseFragmentManager(), DoaAdapter.ALL_DOA, UserPreference.getUserId(getApplicationContext()), UserPreference.getTheme(getApplicationContext()));
        doaAdapter.setItemClickListener(new DoaAdapter.ItemClickListener() {
            @Override
            public void onActionClick(Doa item, int action, int position) {
                String userId = UserPreference.getUserId(HomeSearchDoaActivity.this);
                switch (action) {
                    case DoaAdapter.ACTION_PROFILE:
                        // Tapping your own doa or an anonymous one opens no profile.
                        if (!item.getUser().getId().equals(userId) && !item.isAnonym()) {
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            intent.putExtra("user_id", item.getUser().getId());
                            startActivity(intent);
                        }
                        break;

                    case DoaAdapter.ACTION_AMIN:
                        // A doa already marked amin is not posted again; the row itself changes
                        // only after onPostDoaAmin echoes the result back as a DoaLikeEvent.
                        if (!item.isAmin()) {
                            presenter.postDoaAmin(item.getId());
                        }

                        break;

                    case DoaAdapter.ACTION_SHARE:
                        Intent intent = new Intent(mContext, InvitationContentActivity.class);
                        intent.putExtra("doaShare", item);
                        startActivity(intent);

                        break;

                    case DoaAdapter.ACTION_DETAIL:
                        Intent intentUserDetail = new Intent(mContext, DoaUserDetailActivity.class);
                        intentUserDetail.putExtra("data", item);
                        startActivity(intentUserDetail);

                        break;

                    case DoaAdapter.ACTION_MENU:
                        // The popup reports the chosen action to popupSelectDialogListener,
                        // passing back the position and the doa.
                        PopupSelectDialog dialog = PopupSelectDialog.newInstance(position, item);
                        dialog.setItemClickListener(popupSelectDialogListener);
                        dialog.show(getBaseFragmentManager(), "ThemeFilterDialog");
                        break;

                    case DoaAdapter.ACTION_PROFILE_RECEIVER:
                        if (!item.getReceiver().getId().equals(userId)) {
                            Intent intent2 = new Intent(mContext, ProfileActivity.class);
                            intent2.putExtra("user_id", item.getReceiver().getId());
                            startActivity(intent2);
                        }

                        break;

                    case DoaAdapter.ACTION_PROFILE_IMAGE:
                        if (!item.getUser().getId().equals(userId) && !item.isAnonym()) {
                            FirebaseAnalytics.getInstance(mContext).logEvent("VIEW_DOA_PROFILE_PIC",
                                    null);
                            Intent intentDetail = new Intent(mContext, ImageProfileDetailActivity.class);
                            intentDetail.putExtra("photo", item.getUser().getPhoto());
                            startActivity(intentDetail);
                        }

                        break;
                }
            }
        });

        recyclerBottom.setAdapter(doaAdapter);

        // With no cache, an empty-keyword fetch is made, and onGetDoaTemplate saves its result to
        // UserPreference.
        if (templateList.isEmpty()) {
            searchDoaTemplates("");
        } else {
            // refresh the cached templates once it is past 13:00 today
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 13);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            // Example: at 09:30 the difference is negative and the cache is kept; at 14:00 it is
            // positive and the templates are refetched.
            if ((System.currentTimeMillis() - cal.getTimeInMillis()) > 0) {
                searchDoaTemplates("");
            }
        }
        // The initial bottom section holds five top doas; the response goes through onGetDoa like
        // a search result.
        getTopDoaUser(5);

        searchView.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only ACTION_UP is handled, so one Enter press starts one search rather than one on
            // key down and one on key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                String query = searchView.getText().toString();
                // Queries of one or two characters are ignored and the key is not consumed; "abc"
                // is the shortest query accepted.
                if (query.length() > 2) {
                    // In viewAll mode only the doa list is searched, restarting at offset 0 with
                    // 20 per page; otherwise both sections get a preview of 3 templates and 5
                    // doas.
                    if (viewAll) {
                        start = 0;
                        searchDoaUser(query, start, 20);
                    } else {
                        searchDoaTemplates(query);
                        searchDoaUser(query, 0, 5);
                    }
                    hideKeyboard(view);

                    return true;
                }
            }
            return false;
        });

        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (viewAll) {
                View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
                // Distance between the bottom of the scroll content and the bottom of the visible
                // area; 0 means the end is reached. Example: content bottom 2400, height 800 and
                // scrollY 1600 give 0.
                int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));
                if (diff == 0) {
                    int visibleItemCount = manager1.getChildCount();
                    int totalItemCount = manager1.getItemCount();
                    int firstVisibleItemPosition = manager1.findFirstVisibleItemPosition();

                    if (isLoading) return;
                    else if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                        searchDoaUser(keyword, start, 20);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies the row changes that like events made while the activity was in the background.
        if (delayNotifyDoa) {
            doaAdapter.notifyDataSetChanged();
            delayNotifyDoa = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and the EventBus subscription from onCreate removed before the
        // activity is torn down.
        presenter.detachView();

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_home_search_doa;
    }

    /**
     * Clears the template list and hides its empty and "all" views before requesting up to 3
     * templates at offset 0, so onGetDoaTemplate can simply append the response. It also
     * overwrites keyword, which the bottom search shares.
     */
    private void searchDoaTemplates(String keyword) {
        this.keyword = keyword;
        progressBarTop.setVisibility(View.VISIBLE);
        templateList.clear();
        templateAdapter.notifyDataSetChanged();
        txtEmptyTop.setVisibility(View.GONE);
        txtTopAll.setVisibility(View.GONE);
        presenter.getDoaTemplates(0, 3, this.keyword, "");
    }

    /**
     * A start of 0 means a new search, so the list is emptied, while a larger start appends the
     * next page. isLastPage is reset, and isLoading stays set until onGetDoa or onDoaFailed clears
     * it.
     */
    private void searchDoaUser(String keyword, int start, int limit) {
        this.keyword = keyword;
        progressBarBottom.setVisibility(View.VISIBLE);
        if (start == 0) {
            doaList.clear();
            doaAdapter.notifyDataSetChanged();
        }
        txtEmptyBottom.setVisibility(View.GONE);
        txtBottomAll.setVisibility(View.GONE);
        isLastPage = false;
        isLoading = true;
        presenter.getAllDoa(this.keyword, start, limit, "all");
    }

    /**
     * Unlike searchDoaUser, this neither clears the list nor changes keyword; isLoading is cleared
     * again by onGetDoa or onDoaFailed.
     */
    private void getTopDoaUser(int limit) {
        progressBarBottom.setVisibility(View.VISIBLE);
        txtEmptyBottom.setVisibility(View.GONE);
        txtBottomAll.setVisibility(View.GONE);
        isLoading = true;
        presenter.getTopDoa(limit);
    }

    @Subscribe
    public void onDoaLikeEvent(DoaLikeEvent doaLikeEvent) {
        // Type 1 is an amin update, and any other type is a favorite change carrying its flag.
        // isResumed decides between an immediate row refresh and a deferred one.
        if (doaLikeEvent != null) {
            if (doaLikeEvent.getType() == 1) {
                updateListAfterAmin(doaLikeEvent.getId(), isResumed);
            } else {
                updateListAfterFavorite(doaLikeEvent.getId(), doaLikeEvent.isFlag(), isResumed);
            }
        }
    }

    private void updateListAfterAmin(String doaId, boolean notify) {
        Timber.d("HomeSearch - updateListAfterAmin: %s", doaId);
        // Finds the first row with the given id by linear search; an id not in this list leaves
        // everything unchanged.
        int position = -1;
        for (int i = 0; i < doaList.size(); i++) {
            Doa doa = doaList.get(i);
            if (doa.getId().equals(doaId)) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            Doa doa = doaList.get(position);
            doa.setAmin(true);
            doa.setTotalAmin(doa.getTotalAmin() + 1);
            Profile profile = UserPreference.getUserProfile(HomeSearchDoaActivity.this);
            if (profile != null) {
                // The current user is put first among the amin users, so the row shows them at the
                // front.
                ArrayList<Doa.User> temp = doa.getUserAminArray();
                temp.add(0, new Doa.User(profile.get_id(), profile.getName(), profile.getPhoto()));
                doa.setUserAmin(temp);
            }

            if (notify) {
                doaAdapter.notifyItemChanged(position);
            } else {
                delayNotifyDoa = true;
            }
        }
    }

    private void updateListAfterFavorite(String doaId, boolean value, boolean notify) {
        // Uses the same lookup as updateListAfterAmin but only sets the favorite flag to the
        // received value.
        int position = -1;
        for (int i = 0; i < doaList.size(); i++) {
            Doa doa = doaList.get(i);
            if (doa.getId().equals(doaId)) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            Doa doa = doaList.get(position);
            doa.setFavorite(value);

            if (notify) {
                doaAdapter.notifyItemChanged(position);
            } else {
                delayNotifyDoa = true;
            }
        }
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        // Only the report confirmation key counts, and only when a doa was picked in onReport.
        if (event.getKey() == CONFIRM_REPORT_KEY && doaSelect != null) {
            presenter.postDoaReport(doaSelect.getId());
        }
    }

    /**
     * Handles the choices of the popup opened from ACTION_MENU.
     */
    private final PopupSelectDialog.ItemClickListener popupSelectDialogListener = new PopupSelectDialog.ItemClickListener() {
        @Override
        public void onReply(int position, Doa doa) {
            Intent intent = new Intent(HomeSearchDoaActivity.this.mContext, DoaCreateActivity.class);
            // A reply prefills both the recipient (the doa author) and the doa, while onTakeDoa
            // passes only the doa.
            intent.putExtra("send_to", doa.getUser());
            intent.putExtra("data_doa", doa);
            startActivity(intent);
        }

        @Override
        public void onTakeDoa(int position, Doa doa) {
            Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
            intent.putExtra("data_doa", doa);
            startActivity(intent);
        }

        @Override
        public void onFavoriteDoa(int position, Doa doa) {
            // Sends the toggled state; the row changes only after onPostDoaFavorite echoes it back
            // as a DoaLikeEvent.
            presenter.postDoaFavorite(doa.getId(), !doa.isFavorite());
        }

        @Override
        public void onReport(int position, Doa doa) {
            // Kept here because the confirmation arrives later as a separate FeedbackOnYesEvent.
            doaSelect = doa;
            YesNoDialog dialog = YesNoDialog.newInstance(CONFIRM_REPORT_KEY, null, getString(R.string.doa_confirmation_report));
            dialog.show(getBaseFragmentManager(), "YesNoDialog");
        }
    };

    @OnClick(R.id.imgReset)
    public void clearKeyword() {
        // Empties the field and focuses it with the keyboard; keyword and the shown results stay
        // as they are until the next search.
        searchView.setText("");
        showKeyBoardOnView(searchView);
    }

    @OnClick(R.id.txtTopAll)
    public void showAllTemplateDoa() {
        // Hands the last searched keyword to SearchDoaActivity for the full template list.
        Intent intent = new Intent(this, SearchDoaActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @OnClick(R.id.txtBottomAll)
    public void showAllDoa() {
        // Switches to viewAll by hiding the template panel and reloading the doa list from offset
        // 0 with 20 per page under the last keyword; later pages come from the scroll listener.
        viewAll = true;
        panelTop.setVisibility(View.GONE);
        txtBottomAll.setVisibility(View.GONE);
        start = 0;
        searchDoaUser(keyword, start, 20);
    }


    // INTERFACE
    @Override
    public void onGetDoaTemplate(List<DoaTemplate> response) {
        // Appends to the list emptied by searchDoaTemplates. With a keyword, it shows the empty
        // message or, when 3 or more templates came back (the request limit), the "all" link; with
        // an empty keyword, the response replaces the cached templates in UserPreference.
        progressBarTop.setVisibility(View.GONE);
        if (response != null) {
            templateList.addAll(response);
            templateAdapter.notifyDataSetChanged();
        }

        if (!keyword.isEmpty()) {
            if (templateList.isEmpty()) {
                txtEmptyTop.setVisibility(View.VISIBLE);
            } else {
                txtEmptyTop.setVisibility(View.GONE);
                if (templateList.size() >= 3) {
                    txtTopAll.setVisibility(View.VISIBLE);
                }
            }
        } else if (response != null) {
            UserPreference.saveDoaTemplates(this, (ArrayList<DoaTemplate>) response);
        }
    }

    @Override
    public void onGetDoaFailed(String message) {
        // Only the top spinner is cleared, and the template list stays empty.
        progressBarTop.setVisibility(View.GONE);
    }

    @Override
    public void onAllowPostDoa() {
        // nothing
    }

    @Override
    public void onPostDoa() {
        // nothing
    }

    @Override
    public void onPostFailed(String message) {
        // nothing
    }

    @Override
    public void onUpdateDoaVisibility() {
        // nothing
    }

    @Override
    public void onUpdateFailed(String message) {
        // nothing
    }

    @Override
    public void onDisallowPostDoa(String type, String message) {
        // nothing
    }

    @Override
    public void onDoaActivityFailed() {
        // nothing
    }

    @Override
    public void onDoaFailed() {
        // Resetting isLoading lets the scroll listener request the same page again.
        isLoading = false;
        progressBarBottom.setVisibility(View.GONE);
    }

    @Override
    public void onGetDoa(List<Doa> doaList) {
        // The parameter doaList shadows the field: this.doaList is the accumulated list, while the
        // size checks below look only at the page just received.
        isLoading = false;
        progressBarBottom.setVisibility(View.GONE);

        this.doaList.addAll(doaList);
        doaAdapter.notifyDataSetChanged();

        // Each response moves the offset by 20, and a page of fewer than 20 ends paging. Example:
        // 20 items keep paging, while 13 set isLastPage.
        start += 20;
        if (doaList.size() < 20) {
            isLastPage = true;
        }

        // An empty keyword gives the popular title. With a keyword, the title changes and an empty
        // or "all" state is shown; the "all" link appears when a page holds 5 or more and viewAll
        // is off.
        if (keyword.isEmpty()) {
            txtTitleDoa.setText(getString(R.string.doa_populer));
        } else {
            txtTitleDoa.setText(getString(R.string.doa_saudaramu));
            if (doaList.isEmpty()) {
                txtEmptyBottom.setVisibility(View.VISIBLE);
            } else {
                txtEmptyBottom.setVisibility(View.GONE);
                if (doaList.size() >= 5 && !viewAll) {
                    txtBottomAll.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onGetAminList(List<DoaUser> reponse) {
        // nothing
    }

    @Override
    public void onFailedAminList(String failedMessage) {
        // nothing
    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> response) {
        // nothing
    }

    @Override
    public void onFailedDoaCategories(String message) {
        // nothing
    }

    @Override
    public void onFailedDoaAmin(String message) {
        // A failed amin only shows the message, and the row stays unchanged.
        showToastLong(message);
    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {
        // The update is broadcast rather than applied directly, so this activity's own
        // onDoaLikeEvent and every other registered subscriber update the same doa.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 1));
    }

    @Override
    public void onFailedDoaFavorite(String message) {
        showToastLong(message);
    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean flag) {
        // Type 2 marks a favorite change, and flag carries the new favorite state.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 2, flag));
    }

    @Override
    public void onReportFailed(String message) {
        showToast(message);
    }

    @Override
    public void onReportDoa() {
        showToast(getString(R.string.doa_report_success));
    }

    @Override
    public void onGetDoaActivity(Doa doa) {
        // nothing
    }

}
