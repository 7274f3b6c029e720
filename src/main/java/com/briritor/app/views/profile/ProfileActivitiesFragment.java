/*
 * Shows a user's Quran reading activity: a paginated activity log, and for the user's own profile
 * a weekly point, rank and page summary plus a four-page weekly bar chart, all requested through
 * ProfilePresenter and delivered back through the ProfileDataView callbacks. When opened from home
 * it also lists saved Tilawahku entries, which TilawahPresenter loads once the surah list arrives
 * and then synchronizes. The arguments set in newInstance decide isSelf and isHome, and
 * onCreateView uses them to pick which panels appear. onResume reloads the summary and the first
 * log page at most once per 120 seconds, and resyncs entries under the same throttle once a first
 * sync has run. A SendLogEvent flagged for forced update lifts the log throttle.
 */
package com.briritor.app.views.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Background;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.ChartData;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.bus.SendLogEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.BarChartViewPager;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.ProfilePresenter;
import com.briritor.app.presenters.TilawahPresenter;
import com.briritor.app.views.ProfileDataView;
import com.briritor.app.views.TilawahActivity;
import com.briritor.app.views.TilawahView;
import com.briritor.app.views.adapters.ProfileActivitiesAdapter;
import com.briritor.app.views.adapters.ReadQuranChartAdapter;
import com.briritor.app.views.adapters.TilawahkuAdapter;
import com.briritor.app.views.bottomsheet.LogDetailBottomFragment;
import com.briritor.app.views.dialogs.TilawahAddDialog;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.quranlog.QuranLogActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ProfileActivitiesFragment extends BaseFragment implements ProfileDataView, ProfileActivitiesAdapter.ItemClickListener {
    private static final String TAG = "ProfileActivitiesFragment";
    /**
     * Page size for the activity log: each request asks for this many rows, and the offset
     * advances by it only when a full page comes back.
     */
    private static final int MAX_DATA = 20;

    @BindView(R.id.progressBarActivities)
    ProgressBar progressBar;
    @BindView(R.id.txtAllActivities)
    TextView txtAllActivities;
    @BindView(R.id.rootView)
    LinearLayout lnPublicView;
    @BindView(R.id.txtTitleActivities)
    TextView txtTitleActivities;
    @BindView(R.id.mRecycler)
    RecyclerView mRecyclerActivity;
    @BindView(R.id.mScrollActivities)
    NestedScrollView mSroll;
    @BindView(R.id.mToolbarActivities)
    Toolbar mToolbarActivities;
    @BindView(R.id.txtTitleProfileActivities)
    TextView mTxtTitle;
    @BindView(R.id.lnPoint)
    View viewPoint;
    @BindView(R.id.lnChart)
    View viewChart;
    @BindView(R.id.txTotalPoint)
    TextView txTotalPoint;
    @BindView(R.id.txRank)
    TextView txRank;
    @BindView(R.id.txTotalPage)
    TextView txTotalPage;
    @BindView(R.id.chart)
    BarChartViewPager chart;
    @BindView(R.id.txRangeDate)
    TextView txRangeDate;
    @BindView(R.id.tv_blank_activity)
    TextView textBlankActivity;
    @BindView(R.id.imgLog)
    ImageView imgLog;
    private ProfileActivitiesAdapter profileActivitiesAdapter;



    private ProfilePresenter presenter;
    /**
     * isLastPage stops further scroll-triggered requests, and isLoading keeps at most one log
     * request in flight; both are reset by reloadProfileActivity and updated in
     * onProfileActivities.
     */
    boolean isLastPage = false;
    boolean isLoading = false;
    private final List<ProfileActivities> profileActivities = new ArrayList<>();
    /**
     * Offset of the next log page; it is reset to 0 on reload and grows by limit after each full
     * page.
     */
    private int start = 0;
    private final int limit = MAX_DATA;
    private final List<ChartData> chartList = new ArrayList<>();
    /**
     * One flag per chart page, indexed by ViewPager position 0 to 3; a page is fetched again only
     * while its flag is false, except page 3, which is fetched each time it is selected.
     */
    private final boolean[] loaded = new boolean[4];

    /**
     * Id of the profile being shown; when it matches the stored user id, requests send "me"
     * instead.
     */
    public String idToView;

    /*HEAD TILAWAHKU*/
    @BindView(R.id.containerTilawahku)
    LinearLayout containerTilawahku;
    @BindView(R.id.recyclerTilawahku)
    RecyclerView recyclerTilawahku;
    @BindView(R.id.mRecyclerMarker)
    RecyclerView mRecyclerMarker;
    @BindView(R.id.panelMarker)
    View panelMarker;
    @BindView(R.id.moreTilawahku)
    TextView moreTilawahku;
    @BindView(R.id.syncTilawahku)
    TextView syncTilawahku;

    private TilawahPresenter tilawahPresenter;
    private boolean isSelf;
    private boolean isAdmin;
    private boolean isHome;
    private final List<Tilawahku> tilawahkuList = new ArrayList<>();
    private final List<Tilawahku> markerList = new ArrayList<>();
    /**
     * Every entry from the last onLoadTilawah, including entries marked "delete";
     * resynchronizeTilawah sends this full list rather than the filtered display lists.
     */
    private final List<Tilawahku> allList = new ArrayList<>();
    private final List<QuranSurah> quranSurahList = new ArrayList<>();
    private TilawahkuAdapter adapter;
    private TilawahkuAdapter adapterMarker;
    private ReadQuranChartAdapter chartAdapter;
    boolean isLoadingTilawah = false;
    /**
     * Times in milliseconds of the last log request and the last tilawah sync; a value of 0 makes
     * the next 120-second check pass at once.
     */
    private long lastRequest = 0;
    private long lastRequestTilawah = 0;
    /**
     * Set by the first synchronizeTilawah call; before that, resync on resume is skipped and
     * onLoadTilawah starts the first sync itself.
     */
    boolean syncDone = false;

    /**
     * Packs the profile id and the two flags under the argument keys that onCreate reads back.
     */
    public static ProfileActivitiesFragment newInstance(String id, boolean isAdmin, boolean isHome) {

        Bundle args = new Bundle();

        args.putString("user_id", id);
        args.putBoolean("EXTRA_ADMIN", isAdmin);
        args.putBoolean("extra_home", isHome);
        ProfileActivitiesFragment fragment = new ProfileActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is paired with unregister in onDetach, so SendLogEvent reaches
        // updateProfileActivity only while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idToView = getArguments().getString("user_id");
            // Own-profile check: the stored user id is compared with the argument id, and the
            // result drives the panel visibility, the "me" id in requests and who may open log
            // details.
            isSelf = UserPreference.getUserId(mContext)
                    .equals(idToView);
            isAdmin = getArguments().getBoolean("EXTRA_ADMIN", false);
            isHome = getArguments().getBoolean("extra_home", false);
        }
        setHasOptionsMenu(true);

        // Both presenters are created before any view exists and detached in onDestroy, so their
        // callbacks can outlive a single view instance.
        presenter = new ProfilePresenter(getActivity());
        presenter.attachView(this);

        tilawahPresenter = new TilawahPresenter(mContext);
        tilawahPresenter.attachView(tilawahView);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (tilawahPresenter != null) tilawahPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the fragment is shown; onHiddenChanged routes through here, so hiding
        // does nothing and showing runs the same throttled reload.
        if (!isHidden()) {
            Timber.d("TestXYZ ProfileActivitiesFragment - onResume");
            reloadData(false);
            resynchronizeTilawah();
        }
    }

    @Subscribe
    public void updateProfileActivity(SendLogEvent event) {
        if (event != null && event.isForceUpdate()) {
            // Zeroing the timestamp makes the next reloadData see a huge elapsed time, so the next
            // resume or show reloads even within 120 seconds.
            lastRequest = 0;
        }
    }

    private void reloadData(boolean force) {
        long now = System.currentTimeMillis();
        // Elapsed whole seconds since the last request; for example a request 90 seconds ago gives
        // 90, which is not above 120, so nothing is sent.
        long diff = (now - lastRequest) / 1000;
        if (!isLoading && diff > 120) {
            // "me" is sent for the signed-in user's own profile, and the raw id for anyone else.
            String id = isSelf ? "me" : idToView;
            presenter.getStatisticReading(id, "weekly");
            reloadProfileActivity();
        }

    }

    private void resynchronizeTilawah() {
        long now = System.currentTimeMillis();
        long diff = (now - lastRequestTilawah) / 1000;

        // Resync needs a prior first sync, no sync in progress, and more than 120 seconds since
        // the last one.
        if (syncDone && !isLoadingTilawah && diff > 120) {
            synchronizeTilawah(allList);
        }
    }

    private void synchronizeTilawah(List<Tilawahku> currList) {
        // Skipped for anonymous users and when the sync preference flag is already set; the
        // timestamp is recorded before the call, so the throttle starts even if the sync later
        // fails.
        if (!UserPreference.isAnonym(mContext) && !QuranFontBasePreference.getSyncTilawah(mContext)) {
            lastRequestTilawah = System.currentTimeMillis();
            syncDone = true;
            tilawahPresenter.syncMyTilawah(currList, QuranFontBasePreference.getLastSyncTilawah(mContext));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reuses the resume path, so showing a hidden fragment applies the same throttled reload
        // and resync.
        onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used immediately below, so they must be ready once the base class
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // configViewActivities must run here because reloadProfileActivity, called from onResume,
        // notifies the adapter it creates.
        Utils.initRecyclerView(mRecyclerActivity, RecyclerView.VERTICAL, mContext);
        configViewActivities();
        // Own profile shows the chart and point panels and hides the "all activities" label; other
        // profiles lose the chart, the points and the section title.
        if (isSelf) {
            viewChart.setVisibility(View.VISIBLE);
            viewPoint.setVisibility(View.VISIBLE);
            txtAllActivities.setVisibility(View.GONE);
            txRangeDate.setTextColor(Utils.getColorFromAttr(mContext, android.R.attr.textColorPrimary));
        } else {
            viewChart.setVisibility(View.GONE);
            viewPoint.setVisibility(View.GONE);
            txtTitleActivities.setVisibility(View.GONE);
        }

        // Only the home variant shows the toolbar and the two entry lists; both adapters share one
        // click listener, and loadDataSurahs starts the chain that fills them.
        if (isHome) {
            mToolbarActivities.setVisibility(View.VISIBLE);
            containerTilawahku.setVisibility(View.VISIBLE);
            setSupportActionBar(mToolbarActivities);

            initRecyclerViewList(recyclerTilawahku);
            adapter = new TilawahkuAdapter(mContext, tilawahkuList, true);
            adapter.setClickListener(itemClickListener);
            recyclerTilawahku.setAdapter(adapter);

            initRecyclerViewList(mRecyclerMarker);
            adapterMarker = new TilawahkuAdapter(mContext, markerList, true);
            adapterMarker.setClickListener(itemClickListener);
            mRecyclerMarker.setAdapter(adapterMarker);
            loadDataSurahs();
        } else {
            mToolbarActivities.setVisibility(View.GONE);
            containerTilawahku.setVisibility(View.GONE);
            // Outside home, the toolbar is hidden, so the root padding is removed.
            lnPublicView.setPadding(0, 0, 0, 0);
        }

        // Runs for every profile even when the chart is hidden; it ends by moving to page 3, the
        // current week.
        configChart();
        // The title goes to whichever host activity is present: the home toolbar when own profile
        // is shown in HomeActivity, otherwise ProfileActivity.
        if (!isHome)
            if (isSelf) {
                if (requireActivity() instanceof HomeActivity)
                    ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.VISIBLE, getString(R.string.aktivitas_tilawah));
                else if (requireActivity() instanceof ProfileActivity)
                    ((ProfileActivity) requireActivity()).setTitle(getString(R.string.aktivitas_tilawah));
            } else
                ((ProfileActivity) requireActivity()).setTitle(getString(R.string.aktivitas_tilawah));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void reloadProfileActivity() {
        // Resets paging and empties the shown list first, so stale rows disappear before page one
        // arrives; isLoading blocks scroll requests meanwhile.
        isLoading = true;
        isLastPage = false;
        lastRequest = System.currentTimeMillis();
        start = 0;
        profileActivities.clear();
        profileActivitiesAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        String id = isSelf ? "me" : idToView;
        presenter.getProfileActivity(id, start, limit);
    }

    @OnClick(R.id.imgLog)
    public void logListener() {
        startActivity(new Intent(mContext, QuranLogActivity.class));
    }

    private void displayList() {
    }

    private void configViewActivities() {
        /*RECYCLER VIEW LOG ACTIVITY*/
        mRecyclerActivity.setNestedScrollingEnabled(false);
        profileActivitiesAdapter = new ProfileActivitiesAdapter(profileActivities, isSelf, isAdmin);
        profileActivitiesAdapter.setListener(this);
        mRecyclerActivity.setAdapter(profileActivitiesAdapter);
        // Scroll-to-end paging: diff is 0 when the last child's bottom meets the visible bottom;
        // for example a bottom of 2400 with height 800 and scrollY 1600 gives 0.
        mSroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mSroll != null) {
                View view = mSroll.getChildAt(mSroll.getChildCount() - 1);

                int diff = (view.getBottom() - (mSroll.getHeight() + mSroll
                        .getScrollY()));

                // Requests the next page only when none is in flight and the previous page was
                // full.
                if (diff == 0 && !isLoading && !isLastPage) {
                    isLoading = true;
                    progressBar.setVisibility(View.VISIBLE);
                    String id = isSelf ? "me" : idToView;
                    // Uses the start offset that onProfileActivities advanced after the previous
                    // full page.
                    presenter.getProfileActivity(id, start, limit);
                }
            }
        });
    }

    /*HEAD TILAWAHKU*/

    private void loadDataSurahs() {
        try {
            // Observed with the view lifecycle; every emission refreshes the surah list and then
            // reloads all entries, so notes built in onLoadTilawah can include surah names.
            getQuranSurahRepository().getAllQuranSurahs().observe(getViewLifecycleOwner(), quranSurahs -> {
                quranSurahList.clear();
                quranSurahList.addAll(quranSurahs);
                tilawahPresenter.loadTilawahAll();
            });
        } catch (Exception e) {
            // Any failure here is only printed, leaving the entry lists empty.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.moreTilawahku)
    public void openMoreTilawahku() {
        long now = System.currentTimeMillis();
        long diff = (now - lastRequestTilawah) / 1000;
        Intent intent = new Intent(mContext, TilawahActivity.class);
        // Asks the next screen to sync only under the same rule as resync: no sync running and
        // more than 120 seconds since the last.
        intent.putExtra("sync_request", !isLoadingTilawah && diff > 120);
        startActivity(intent);
    }

    /**
     * Receives TilawahPresenter callbacks; only the progress calls and onLoadTilawah act, and the
     * rest are left empty.
     */
    private TilawahView tilawahView = new TilawahView() {
        @Override
        public void showProgress() {
            // isLoadingTilawah mirrors the visible sync label and blocks resync and the sync
            // request passed to TilawahActivity.
            isLoadingTilawah = true;
            syncTilawahku.setVisibility(View.VISIBLE);
        }

        @Override
        public void dismissProgress() {
            Timber.d("TestXYZ dismissProgress");
            isLoadingTilawah = false;
            syncTilawahku.setVisibility(View.GONE);
        }

        @Override
        public void onGetTilawah(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadTilawah(List<Tilawahku> tilawahkuList) {
            Timber.d("TestXYZ " + "onLoadTilawah " + tilawahkuList.size());
            // Keeps the complete list for later resync before filtering for display.
            allList.clear();
            allList.addAll(tilawahkuList);
            ProfileActivitiesFragment.this.tilawahkuList.clear();
            List<Tilawahku> tempList = new ArrayList<>();
            for (Tilawahku tilawahku : tilawahkuList) {
                // Entries with status "delete" are kept in allList but never shown.
                if ("delete".equals(tilawahku.getStatus())) continue;
                // Entries with pembatasId below 6 go to the top list; ids 1 to 5 get a numbered
                // default name and a page, surah and ayah note, while 0 or below get the last-read
                // name and a surah and ayah note; the surah name is empty when not found.
                if (tilawahku.getPembatasId() < 6) {
                    if (tilawahku.getPembatasId() > 0) {
                        if (tilawahku.getName() == null || tilawahku.getName().isEmpty())
                            tilawahku.setName(getString(R.string.pembatas_title, tilawahku.getPembatasId()));
                        if (tilawahku.getNote() == null || tilawahku.getNote().isEmpty()) {
                            QuranSurah quranSurah = getQuranSurahById(tilawahku.getSurah());
                            tilawahku.setNote(getString(R.string.title_page, tilawahku.getPage()) + " | " + getString(R.string.surah_ayat, tilawahku.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", tilawahku.getAyah()));
                        }
                    } else {
                        if (tilawahku.getName() == null || tilawahku.getName().isEmpty())
                            tilawahku.setName(getString(R.string.last_read));
                        if (tilawahku.getNote() == null || tilawahku.getNote().isEmpty()) {
                            QuranSurah quranSurah = getQuranSurahById(tilawahku.getSurah());
                            tilawahku.setNote(getString(R.string.surah_ayat, tilawahku.getSurah(), quranSurah != null ? quranSurah.getSurahName() : "", tilawahku.getAyah()));
                        }
                    }
                    // The defaults are written into the entry objects themselves, which allList
                    // also holds.
                    ProfileActivitiesFragment.this.tilawahkuList.add(tilawahku);
                } else {
                    tempList.add(tilawahku);
                }
            }
            // The two lists share six slots; for example two top entries leave 4 marker slots, and
            // with 7 other entries 4 are shown and "more" becomes visible.
            int maxMarker = 6 - ProfileActivitiesFragment.this.tilawahkuList.size();
            markerList.clear();
            panelMarker.setVisibility(View.GONE);
            moreTilawahku.setVisibility(View.GONE);
            if (tempList.size() > 0) {
                if (tempList.size() > maxMarker) {
                    moreTilawahku.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < tempList.size(); i++) {
                    if (i < maxMarker) markerList.add(tempList.get(i));
                    else break;
                }
                if (markerList.size() > 0) panelMarker.setVisibility(View.VISIBLE);
            }

            // The whole container hides when both lists end up empty.
            containerTilawahku.setVisibility(ProfileActivitiesFragment.this.tilawahkuList.isEmpty() && markerList.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
            adapterMarker.notifyDataSetChanged();
            // On the first load, the sync is started with the full list received, the parameter
            // rather than the filtered field, since the field is reached through
            // ProfileActivitiesFragment.this.
            if (!syncDone) synchronizeTilawah(tilawahkuList);
        }

        @Override
        public void onLoadTilawahPending(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadPembatas(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadTilawahWithoutPembatas(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadMarkers(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadLastRead(Tilawahku tilawahku) {

        }

        @Override
        public void onSuccessPostTilawah(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onFailedPostTilawah(List<Tilawahku> tilawahkuList, String message) {

        }

        @Override
        public void onSuccessSaveTilawah(boolean isLastRead, boolean isPembatas) {

        }

        @Override
        public void onFailedSaveTilawah(boolean isLastRead, boolean isPembatas, String message) {

        }

        @Override
        public void onConnectionFailed() {

        }
    };

    /**
     * Linear search by id; returns null when no surah matches or the surah list has not arrived
     * yet.
     */
    private QuranSurah getQuranSurahById(int id) {
        for (QuranSurah surah : quranSurahList) {
            if (surah.getId() == id)
                return surah;
        }
        return null;
    }

    TilawahkuAdapter.ItemClickListener itemClickListener = new TilawahkuAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Tilawahku tilawahku, int position) {
            // The converted code is stored as the current Quran choice; "PER AYAT" opens the
            // per-ayah reader at the entry's surah and ayah, and any other code opens the image
            // reader with the whole entry.
            String quranCode = ContentUtils.convertQuranTypeCode(tilawahku.getTypeQuran());
            QuranImagePreference.setQuran(mContext, quranCode);
            Intent intent;
            if (quranCode.equalsIgnoreCase("PER AYAT")) {
                intent = new Intent(mContext, QuranFontBaseActivity.class);
                intent.putExtra("extra_surah", tilawahku.getSurah());
                intent.putExtra("extra_ayah", tilawahku.getAyah());
            } else {
                intent = new Intent(mContext, QuranImageActivity.class);
                intent.putExtra("QURAN_LAST", quranCode);
                intent.putExtra("extra_pembatas", tilawahku);
            }
            startActivity(intent);
        }

        @Override
        public void onActionClick(Tilawahku tilawahku, int position) {
            QuranAyah ayah = new QuranAyah();
            ayah.setSurah(tilawahku.getSurah());
            ayah.setAyah(tilawahku.getAyah());
            ayah.setPage(tilawahku.getPage());
            // The dialog is seeded with an ayah copied from the entry's surah, ayah and page,
            // together with the entry and its Quran type.
            TilawahAddDialog dialog = TilawahAddDialog.newInstance(ayah, tilawahku.getTypeQuran(), tilawahku, 3);
            dialog.show(getChildFragmentManager(), "TilawahAddDialog");
        }
    };

    /**
     * chartList outlives the view, so the four slots and their flags are created only on first
     * use; later calls keep the loaded data and only rebuild the adapter.
     */
    private void configChart() {
        if (chartList.isEmpty()) {
            chartList.add(new ChartData(false, new ArrayList<>()));
            chartList.add(new ChartData(false, new ArrayList<>()));
            chartList.add(new ChartData(false, new ArrayList<>()));
            chartList.add(new ChartData(false, new ArrayList<>()));
            loaded[0] = false;
            loaded[1] = false;
            loaded[2] = false;
            loaded[3] = false;
        }
        chartAdapter = new ReadQuranChartAdapter(getChildFragmentManager(), chartList);
        chart.setAdapter(chartAdapter);
        // Each page selection updates the date label and may fetch that week's data.
        chart.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // End date is Saturday of the current week, where week boundaries follow the
                // default locale, moved by whole weeks; for example position 1 gives (1-3)*7 = -14
                // days, two Saturdays back, and the start is 6 days before the end.
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                calendarEnd.add(Calendar.DATE, (position - 3) * 7);
                Date end = calendarEnd.getTime();

                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(end);
                calendarStart.add(Calendar.DATE, -6);
                Date start = calendarStart.getTime();
                try {
                    // Any formatting error is ignored, leaving the previous label.
                    txRangeDate.setText(Utils.dfMasehiShort.format(start) + " - " + Utils.dfMasehiShort.format(end));
                } catch (Exception ignored) {
                }
                // Fetches when the page was never loaded, or always for page 3, but never while
                // that slot is still loading; the dates go out as epoch milliseconds in text form.
                if ((!loaded[position] || position == 3) && !chartList.get(position).isLoading()) {
                    chartList.get(position).setLoading(true);
                    chartAdapter.notifyDataSetChanged();
                    // The position is passed along so onLoadReadQuran and onFailedReadQuran can
                    // update the matching slot.
                    presenter.getActivitiesByDate(isSelf ? "me" : idToView, position, start.getTime() + "", end.getTime() + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the current week, the last of the four pages.
        chart.setCurrentItem(3);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_profil_activities;
    }

    @Override
    public void onLoadProvider(List<DonationProvider> providerList) {

    }

    @Override
    public void onLoadBadge(List<BadgeProfile> responseBadge) {

    }

    @Override
    public void onLoadProfile(List<Background> responseBackground) {

    }

    @Override
    public void onGetProfileFailed(String message) {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {

    }

    @Override
    public void onSuccessUpdate(Profile profile) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Override
    public void onGetDoa(List<Doa> responseDoa) {

    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean isFavorite) {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {

    }

    @Override
    public void onFailedDoaFavorite(String message) {

    }

    @Override
    public void onLoadReferral(List<ReferralProfile> referralList) {

    }

    @Override
    public void onReportFailed(String s) {

    }

    @Override
    public void onDoaFailed() {

    }

    @Override
    public void onFailedDoaAmin(String message) {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onProfileActivities(List<ProfileActivities> profileActivitiesList) {
        // A full page of 20 moves the offset to the next page; fewer rows or null marks the last
        // page, for example 7 rows sets isLastPage.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        if (profileActivitiesList != null && profileActivitiesList.size() >= limit) {
            start += limit;
        } else {
            isLastPage = true;
        }

        // Rows are appended, since the list is cleared only by reloadProfileActivity.
        if (profileActivitiesList != null && profileActivitiesList.size() > 0) {
            profileActivities.addAll(profileActivitiesList);
            profileActivitiesAdapter.notifyDataSetChanged();
        }

        // The empty-state text reflects the whole accumulated list, not only the latest page.
        if (profileActivities.isEmpty()) {
            textBlankActivity.setVisibility(View.VISIBLE);
        } else {
            textBlankActivity.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoadFailed(String message) {
        // Clearing isLoading without changing start lets the next scroll to the bottom retry the
        // same page.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetStatisticReading(StatisticReading response) {
        // Results are dropped while the fragment is not visible.
        if (!isVisible()) return;
        if (response != null) {
            try {
                // Each value falls back to "0" when formatting yields null; any exception, such as
                // from a null total, is reported to Crashlytics and leaves the old texts.
                String point = Optional.fromNullable(Utils.formatNumber(response.getPoint())).or("0");
                String rank = Optional.fromNullable(Utils.formatNumber(response.getRanking())).or("0");
                String page = Optional.fromNullable(Utils.formatNumber(response.getTotal().getPage())).or("0");
                txRank.setText(rank);
                txTotalPoint.setText(point);
                txTotalPage.setText(page);
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }


    @Override
    public void onPostLogSuccess(String successMessage) {

    }

    @Override
    public void onPostLogFailed(String message) {

    }

    @Override
    public void onItemClick(int position) {
        // Only the profile owner or an admin can open a log entry; the position indexes the list
        // the adapter shares with this fragment.
        if (isSelf || isAdmin) {
            LogDetailBottomFragment logDetailBottomFragment = LogDetailBottomFragment.newInstance(profileActivities.get(position), idToView);
            logDetailBottomFragment.show(getChildFragmentManager(), LogDetailBottomFragment.class.getCanonicalName());
        }
    }

    @Override
    public void onLoadReadQuran(int index, List<ReadQuran> readQuranList) {
        // index is the chart position sent with the request; marking it loaded stops refetching on
        // later selections, except for page 3.
        chartList.get(index).setData(readQuranList);
        chartList.get(index).setLoading(false);
        chartAdapter.notifyDataSetChanged();
        loaded[index] = true;
    }

    @Override
    public void onFailedReadQuran(int index, String message) {
        // The loaded flag stays false here, so selecting this page again retries the request.
        chartList.get(index).setLoading(false);
        chartAdapter.notifyDataSetChanged();
    }
}
