/*
 * Shows a user profile in one of two modes, picked by comparing the id being viewed with the
 * logged-in user's id: the user's own profile, with menus, an alias switch, editing and logout, or
 * another user's public profile, with a weekly reading chart, statistics, a clap button and a
 * paged doa list. ProfilePresenter is attached in onCreateView and detached in onDestroyView.
 * onStart sends the network requests, and the presenter answers through the ProfileDataView
 * callbacks, which store results in fields and redraw through viewProfile, viewBadges,
 * viewStatistic and viewMenu. EventBus registration lasts from onAttach to onDetach, so update,
 * doa and confirmation events still arrive while another fragment has replaced this view. The
 * paging state for the doa list is shared by the scroll listener, getData, reloadData and
 * onGetDoa.
 */
package com.briritor.app.views.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Background;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.ChartData;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.DoaCreateEvent;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.ProfileUpdateEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.request.AppreciateRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.BarChartViewPager;
import com.briritor.app.helper.BounceInterpolator;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.ProfilePresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.PopupSelectDialog;
import com.briritor.app.views.ProfileDataView;
import com.briritor.app.views.adapters.DoaAdapter;
import com.briritor.app.views.adapters.MedalAdapter;
import com.briritor.app.views.adapters.ReadQuranChartAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.doa.DoaCreateActivity;
import com.briritor.app.views.doa.DoaFromActivity;
import com.briritor.app.views.doa.DoaListActivity;
import com.briritor.app.views.doa.DoaUserDetailActivity;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.point.MyPointsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends BaseFragment implements ProfileDataView, DoaAdapter.ItemClickListener, PopupSelectDialog.ItemClickListener {

    /**
     * Key passed to YesNoDialog in onReport and matched in onFeedbackOnYesEvent; it only has to
     * differ from the keys of other dialogs that post FeedbackOnYesEvent.
     */
    private static final int CONFIRMATION = 913;

    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;

    @BindView(R.id.txName)
    TextView txName;

    @BindView(R.id.txEmail)
    TextView txEmail;

    @BindView(R.id.txDesc)
    TextView txDesc;

    @BindView(R.id.txMedal)
    TextView txMedal;

    @BindView(R.id.txHistory)
    TextView txHistory;

    @BindView(R.id.lnManageDonation)
    LinearLayout lnManageDonation;

    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @BindView(R.id.txEdit)
    TextView txEdit;

    @BindView(R.id.imgMedal)
    ImageView imgMedal;

    @BindView(R.id.imgHistory)
    ImageView imgHistory;

    @BindView(R.id.imgActivities)
    ImageView imgActivities;

    @BindView(R.id.imgReferral)
    ImageView imgReferral;

    @BindView(R.id.imgManageDonation)
    ImageView imgManageDonation;

    @BindView(R.id.imgShare)
    ImageView imgShare;

    @BindView(R.id.txShare)
    TextView txShare;

    @BindView(R.id.lnActivities)
    View lnActivities;

    @BindView(R.id.txActivities)
    TextView txActivities;

    @BindView(R.id.lnCount)
    LinearLayout lnCount;

    @BindView(R.id.btnClap)
    TextView btnClap;

    @BindView(R.id.txtClap)
    TextView txtClap;

    @BindView(R.id.lnSelfView)
    LinearLayout lnSelfView;

    @BindView(R.id.txLastDataSync)
    TextView txLastDataSync;

    /**
     * Despite its name, this field is bound to mScrollActivities; it is hidden only in own-profile
     * mode.
     */
    @BindView(R.id.mScrollActivities)
    View lnPublicView;

    @BindView(R.id.chart)
    BarChartViewPager chart;

    @BindView(R.id.txRank)
    TextView txRank;

    @BindView(R.id.txTotalPage)
    TextView txTotalPage;

    @BindView(R.id.txTotalPoint)
    TextView txTotalPoint;

    @BindView(R.id.txRangeDate)
    TextView txRangeDate;

    @BindView(R.id.containerTilawahku)
    LinearLayout containerTilawahku;

    @BindView(R.id.mSwitch)
    Switch mSwitch;

    @BindView(R.id.btnLogout)
    RelativeLayout btnLogout;

    @BindView(R.id.containerRootProfile)
    RelativeLayout containerRootProfile;

    @BindView(R.id.imgRead)
    ImageView imgRead;

    @BindView(R.id.txtRead)
    TextView txtRead;

    @BindView(R.id.txAnonym)
    TextView txAnonym;

    @BindView(R.id.imgAnonym)
    ImageView imgAnonym;

    @BindView(R.id.imgLogout)
    ImageView imgLogout;

    @BindView(R.id.txtLogout)
    TextView txtLogout;

    @BindView(R.id.imgMyPoints)
    ImageView imgPoint;

    @BindView(R.id.txtMyPoints)
    TextView txPoint;

    @BindView(R.id.txtManageDonation)
    TextView txtManageDonation;

    @BindView(R.id.txtReferral)
    TextView txtReferral;

    @BindView(R.id.imgDashboardDonation)
    ImageView imgDashboardDonation;

    @BindView(R.id.txtDashboardDonation)
    TextView txtDashboardDonation;

    @BindView(R.id.containerReferral)
    RelativeLayout containerReferral;

    @BindView(R.id.txCountSemangat)
    TextView txCountSemangat;

    @BindView(R.id.txtCountDoa)
    TextView txtCountDoa;

    @BindView(R.id.mRecyclerMedal)
    RecyclerView mRecyclerMedal;

    @BindView(R.id.txMedalEmpty)
    TextView txMedalEmpty;

    @BindView(R.id.txtDoaName)
    TextView txtDoaName;

    @BindView(R.id.containerDoa)
    LinearLayout containerDoa;

    @BindView(R.id.recyclerDoa)
    RecyclerView recyclerDoa;

    @BindView(R.id.containerButton)
    RelativeLayout containerButton;

    @BindView(R.id.imgDoaActivities)
    ImageView imgDoaActivities;

    @BindView(R.id.txtDoaActivities)
    TextView txtDoaActivities;

    /**
     * isSelf is fixed in onCreate. isLoaded turns true only after a non-null profile arrives;
     * after that, onStart redraws from the stored fields instead of requesting again.
     */
    private boolean isSelf, isLoaded;
    /**
     * Read from the fragment arguments or the activity extras, and used as the target of every
     * request made for another user.
     */
    private String idToView;

    private boolean isAdmin;
    private Profile profile;
    private StatisticReading statisticReading;
    private ReadQuranChartAdapter chartAdapter;
    private int theme;
    /**
     * Taps collected since the last clap animation ended; onAnimationEnd sends this total and sets
     * it back to zero.
     */
    private int tempClap=0;

    /**
     * Holds four ChartData entries, one per chart page. The list index equals the page position
     * and the index that getActivitiesByDate hands back to onLoadReadQuran and onFailedReadQuran.
     */
    private final List<ChartData> chartList = new ArrayList<>();

    private final List<BadgeProfile> badgeProfileList = new ArrayList<>();

    private final ArrayList<ReferralProfile> referralList = new ArrayList<>();

    /**
     * Runs parallel to chartList: loaded[i] turns true once page i's data has arrived, and a
     * failure leaves it false so the page is requested again.
     */
    private final boolean[] loaded = new boolean[4];

    /**
     * These flags drive viewMenu. They are set only when a non-empty response arrives and are
     * never reset, so the menu rows stay shown for the life of the fragment.
     */
    private boolean referralLoaded, providerLoaded;
    /**
     * Id of the first donation provider returned; it is passed to ManageDonationFragment.
     */
    private String providerId;

    private boolean isHome = false;
    private MedalAdapter medalAdapter;
    /**
     * isLoading blocks a second page request while one is in flight. isLastPage turns true when a
     * page comes back short or empty, and start is the offset of the next page, growing by 20 with
     * each full page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int start = 0;
    private final List<Doa> doaList = new ArrayList<>();
    private DoaAdapter adapter;

    /**
     * The keys match those read in onCreate. fromHome becomes isHome, which stops onCreateView
     * from setting the activity title.
     */
    public static ProfileFragment newInstance(String userId, boolean admin, boolean fromHome) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("EXTRA_ADMIN", admin);
        args.putBoolean("extra_home", fromHome);

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created again in each onCreateView, because onDestroyView detaches the previous one.
     */
    private ProfilePresenter presenter;
    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here rather than with the view keeps events flowing while the view is
        // destroyed on the back stack, which is why the subscribers check getView or bound views
        // before touching the UI.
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
        // The arguments of newInstance (HomeProfileFragment) come first; ProfileActivity adds the
        // fragment without arguments, so there the activity's extras say whose profile it is.
        Bundle bundle = requireActivity().getIntent().getExtras();
        if (getArguments() != null) {
            idToView = getArguments().getString("user_id");
            isHome = getArguments().getBoolean("extra_home", false);
            isAdmin = getArguments().getBoolean("EXTRA_ADMIN", false);
        } else if (bundle != null) {
            idToView = bundle.getString("user_id");
            isAdmin = bundle.getBoolean("EXTRA_ADMIN", false);
        }

        // String.equals returns false for a null idToView, so a missing id falls into the
        // other-user mode.
        isSelf = UserPreference.getUserId(mContext).equals(idToView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A new presenter is needed whenever the view is created again after replaceFragment,
        // because the old one was detached in onDestroyView.
        presenter = new ProfilePresenter(getActivity());
        presenter.attachView(this);

        // A theme value of 0 picks the white-bordered clap background; any other value picks the
        // black-bordered one.
        theme = UserPreference.getTheme(mContext);
        if(theme == 0){
            btnClap.setBackgroundResource(R.drawable.bg_btn_rounded_18_white_border);
        }else{
            btnClap.setBackgroundResource(R.drawable.bg_btn_rounded_18_black_border);
        }
        // The activities row stays hidden in both modes.
        lnActivities.setVisibility(View.GONE);

        Utils.initRecyclerView(mRecyclerMedal, RecyclerView.HORIZONTAL, mContext);
        // The adapter shares badgeProfileList, so onLoadBadge only has to append to the list. The
        // profile field may still be null at this point; onGetProfileSuccess later passes the
        // loaded profile through updateProfile.
        medalAdapter = new MedalAdapter(badgeProfileList, getParentFragmentManager(), profile, theme);
        // Tapping a single medal runs the same handler as tapping the medal row, opening the full
        // medal list.
        medalAdapter.setItemClickListener(this::medalListener);
        mRecyclerMedal.setAdapter(medalAdapter);

        if(isSelf) {
            lnPublicView.setVisibility(View.GONE);
            // Own-profile mode draws the cached profile right away, before the network reply;
            // onGetProfileSuccess later redraws it with fresh data.
            profile = UserPreference.getUserProfile(mContext);
            viewProfile(profile);
            containerDoa.setVisibility(View.GONE);
        } else {
            // configChart ends by selecting page 3, which starts the first chart request for the
            // viewed user.
            configChart();
            containerTilawahku.setVisibility(View.GONE);
            lnSelfView.setVisibility(View.GONE);
            txEmail.setVisibility(View.GONE);
            lnCount.setVisibility(View.GONE);
            btnLogout.setVisibility(View.GONE);
            txEdit.setVisibility(View.GONE);
            txLastDataSync.setVisibility(View.GONE);
            containerButton.setVisibility(View.VISIBLE);

            containerDoa.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerDoa.setLayoutManager(layoutManager);
            // Nested scrolling is turned off, so the list lays out inside the NestedScrollView and
            // moves with it. The end of the list is therefore found from the outer scroll view's
            // position, not from RecyclerView scroll events.
            recyclerDoa.setNestedScrollingEnabled(false);
            recyclerDoa.setHasFixedSize(true);
            adapter = new DoaAdapter(doaList, getParentFragmentManager(), DoaAdapter.ALL_DOA, UserPreference.getUserId(mContext), theme);
            adapter.setItemClickListener(this);
            recyclerDoa.setAdapter(adapter);
            mScroll.getViewTreeObserver().addOnScrollChangedListener(
                    () -> {
                        if(mScroll == null)
                            return;

                        // diff is the distance between the bottom of the last child and the bottom
                        // of the viewport. For example, a child bottom of 2400, a height of 1600
                        // and scrollY of 800 give 0, meaning the content is scrolled to its end.
                        View view1 = mScroll.getChildAt(mScroll.getChildCount() - 1);
                        int diff = (view1.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

                        // load the next page once the scroll view reaches its bottom
                        if (diff == 0) {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();

                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                            if (isLoading) {
                                return;
                            }

                            if (!isLastPage) {
                                // True when the laid-out children reach the last adapter item. For
                                // example, 20 children starting at position 0 out of 20 items
                                // gives 20 >= 20, so the next page is fetched.
                                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                    getData();
                                }
                            }
                        }
                    });
            // Runs every time the view is created in other-user mode. It clears doaList first, so
            // coming back from the back stack does not repeat items.
            reloadData();
        }
        // The title is set only when the fragment is not hosted from home and the host really is a
        // ProfileActivity.
        if(!isHome) {
            if (requireActivity() instanceof ProfileActivity) {
                ((ProfileActivity) requireActivity()).setTitle(getString(R.string.profile));
            }
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching views that are being torn
        // down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Until a profile has loaded, every onStart sends all requests again. Once one has loaded,
        // returning to the fragment only redraws from the cached profile, badges and statistics.
        if(!isLoaded) {
            // The literal "me" stands for the logged-in user in place of an explicit id.
            presenter.getProfile(isSelf ? "me" : idToView);
            presenter.getBadge(!isSelf ? idToView : "me");
            // Weekly statistics are requested only for other users, and donation providers and
            // referrals only for the user's own profile, matching the sections each mode shows.
            if(!isSelf) {
                presenter.getStatisticReading(idToView, "weekly");
            } else {
                presenter.getProviders();
                presenter.getReferral();
            }
        } else {
            viewProfile(profile);
            viewBadges();
            if(!isSelf) {
                viewStatistic();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, for example after returning from another screen. viewProfile
        // does nothing when the profile is still null or the views are not bound.
        viewProfile(profile);
        if(isSelf) {
            viewMenu();
        }

        // A like or favorite update that arrived while the fragment was not visible set this flag
        // instead of notifying a single item, so one full refresh catches up here. doaList only
        // gets items in other-user mode, which is where adapter is created.
        if (delayNotifyDoa) {
            adapter.notifyDataSetChanged();
            delayNotifyDoa = false;
        }
    }

    private void viewBadges() {
        if (mRecyclerMedal != null) {
            // With no badges, the empty text appears only on the user's own profile; for another
            // user the medal section simply shows nothing.
            if (badgeProfileList.size() > 0) {
                mRecyclerMedal.setVisibility(View.VISIBLE);
                txMedalEmpty.setVisibility(View.GONE);
            } else {
                mRecyclerMedal.setVisibility(View.GONE);
                txMedalEmpty.setVisibility(isSelf ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void viewProfile(Profile profile) {
        // The argument is stored before the null check, so a null argument also clears the field.
        this.profile = profile;
        if (profile != null && txName != null) {
            // Each count fills the R.string.orang format; a count of 5, for example, is passed as
            // the single format argument.
            String appreciate = String.format(getString(R.string.orang), profile.getAppreciate_count()),
                    doa = String.format(getString(R.string.orang), profile.getDoaCount());
            // The listener is removed before setChecked so that setting the switch from data does
            // not call changeAlias and post an aliasing update; it is attached again at the end.
            mSwitch.setOnCheckedChangeListener(null);
            txName.setText(profile.getName());
            txEmail.setText(profile.getEmail());
            txDesc.setText(profile.getBio());
            txCountSemangat.setText(appreciate);
            txtCountDoa.setText(doa);
            mSwitch.setChecked(profile.isAliasing());
            txtDoaName.setText(getString(R.string.doa_user_title, profile.getName()));

            GlideApp.with(mContext)
                    .load(profile.getPhoto())
                    .placeholder(R.drawable.ic_profile_default)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgProfile);

            // The bio is hidden only for other users whose bio is an empty string; a null bio
            // leaves the view as it is. Nothing here shows it again once hidden.
            if(!isSelf && profile.getBio() != null && profile.getBio().isEmpty()) {
                txDesc.setVisibility(View.GONE);
            }

            mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> changeAlias(buttonView));
        }
    }

    private void viewStatistic() {
        if (statisticReading != null && txRank != null) {
            // Point, ranking and total page count are each run through Utils.formatNumber before
            // being displayed.
            String point = Utils.formatNumber(statisticReading.getPoint()), rank = Utils.formatNumber(statisticReading.getRanking()),
                    page = Utils.formatNumber(statisticReading.getTotal().getPage());
            txRank.setText(rank);
            txTotalPoint.setText(point);
            txTotalPage.setText(page);
        }
    }

    private void viewMenu() {
        // Any exception is swallowed, for example when a provider or referral callback arrives
        // while the views are not bound.
        try {
            containerReferral.setVisibility(referralLoaded ? View.VISIBLE : View.GONE);
            lnManageDonation.setVisibility(!providerLoaded ? View.GONE : View.VISIBLE);
        } catch (Exception ignored) { }
    }

    /**
     * Posts an update only when the viewed profile belongs to the logged-in user and the switch
     * differs from the stored alias flag, so redrawing the same state sends no request.
     */
    void changeAlias(CompoundButton button) {
        Profile userProfile = UserPreference.getUserProfile(mContext);
        if (userProfile != null && idToView.equalsIgnoreCase(userProfile.get_id()) &&
                userProfile.isAliasing() != button.isChecked()) {
            presenter.updateAliasing(button.isChecked());
        }
    }

    @OnClick(R.id.imgProfile)
    void imageProfileListener() {
        // Each click handler logs its own fixed analytics event name before navigating.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_PROFPIC", null);

        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        intent.putExtra("photo", profile.getPhoto());
        startActivity(intent);
    }

    @OnClick(R.id.btnDoa)
    void doaListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_LIST_DOA", null);

        Intent intent = new Intent(mContext, DoaFromActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rlDoaActivities)
    void doaActivitiesListener() {
        Intent intent = new Intent(mContext, DoaListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnPray)
    void sendDoa() {
        Intent intent = new Intent(mContext, DoaCreateActivity.class);
        // send_to carries the viewed user's id, name and photo, so the new doa is addressed to
        // this profile.
        intent.putExtra("send_to", new Doa.User(profile.get_id(), profile.getName(), profile.getPhoto()));
        startActivity(intent);
    }

    @OnClick(R.id.btnAppreciate)
    void appreciateListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_LIST_APPRECIATE", null);
        
        Intent intent = new Intent(getActivity(), ProfileAppreciateActivity.class);
        intent.putExtra("TYPE_CONTENT", "APPRECIATE");
        startActivity(intent);
    }

    @OnClick(R.id.txEdit)
    void editProfileListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_EDIT", null);
        
        // The replacement goes into frame_fragment with this class name as the tag. This
        // fragment's view is destroyed, and onCreateView and onStart run again when the user
        // navigates back.
        replaceFragment(R.id.frame_fragment, new ProfileEditFragment(), getClass().getName());
    }

    @OnClick(R.id.rlHistory)
    void historyDonationListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_DONATION_HISTORY", null);
        
        replaceFragment(R.id.frame_fragment, new ProfileDonationFragment(), getClass().getName());
    }

    @OnClick(R.id.rlRead)
    void historyKhatamanListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_KHATAMAN_HISTORY", null);
        
        replaceFragment(R.id.frame_fragment, new ProfileKhatamanFragment(), getClass().getName());
    }

    @OnClick(R.id.rlMyPoints)
    void myPointsListener() {
        Intent intent = new Intent(mContext, MyPointsActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.rlActivities, R.id.txtAllActivities})
    void activitiesListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_ACTIVITIES_TILAWAH", null);
        
        // Passes the viewed user's id and admin flag through to the activities screen.
        replaceFragment(R.id.frame_fragment, ProfileActivitiesFragment.newInstance(idToView, isAdmin, false), getClass().getName());
    }

    @OnClick(R.id.rlReferral)
    void referralListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_REFERRAL", null);
        
        // Passes the referrals collected by onLoadReferral; the row is shown only once at least
        // one has arrived.
        replaceFragment(R.id.frame_fragment, ProfileReferralFragment.newInstance(referralList), getClass().getName());
    }

    @OnClick(R.id.rlManageDonation)
    void manageDonationListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_DONATION_MANAGE", null);
        
        // providerId was set by onLoadProvider; viewMenu shows this row only after that.
        replaceFragment(R.id.frame_fragment, ManageDonationFragment.newInstance(providerId), getClass().getName());
    }

    @OnClick(R.id.rlShare)
    void shareListener(View view) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_SHARE", null);
        
        // Shows a progress dialog, asks Utils.share for a short link through the presenter's
        // apiService, and on success builds the share text and opens a chooser whose result goes
        // to shareResultLauncher.
        showProgress();
        Utils.share(requireContext(), presenter.apiService, shortLink -> {
            dismissProgress();
            if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                String shortLinkUrl = shortLink.getLink();

                // Kept in a field because logShare sends this same text once the chooser returns
                // RESULT_OK.
                sharedContent = Utils.formatSharedContent(requireActivity(), shortLinkUrl);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, sharedContent);
                intent.setType("text/*");

                shareResultLauncher.launch(Intent.createChooser(intent, getString(R.string.app_name)));

            } else {
                showToastLong(getString(R.string.error_generate_shorturl));
            }
            // The tapped view is enabled again 3000 ms after a success reply, which blocks
            // repeated shares in that window.
            new Handler().postDelayed(() -> view.setEnabled(true), 3_000);
        }, throwable -> {
            dismissProgress();
            String error = getString(R.string.error_generate_shorturl);
            if (throwable.getMessage() != null)
                error += ": " + throwable.getMessage();
            showToastLong(error);
        }, "share app");
        // Disables the tapped view as soon as the request is sent.
        view.setEnabled(false);
    }

    @OnClick(R.id.btnLogout)
    void logoutListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_LOGOUT", null);
        
        // The dialog is keyed with HomeActivity.KEY_LOGOUT; the logout itself is done by whatever
        // handles that key.
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(HomeActivity.KEY_LOGOUT, getString(R.string.confirm_logout),
                getString(R.string.logout));
        confirmationDialog.show(Objects.requireNonNull(getChildFragmentManager()), "");
    }
    @OnClick(R.id.rlMedal)
    void medalListener() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        firebaseAnalytics.logEvent("PROFILE_MEDAL", null);
        
        // Opens the medal screen only when badges exist. The cast holds because badgeProfileList
        // is created as an ArrayList.
        if (badgeProfileList.size() > 0)
            replaceFragment(R.id.frame_fragment, ProfileMedalFragment.newInstance(profile, (ArrayList<BadgeProfile>) badgeProfileList), getClass().getName());
    }

    @OnClick(R.id.rlDashboardDonation)
    void dashboardDonationListener() {
        Intent intent = new Intent(mContext, DashboardInvestActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnClap)
    public void clapListener() {
        if (!UserPreference.isAnonym(mContext)) {
            // Each tap raises the count shown as "+n" and restarts the bounce. onAnimationEnd
            // sends the count reached so far and resets it, so three taps made before the end go
            // out as one request with setAppCount(3).
            tempClap++;
            txtClap.setVisibility(View.VISIBLE);
            txtClap.setText("+" + tempClap);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
            BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
            animation.setInterpolator(interpolator);
            txtClap.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    txtClap.setVisibility(View.GONE);
                    AppreciateRequest request = new AppreciateRequest();
                    request.setAppCount(tempClap);
                    presenter.postAppreciate(idToView, request);
                    tempClap = 0;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Anonymous users cannot clap and get a login-required toast instead.
            showToast(getString(R.string.error_need_login));
        }
    }
    @Override
    public void onShowProgress() {
        // Only the other-user mode swaps the content for a shimmer, because the own-profile mode
        // already shows the cached profile.
        if(!isSelf) {
            mScroll.setVisibility(View.GONE);
            shimmerTop.setVisibility(View.VISIBLE);
            shimmerTop.startShimmer();
        }
    }

    @Override
    public void onLoadProvider(List<DonationProvider> response) {
        // Only the first provider in the list is used; an empty or null list leaves the donation
        // row hidden.
        if(response != null && response.size() > 0) {
            providerId = response.get(0).getId();
            providerLoaded = true;
        }
        viewMenu();
    }

    @Override
    public void onLoadReferral(List<ReferralProfile> response) {
        if(response != null && response.size() > 0) {
            referralLoaded = true;
            // Appended rather than replaced, so the list gathers every referral response received
            // while the fragment lives.
            referralList.addAll(response);
        }
        viewMenu();
    }

    @Override
    public void onLoadReadQuran(int index, List<ReadQuran> responses) {
        // index is the chart page that asked for the data. Marking it loaded stops onPageSelected
        // from requesting that page again, except page 3.
        chartList.get(index).setData(responses);
        chartList.get(index).setLoading(false);
        chartAdapter.notifyDataSetChanged();
        loaded[index] = true;
    }

    @Override
    public void onFailedReadQuran(int index, String message) {
        // The loading spinner is cleared but loaded[index] stays false, so selecting the page
        // again retries the request.
        chartList.get(index).setLoading(false);
        chartAdapter.notifyDataSetChanged();
        showToastLong(message);
    }

    @Override
    public void onProfileActivities(List<ProfileActivities> response) {
    }

    @Override
    public void onGetProfileSuccess(Profile profile) {
        // The adapter gets the new profile even when it is null, before the null check below.
        medalAdapter.updateProfile(profile);
        if(!isSelf && profile != null) {
            if(shimmerTop != null) {
                shimmerTop.setVisibility(View.GONE);
                mScroll.setVisibility(View.VISIBLE);
            }
        }

        // A null profile leaves isLoaded false, so the next onStart sends every request again.
        isLoaded = profile != null;
        viewProfile(profile);
    }

    @Override
    public void onGetProfileFailed(String message) {
        if(shimmerTop != null)
            shimmerTop.setVisibility(View.GONE);
        showToastLong(getString(R.string.tidak_dapat_mengambil_profil_pengguna));
    }

    @Override
    public void onSuccessUpdate(Profile profile) {
        showToastLong(getString(R.string.profile_update_success));
        // The stored profile and the update event change only when the updated profile belongs to
        // the logged-in user. requireNonNull throws if no cached profile exists.
        if(Objects.requireNonNull(UserPreference.getUserProfile(mContext)).get_id().equalsIgnoreCase(profile.get_id())) {
            UserPreference.saveUserProfile(mContext, profile);
            // Posted with updated set to true. This fragment also receives it in onNewUpdateEvent,
            // as do other registered subscribers.
            EventBus.getDefault().post(new ProfileUpdateEvent(profile.getName(), profile.getBio(), profile.getPhoto(), true));
        }
    }

    @Override
    public void onFailedUpdate() {
        showToastLong(getString(R.string.profile_update_failed));
    }

    @Override
    public void onPostLogFailed(String message) {

    }

    @Override
    public void onPostLogSuccess(String pointResponse) {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onLoadProfile(List<Background> response) {

    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onGetStatisticReading(StatisticReading response) {
        // Stored in a field so onStart can redraw it after the view is recreated.
        statisticReading = response;
        viewStatistic();
    }

    @Override
    public void onLoadBadge(List<BadgeProfile> response) {
        // An empty or null response leaves the list and the medal views unchanged.
        if(response != null && response.size() > 0) {
            badgeProfileList.addAll(response);
            // Tells the adapter how many badges the response held.
            medalAdapter.updateMedalMore(response.size());
            viewBadges();
        }
    }

    private void getData() {
        if (!isLastPage) {
            isLoading = true;
            // Asks for 20 doa items from offset start for the viewed user; the reply arrives in
            // onGetDoa or onDoaFailed.
            presenter.getDoaActivities(start, 20, idToView);
        }
    }

    private void reloadData() {
        // Resets all paging state and loads the first page. The items are cleared here, though the
        // adapter is notified only when the new page arrives in onGetDoa.
        doaList.clear();
        isLastPage = false;
        isLoading = true;
        start = 0;
        presenter.getDoaActivities(start, 20, idToView);
    }

    @Override
    public void onDoaFailed() {
        // Clearing isLoading while leaving start and isLastPage alone lets the next scroll to the
        // bottom retry the same offset.
        isLoading = false;

    }

    @Override
    public void onGetDoa(List<Doa> list) {
        isLoading = false;
        if (list != null && list.size() > 0) {
            doaList.addAll(list);
            adapter.notifyDataSetChanged();

            // A full page of 20 moves start from 0 to 20; a page of 7 marks the end, so no further
            // request is made.
            if (list.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        } else {
            isLastPage = true;
        }
    }


    @Override
    public void onFailedDoaAmin(String error) {
        showToastLong(error);
    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {
        // Type 1 marks an amin. This fragment receives the event too and updates the matching item
        // in updateListAfterAmin.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 1));
    }

    @Override
    public void onFailedDoaFavorite(String error) {
        showToastLong(error);
    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean isFavorite) {
        // Type 2 marks a favorite change, with its new state carried in the event flag and applied
        // by updateListAfterFavorite.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 2, isFavorite));
    }

    @Override
    public void onReportFailed(String errors) {
        showToast(errors);
    }

    @Override
    public void onReportDoa() {
        showToast(getString(R.string.doa_report_success));
    }

    @Override
    public void showProgress() {
        // mDialog comes from BaseFragment; showProgress and dismissProgress bracket the share
        // short-link request.
        mDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        mDialog.hideDialog();
    }

    private String sharedContent;
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * AndroidX requires of registerForActivityResult.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The share is logged only when the chooser reports RESULT_OK.
                if (result.getResultCode() == Activity.RESULT_OK){
                    logShare();
                }
            }
    );

    @Subscribe
    public void onNewUpdateEvent(ProfileUpdateEvent event) {
        // Applies only in own-profile mode. The stored profile is changed in place, and the views
        // change only while they are bound; otherwise onResume redraws from the changed profile.
        if(event != null && isSelf) {
            profile.setName(event.getName());
            profile.setBio(event.getDescription());
            profile.setPhoto(event.getImage());
            if (txName != null) {
                txName.setText(profile.getName());

                txDesc.setText(profile.getBio());

                GlideApp.with(mContext)
                        .load(profile.getPhoto())
                        .placeholder(R.drawable.ic_profile_default)
                        .centerCrop()
                        .apply(RequestOptions.circleCropTransform())
                        .into(imgProfile);
            }
            // The name, bio and photo are applied even for a failed update, and a failure toast
            // follows.
            if(!event.isUpdated()) {
                showToastLong(getString(R.string.profile_update_failed));
            }
        }
    }

    private void configChart() {
        // The four chart pages are created only once. A recreated view reuses the same ChartData
        // and loaded flags but needs a new adapter for its new ViewPager.
        if(chartList.isEmpty()) {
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

        chart.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // page 3 is the current week; each earlier page goes back one week ending on Saturday
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

                // For example, page 1 gives -14, so the end date is this week's Saturday, as
                // Calendar defines the week, minus 14 days, and the start date is six days before
                // that.
                int val = (position-3) * 7;
                c.add(Calendar.DATE, val);

                Date endDate = c.getTime();

                c = Calendar.getInstance();
                c.setTime(endDate);
                c.add(Calendar.DATE, -6);

                Date startDate = c.getTime();
                try {
                    String rangeDate = Utils.dfMasehiShort.format(startDate) + " - " + Utils.dfMasehiShort.format(endDate);
                    txRangeDate.setText(rangeDate);
                } catch (Exception ignored) { }
                // Page 3 is requested on every selection; other pages only until they have loaded.
                // The isLoading check stops a second request while one for the same page is still
                // running.
                if(!loaded[position] || position == 3) {
                    if(!chartList.get(position).isLoading()) {
                        chartList.get(position).setLoading(true);
                        chartAdapter.notifyDataSetChanged();
                        // Both dates are sent as epoch-millisecond strings, and position comes
                        // back as the index in onLoadReadQuran.
                        presenter.getActivitiesByDate(isSelf ? "me" : idToView, position, startDate.getTime() + "", endDate.getTime() + "");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A freshly set adapter starts on page 0, so moving to page 3 fires onPageSelected and
        // loads the current week.
        chart.setCurrentItem(3);
    }

    @Subscribe
    public void onCreateDoaEvent(DoaCreateEvent doaCreateEvent) {
        // Only the other-user view shows the doa section, so only that view reloads after a new
        // doa is created. While another fragment has replaced the view, the presenter is detached
        // and nothing reloads; onCreateView loads the list again when the view comes back.
        if (doaCreateEvent != null && getView() != null && containerDoa.getVisibility() == View.VISIBLE) {
            reloadData();
        }
    }

    @Subscribe
    public void onDoaLikeEvent(DoaLikeEvent doaLikeEvent) {
        if (doaLikeEvent != null) {
            if (doaLikeEvent.getType() == 1) {
                // isVisible decides between notifying the one changed row now and deferring a full
                // refresh to onResume.
                updateListAfterAmin(doaLikeEvent.getId(), isVisible());
            } else {
                updateListAfterFavorite(doaLikeEvent.getId(), doaLikeEvent.isFlag(), isVisible());
            }
        }
    }

    private boolean delayNotifyDoa = false;
    /**
     * Finds the first doa with a matching id; if none matches, nothing happens.
     */
    private void updateListAfterAmin(String id, boolean visible) {
        int pos = -1;
        for (int i = 0; i < doaList.size(); i++) {
            if (doaList.get(i).getId().equals(id)) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            Doa doa = doaList.get(pos);
            doa.setAmin(true);

            // The total is raised by one locally instead of being fetched again.
            doa.setTotalAmin(doa.getTotalAmin() + 1L);

            Profile userProfile = UserPreference.getUserProfile(mContext);
            if (userProfile != null) {
                // The current user is put first in the avatar list only while it holds fewer than
                // 3 entries; a list of 2 grows to 3, while a list of 3 stays as it is.
                if (doa.getUserAmin().size() < 3) {
                    doa.getUserAmin().add(0, new Doa.User(userProfile.get_id(), userProfile.getName(), userProfile.getPhoto()));
                }
            }
            if (visible)
                adapter.notifyItemChanged(pos);
            else
                delayNotifyDoa = true;
        }

    }

    private void updateListAfterFavorite(String id, boolean flag, boolean visible) {
        int pos = -1;
        for (int i = 0; i < doaList.size(); i++) {
            if (doaList.get(i).getId().equals(id)) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            Doa doa = doaList.get(pos);
            // Only the favorite flag changes; the item's position in the list stays the same.
            doa.setFavorite(flag);

            if (visible)
                adapter.notifyItemChanged(pos);
            else
                delayNotifyDoa = true;
        }
    }

    @Override
    public void onActionClick(final Doa doa, int stateId, int position) {
        // Anonymous users get no response to any list action.
        if (!UserPreference.isAnonym(mContext)) {
            if (stateId == DoaAdapter.ACTION_AMIN) {
                // An amin is posted only once per doa; isAmin turns true locally when the
                // resulting DoaLikeEvent is handled.
                if (!doa.isAmin()) {
                    presenter.postDoaAmin(doa.getId());
                }
            } else if (stateId == DoaAdapter.ACTION_PROFILE) {
                // Opens the author's profile only when the author is not the logged-in user, not
                // the profile already shown, and the doa is not anonymous.
                if (!doa.getUser().getId().equals(UserPreference.getUserId(mContext)) &&
                        !isSelf && !idToView.equals(doa.getUser().getId()) && !doa.isAnonym()) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", doa.getUser().getId());
                    startActivity(intent);
                }
            } else if (stateId == DoaAdapter.ACTION_DETAIL) {
                Intent intent = new Intent(mContext, DoaUserDetailActivity.class);
                intent.putExtra("data", doa);
                startActivity(intent);
            } else if (stateId == DoaAdapter.ACTION_SHARE) {
                Intent intent = new Intent(mContext, InvitationContentActivity.class);
                intent.putExtra("doaShare", doa);
                startActivity(intent);
            } else if (stateId == DoaAdapter.ACTION_ALL) {
                Intent intent = new Intent(mContext, DoaListActivity.class);
                startActivity(intent);
            } else if (stateId == DoaAdapter.ACTION_MENU) {
                // Choices from the popup come back to this fragment through onReply, onTakeDoa,
                // onFavoriteDoa and onReport.
                PopupSelectDialog dialog = PopupSelectDialog.newInstance(position, doa);
                dialog.setItemClickListener(this);
                dialog.show(getParentFragmentManager(), "ThemeFilterDialog");
            } else if (stateId == DoaAdapter.ACTION_PROFILE_RECEIVER) {
                // Opens the receiver's profile unless the receiver is the logged-in user or the
                // profile already shown.
                if (!doa.getReceiver().getId().equals(UserPreference.getUserId(mContext)) && !doa.getReceiver().getId().equals(idToView)) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", doa.getReceiver().getId());
                    startActivity(intent);
                }
            }
        }
    }


    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        // The CONFIRMATION key separates report confirmations from other yes/no dialogs. Every
        // attached profile fragment hears it, so only the resumed one that set doaSelect in
        // onReport before the dialog opened sends the report.
        if (event.getKey() == CONFIRMATION && isResumed() && doaSelect != null) {
            presenter.postDoaReport(doaSelect.getId());
        }
    }

    private Doa doaSelect;

    private void logShare() {
        LocationUser locationUser = UserPreference.getUserLocation(requireContext());
        // Longitude is placed before latitude in the coordinate pair passed to LocationPoint.
        double[] coordinates = new double[] { locationUser.getLongitude(), locationUser.getLatitude() };
        SharePresenter sharePresenter = new SharePresenter(getActivity());
        // Sends the share text stored by shareListener together with the saved location and its
        // kabupaten value.
        sharePresenter.share(new ShareBody("invite",
                "sosmed",
                sharedContent,
                new LocationPoint(coordinates),
                locationUser.getKabupaten()));
    }

    @Override
    public void onReply(int pos, Doa doa) {
        Intent intent = new Intent(mContext, DoaCreateActivity.class);
        // A reply is addressed to the original author and carries the original doa.
        intent.putExtra("send_to", doa.getUser());
        intent.putExtra("data_doa", doa);
        startActivity(intent);
    }

    @Override
    public void onTakeDoa(int pos, Doa doa) {
        Intent intent = new Intent(mContext, DoaCreateActivity.class);
        intent.putExtra("data_doa", doa);
        startActivity(intent);
    }

    @Override
    public void onFavoriteDoa(int pos, Doa doa) {
        // Sends the opposite of the current favorite state; the list is updated when
        // onPostDoaFavorite posts its event.
        presenter.postDoaFavorite(doa.getId(), !doa.isFavorite());
    }

    @Override
    public void onReport(int pos, Doa doa) {
        // Kept until the next report so onFeedbackOnYesEvent knows which doa to report once the
        // user confirms.
        doaSelect = doa;
        YesNoDialog dialog = YesNoDialog.newInstance(CONFIRMATION, null, getString(R.string.doa_confirmation_report));
        dialog.show(getParentFragmentManager(), "YesNoDialog");
    }
}
