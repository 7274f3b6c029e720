/*
 * Runs the app's main screen: a four-tab bottom bar that swaps fragments inside one container, and
 * the central point where launch intents, push actions, dialog callbacks and EventBus events are
 * routed. onCreate builds the presenters, most of which report either to the activity or to an
 * anonymous view field. It then restores or creates the tab fragments, starts the widget service,
 * registers the messaging token, submits a pending referral, and sends the launch intent through
 * handleIntent. Reading logs, markers, khataman progress and invitation progress are uploaded in
 * the background. Each upload is guarded by a flag and a start time, so a second send is blocked
 * until the presenter answers or 120 seconds have passed. Actions that need a signed-in user are
 * kept in actionToProceed until a login path calls proceedAction.
 */
package com.briritor.app.views.home;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Badge;
import com.briritor.app.data.Donation;
import com.briritor.app.data.ExitAppSetting;
import com.briritor.app.data.Groups;
import com.briritor.app.data.Invitation;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.Notification;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Profile;
import com.briritor.app.data.Referral;
import com.briritor.app.data.Slider;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.BadgeReceivedEvent;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.bus.HomeNewView;
import com.briritor.app.data.bus.IncomingNotificationEvent;
import com.briritor.app.data.bus.InvitationTilawahCompleteEvent;
import com.briritor.app.data.bus.KhatamanReceivedEvent;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.bus.NotificationEvent;
import com.briritor.app.data.bus.PartnershipEvent;
import com.briritor.app.data.bus.ProceedActionEvent;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.bus.SendLogEvent;
import com.briritor.app.data.bus.SliderChangeEvent;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.request.AuthRequest;
import com.briritor.app.data.network.request.GroupApprovalRequest;
import com.briritor.app.data.network.request.LogQuranRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.network.request.RefRequest;
import com.briritor.app.data.network.request.TilawahProgressRequest;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationPresenter;
import com.briritor.app.presenters.GroupApprovalPresenter;
import com.briritor.app.presenters.HomeNewPresenter;
import com.briritor.app.presenters.NotificationPresenter;
import com.briritor.app.presenters.QuranLogPresenter;
import com.briritor.app.presenters.ReferralPresenter;
import com.briritor.app.presenters.SliderDetailPresenter;
import com.briritor.app.presenters.TilawahPresenter;
import com.briritor.app.service.WidgetService;
import com.briritor.app.views.TilawahView;
import com.briritor.app.views.dialogs.AlmsShareFragment;
import com.briritor.app.views.dialogs.AzanActivateDialog;
import com.briritor.app.views.dialogs.AzanSettingDialog;
import com.briritor.app.views.dialogs.BadgeReceivedFragment;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.DonationDialog;
import com.briritor.app.views.dialogs.GroupApprovalDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.PopupNotificationFragment;
import com.briritor.app.views.dialogs.ThemePolaritySelectDialog;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.donation.DonationView;
import com.briritor.app.views.donation.TransferConfirmActivity;
import com.briritor.app.views.group.GroupApprovalView;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.khataman.DoaKhatamanActivity;
import com.briritor.app.views.khataman.KhatamanRegisterActivity;
import com.briritor.app.views.khataman.KhatamanReminderDialog;
import com.briritor.app.views.notif.NotificationActivity;
import com.briritor.app.views.notif.NotificationView;
import com.briritor.app.views.profile.ProfileActivitiesFragment;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.quranlog.QuranLogView;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.briritor.app.views.referral.ReferralView;
import com.briritor.app.views.setting.SettingAdzanActivity;
import com.briritor.app.views.sliders.SliderActivity;
import com.briritor.app.views.sliders.SliderDetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Main tab host. It implements the view interfaces of the home, profile, group-approval and
 * Quran-log presenters and the listener interfaces of several dialogs, so those presenters and
 * dialogs call back into its methods directly.
 */
public class HomeActivity extends BaseActivity implements
        AzanActivateDialog.ActivationListener,
        ConfirmationDialog.OnConfirmationListener,
        HomeNewView,
        ProfileView,
        GroupApprovalView,
        QuranLogView,
        LoginDialog.OnLoginListener,
        GroupApprovalDialog.ItemClickListener,
        ThemePolaritySelectDialog.ThemePolarityChangeListener {

    /**
     * Tab indices used by setBottomNavigation, stored in activeTab and saved under BUNDLE_TAB; any
     * other value highlights no tab.
     */
    private static final int HOME = 0;
    private static final int TILAWAH = 1;
    private static final int MESSAGE = 2;
    private static final int PROFILE = 3;
    /**
     * Keys passed to ConfirmationDialog and matched again in onConfirm to decide which
     * confirmation came back.
     */
    public static final int KEY_LOGOUT = 643;
    public static final int KEY_GIVEUP = 201;
    /**
     * Key of the continue-reading confirmation raised by onTilawahCompleteEvent and handled in
     * onConfirm.
     */
    private final int KEY_TILAWAH = 200;
    private final int KEY_EXIT = 200;
    public static final String EXTRA_HOME = "extra_home";
    public static final String EXTRA_REFERRAL = "referral";
    public static final String EXTRA_OPEN_FROM = "open_from";
    public static final String EXTRA_DATA = "extra_data";

    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    private static final String BUNDLE_TAB = "active_tab";
    private static final String TAG = "home";
    /**
     * Fragment tags used to find the tab fragments again after the FragmentManager restores them
     * on recreation.
     */
    private static final String FRAGMENT_HOME_TAG = "home_tag";
    private static final String FRAGMENT_PROFILE_TAG = "profile_tag";
    private static final String FRAGMENT_NOTIFICATION_TAG = "notification_tag";
    private static final String FRAGMENT_ACTIVITY_TAG = "activity_tag";

    @BindView(R.id.tabHome)
    View navMenuHome;

    @BindView(R.id.tabRead)
    View navMenuRead;

    @BindView(R.id.tabMessage)
    View navMenuMessage;

    @BindView(R.id.tabProfile)
    View navMenuProfile;

    @BindView(R.id.footerMain)
    LinearLayout containerFooter;

    @BindView(R.id.containerRoot)
    RelativeLayout containerRoot;

    @BindView(R.id.iconAlert)
    View iconAlert;

    @BindView(R.id.viewHome)
    View viewHome;

    @BindView(R.id.viewTilawah)
    View viewTilawah;

    @BindView(R.id.viewPesan)
    View viewPesan;

    @BindView(R.id.viewProfil)
    View viewProfil;

    @BindView(R.id.txtHome)
    TextView txtHome;

    @BindView(R.id.txtRead)
    TextView txtRead;

    @BindView(R.id.txtMessage)
    TextView txtMessage;

    @BindView(R.id.txtProfile)
    TextView txtProfile;

    @BindView(R.id.imgIcon)
    ImageView imgIcon;

    @BindView(R.id.imgIconRead)
    ImageView imgIconRead;

    @BindView(R.id.imgIconMessage)
    ImageView imgIconMessage;

    @BindView(R.id.imgIconProfile)
    ImageView imgIconProfile;

    /**
     * The home fragment is added once and is only ever shown or hidden; the other tab fragments
     * are added, hidden or removed as tabs change.
     */
    private HomeMainFragment homeMainFragment;
    private QuranLogPresenter logPresenter;
    private GroupApprovalPresenter approvalPresenter;
    /**
     * Default instances, so that the hide and remove calls in the tab switches always have a
     * non-null fragment even before the tab was opened; onCreate replaces them with restored
     * instances when they exist.
     */
    private NotificationActivity notificationFragment = new NotificationActivity();
    private ProfileActivitiesFragment profileActivitiesFragment = new ProfileActivitiesFragment();
    private HomeProfileFragment homeProfileFragment = HomeProfileFragment.newInstance(null, false, true);
    private HomeNewPresenter presenter;
    private NotificationPresenter notifPresenter;
    private DonationPresenter donationPresenter;
    private ReferralPresenter referralPresenter;
    private SliderDetailPresenter sliderDetailPresenter;
    /**
     * Index of the highlighted tab; written only by setBottomNavigation and saved in
     * onSaveInstanceState.
     */
    private int activeTab;
    private FragmentManager fragmentManager;
    private boolean isFirstInstall;

    private String fcmToken;
    /**
     * Action kept while the user is sent to log in; proceedAction clears it, and so do a login
     * failure and onLoginLater without a token.
     */
    private String actionToProceed;
    private String idToProceed;
    private LoginDialog loginDialog;
    private TilawahPresenter tilawahPresenter;

    /**
     * Set by setThemeColor; onResume consumes it and recreates the activity.
     */
    private boolean needToRecreate;
    /**
     * Target id of the current intent action, shared between handleIntent, onNoProfile,
     * onResponseClick and the deferred proceedAction call after login.
     */
    private String extraID;

    /**
     * Registers for EventBus each time the activity starts; the isRegistered guard keeps a later
     * onStart from registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_home_main;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds the presenters before the fragments and intent handling, because handleIntent and the
     * login paths may call them immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
        // On the very first launch, stores a zero-coordinate location and clears the first-time
        // flag, so this block runs once per install while isFirstInstall stays true for the rest
        // of this instance.
        isFirstInstall = UserPreference.isFirstTime(this);
        if (isFirstInstall) {
            Utils.saveLocationFromLatLon(this,0,0,0,0,true);
            UserPreference.setFirstTime(this, false);
        }

        setupLogin(this);

        presenter = new HomeNewPresenter(this);
        presenter.attachView(this);

        approvalPresenter = new GroupApprovalPresenter(this);
        approvalPresenter.attachView(this);

        logPresenter = new QuranLogPresenter(mContext);
        logPresenter.attachView(this);

        notifPresenter = new NotificationPresenter(this);
        // The notification, donation, referral and tilawah presenters report to the anonymous view
        // fields declared below, not to the activity itself.
        notifPresenter.attachView(notifView);

        donationPresenter = new DonationPresenter(this);
        donationPresenter.attachView(donationView);

        referralPresenter = new ReferralPresenter(this);
        referralPresenter.attachView(referralView);

        // Gets no view here; proceedAction attaches one each time it fetches slider details.
        sliderDetailPresenter = new SliderDetailPresenter(this);

        tilawahPresenter = new TilawahPresenter(this);
        tilawahPresenter.attachView(tilawahView);

        setupToolbar(mToolbar);

        fragmentManager = getBaseFragmentManager();

        // Fresh start: only the home fragment is added; the reading, message and profile fragments
        // are added lazily when their tab is first tapped.
        if (savedInstanceState == null) {
            homeMainFragment = new HomeMainFragment();
            setBottomNavigation(HOME);

            fragmentManager.beginTransaction()
                    .add(R.id.frame_fragment_home, homeMainFragment, FRAGMENT_HOME_TAG)
                    .commit();
        } else {
            // On recreation, the saved tab index is restored and fragments are looked up by tag. A
            // tag that is missing gets a new instance; the profile one is built with the stored
            // profile id only when the user is signed in and not anonymous.
            int restoredTab = savedInstanceState.getInt(BUNDLE_TAB, HOME);
            setBottomNavigation(restoredTab);
            Timber.d("instanceState exist - " + restoredTab);

            homeMainFragment = (HomeMainFragment) fragmentManager.findFragmentByTag(FRAGMENT_HOME_TAG);
            profileActivitiesFragment = (ProfileActivitiesFragment) fragmentManager.findFragmentByTag(FRAGMENT_ACTIVITY_TAG);
            if (profileActivitiesFragment == null)
                profileActivitiesFragment = new ProfileActivitiesFragment();
            notificationFragment = (NotificationActivity) fragmentManager.findFragmentByTag(FRAGMENT_NOTIFICATION_TAG);
            if (notificationFragment == null)
                notificationFragment = new NotificationActivity();
            homeProfileFragment = (HomeProfileFragment) fragmentManager.findFragmentByTag(FRAGMENT_PROFILE_TAG);
            if (homeProfileFragment == null) {
                Profile profile = UserPreference.getUserProfile(getApplicationContext());
                if (!UserPreference.isAnonym(this) && profile != null)
                    homeProfileFragment = HomeProfileFragment.newInstance(profile.get_id(), false, true);
                else
                    homeProfileFragment = HomeProfileFragment.newInstance(null, false, true);
            }
        }

        // When the home widget is enabled, the widget service is started as a foreground service.
        boolean isWidgetOn = UserPreference.getUserWidget(getApplicationContext());
        if (isWidgetOn) {
            UserPreference.setFirstTimeWidget(getApplicationContext(), false);
            Intent mIntent = new Intent(getApplicationContext(), WidgetService.class);
            ContextCompat.startForegroundService(getApplicationContext(), mIntent);
        }

        // The token arrives asynchronously. It is pushed to the server and also stored, because
        // loginAnonym later reads it from preferences for the anonymous auth request.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            fcmToken = token;
            loginPresenter.updateFcmToken(fcmToken);
            UserPreference.setFcmToken(getApplicationContext(), fcmToken);
        });

        // Refreshes the profile only for a real, non-anonymous session; onGetProfileSuccess stores
        // the result.
        if (UserPreference.getUserToken(mContext) != null && !UserPreference.isAnonym(getApplicationContext())) {
            loginPresenter.getProfile("me");
        }

        // Submits a pending referral unless its code equals the user's own id.
        // onPostReferralSuccess removes it only for signed-in users, so for an anonymous user it
        // is submitted again on each create.
        Referral ref = Partnership.getInstance(getApplicationContext()).getNewReferral();
        if (ref != null && ref.getCode() != null && !ref.getCode().equalsIgnoreCase(UserPreference.getUserId(getApplicationContext()))) {
            RefRequest request = new RefRequest(ref.getCode(), isFirstInstall);
            referralPresenter.submitReferral(ref, request);
        }

        Intent intent = getIntent();
        // isFirstInstall is passed so the "sponsor" action is treated as a sponsor redemption only
        // on the first launch; onNewIntent passes false.
        handleIntent(intent, isFirstInstall);

        // After a fresh install or the update flag, the theme chooser is shown, which later leads
        // to the adzan prompt. Otherwise the prayer-reminder flag is switched off when it is on
        // and the stored location is not the default one.
        if (isFirstInstall || UserPreference.isJustUpdatedToV2(this)) {
            showThemePolaritySelection();
        } else {
            if (UserPreference.isReminderPrayerOn(this) && !Utils.isLocationDefault(this)) {
                UserPreference.setReminderPrayerOn(this, false);
            }
        }

        // Starts the pending uploads: the log list is answered in onLoaded and the pending markers
        // in tilawahView.onLoadTilawahPending.
        logPresenter.getList("create");
        tilawahPresenter.loadPendingMarkers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_TAB, activeTab);
        Timber.d("instanceState save - " + activeTab);
    }

    /**
     * Intents that reach the running activity are routed like the launch intent, but never as a
     * first install.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Timber.i("onNewIntent " + intent.getAction());
        super.onNewIntent(intent);
        handleIntent(intent, false);
    }

    /**
     * Decides what an intent asks for from its action, its "id"/"_id" extras and its data URI. It
     * then starts a screen, shows a dialog, or runs or defers proceedAction. Intents without an
     * action are ignored.
     */
    private void handleIntent(Intent intent, boolean isNewInstall) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        Uri appLinkData = intent.getData();

        if (action != null) {
            if (bundle != null) {
                // "id" wins over "_id"; extraID keeps its previous value when the intent has no
                // extras.
                extraID = bundle.getString("id");
                extraID = extraID == null ? bundle.getString("_id") : extraID;
            }

            // A VIEW intent with a data URI is treated as a group join link: the last path segment
            // becomes the group id and the action is rewritten, so a URI ending in /g/abc123
            // yields extraID "abc123" and action "invitation_group".
            if (Intent.ACTION_VIEW.equals(action) && appLinkData != null) {
                extraID = appLinkData.getLastPathSegment();
                action = "invitation_group";
            }

            // On the first launch, a sponsor push carrying action_extra becomes a sponsor
            // redemption. This reads the bundle directly, so such an intent must carry extras.
            if (action.equalsIgnoreCase("sponsor") && isNewInstall) {
                String sponsorID = bundle.getString("action_extra");
                if (sponsorID != null) {
                    extraID = sponsorID;
                    action = "partner_sponsor";
                }
            }
            // Group invitations and every action that Partnership.isRedeem accepts go through
            // proceedAction.
            if (action.equalsIgnoreCase("invitation_group") || action.equalsIgnoreCase("group_invitation") || Partnership.isRedeem(action)) {
                Partner partner = Partnership.getInstance(this).getPartner();
                // A user who already has a partner only gets a toast naming that partner and is
                // not redeemed again.
                if (action.equalsIgnoreCase("partner_sponsor") && partner != null) {
                    showToastLong(getString(R.string.already_has_sponsor, partner.getName()));
                } else {
                    // Signed-in users act at once. Anonymous users have the action stored and get
                    // a skippable login dialog; the action runs later from loadLoginData or
                    // onLoginLater with the same extraID.
                    if (extraID != null) {
                        if (!UserPreference.isAnonym(getApplicationContext())) {
                            proceedAction(action, extraID);
                        } else {
                            actionToProceed = action;
                            loginListener(null, true);
                        }
                    }
                }
            } else if (action.equalsIgnoreCase("tilawah") || action.equalsIgnoreCase("challenge_tilawah") || action.equalsIgnoreCase("donation_tilawah") || action.equalsIgnoreCase("sponsor") || action.equalsIgnoreCase("khataman")) {
                // Invitation-type actions open the slider screen. Only "LINK" opens keep the
                // referral extra; everything else is labelled "PUSH", so the analytics event for a
                // tilawah push is "tilawah_FROM_PUSH".
                String openFrom = bundle.getString(EXTRA_OPEN_FROM);
                Intent sliderIntent = new Intent(this, SliderActivity.class);
                sliderIntent.putExtra("id", extraID);
                if (openFrom != null && openFrom.equals("LINK")) {
                    String referral = bundle.getString(EXTRA_REFERRAL);
                    if (referral != null) {
                        sliderIntent.putExtra("referral", referral);
                    }
                } else {
                    openFrom = "PUSH";
                }

                sliderIntent.putExtra("open_from", openFrom);
                startActivity(sliderIntent);

                String type = String.format("%s_FROM_%s", action, openFrom);
                FirebaseAnalytics.getInstance(mContext).logEvent(type, null);
            } else if (action.equalsIgnoreCase("badge_received")) {
                // A badge is taken as a parcelable when present; otherwise it is rebuilt from flat
                // string extras, using extraID as its id.
                Badge badge = bundle.getParcelable(EXTRA_DATA);
                if (badge == null) {
                    String name = bundle.getString("name");
                    String description = bundle.getString("description");
                    String image = bundle.getString("image");
                    String extra_type = bundle.getString("extra_type");
                    String extra_id = bundle.getString("extra_id");
                    String extra_title = bundle.getString("extra_title");
                    String extra_image = bundle.getString("extra_image");
                    String extra_donation = bundle.getString("extra_donation");
                    String extra_content = bundle.getString("extra_content");
                    String extra_url = bundle.getString("extra_url");
                    badge = new Badge(extraID, name, description, image, extra_type, extra_id, extra_title, extra_image, extra_donation, extra_content, extra_url);
                }
                onBadgeReceived(new BadgeReceivedEvent(badge));
            } else if (action.equals("article")) {
                Intent recomIntent = new Intent(this, RecommendationDetailActivity.class);
                recomIntent.putExtra("id", extraID);
                startActivity(recomIntent);
            } else if (action.equalsIgnoreCase("khataman_progress")) {
                // Shows the khataman reminder popup through the same handler that receives the
                // sticky event.
                onKhatamanReceived(new KhatamanReceivedEvent(KhatamanReceivedEvent.POP_REMINDER));
            } else if (action.equalsIgnoreCase("url")) {
                String reference = bundle.getString("reference");
                Utils.goLink(mContext, reference);
            } else if(action.equalsIgnoreCase("transfer_init")) {
                Intent intentTransfer = new Intent(mContext, TransferConfirmActivity.class);
                intentTransfer.putExtra("bank_id", extraID);
                // The amount and expired_date extras must hold decimal digit strings, because both
                // are parsed as long.
                intentTransfer.putExtra("amount", Long.parseLong(bundle.getString("amount")));
                intentTransfer.putExtra("expired_date", Long.parseLong(bundle.getString("expired_date")));
                startActivity(intentTransfer);
            } else if (action.equalsIgnoreCase("group_canceled")) {
                // do nothing
            }
        }
    }

    /**
     * Performs an action that needs a signed-in user, with its target id. Each branch starts a
     * presenter request, dialog or screen, and the deferred action is cleared at the end.
     */
    private void proceedAction(String action, String extraID) {
        if (action.equalsIgnoreCase("group_invitation")) {
            // The user's approve or reject choice comes back through onResponseClick.
            GroupApprovalDialog dialog = GroupApprovalDialog.newInstance(extraID);
            dialog.showMe(getBaseFragmentManager(), "GroupApprovalDialog");
        } else if (action.equalsIgnoreCase("invitation_group")) {
            // Joins the group directly; the result arrives in onJoinSuccess or onJoinFailed.
            approvalPresenter.postGroupJoin(extraID);
        } else if (action.equalsIgnoreCase("tilawah") || action.equalsIgnoreCase("donation_tilawah") || action.equalsIgnoreCase("challenge_tilawah")) {
            // Tilawah invitations check the stored invitation's banner on the server first. A
            // fresh anonymous view is attached on each run to receive that one reply.
            InvitationTilawah data = UserPreference.getTilawahInvitation(this);
            sliderDetailPresenter.attachView(new SliderDetailView() {
                @Override
                public void onGetSlider(Slider response) {
                    // If the user has not taken part, the join URL opens while it is set and the
                    // progress is not redeemed. Otherwise the reader opens at the invitation's
                    // first ayah, or at the page after the last one read, so lastPage 12 resumes
                    // at 13.
                    if (!response.isParticipated()) {
                        InvitationTilawah invitation = UserPreference.getTilawahInvitation(getApplicationContext());
                        if (invitation != null) {
                            ReadingRules.initInvitationProgress(getApplicationContext(), invitation);
                            InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(getApplicationContext(), invitation.getId());
                            if (invitation.getJoinUrl() != null && !invitation.getJoinUrl().isEmpty() && !progress.isRedeem()) {
                                Utils.goLink(getApplicationContext(), invitation.getJoinUrl());
                            } else {
                                String quranMode = Utils.getLastQuran(getApplicationContext());
                                // The per-ayat reader takes the page as an extra; the image reader
                                // gets it through QuranImagePreference under the current Quran
                                // mode.
                                if (quranMode.equals("PER AYAT")) {
                                    Intent intentQuran = new Intent(getApplicationContext(), QuranFontBaseActivity.class);
                                    if (progress.getCountPage() == 0) {
                                        intentQuran.putExtra("id", invitation.getAyah());
                                    } else {
                                        intentQuran.putExtra("extra_page", progress.getLastPage() + 1);
                                        showToastLong(getString(R.string.continue_invitation_tilawah));
                                    }
                                    intentQuran.putExtra("extra_invitation", invitation);
                                    startActivity(intentQuran);
                                } else {
                                    Intent intentQuran = new Intent(getApplicationContext(), QuranImageActivity.class);
                                    if (progress.getCountPage() == 0) {
                                        intentQuran.putExtra("_id", invitation.getAyah());
                                    } else {
                                        QuranImagePreference.setLastPage(mContext, quranMode, progress.getLastPage() + 1);
                                        showToastLong(getString(R.string.continue_invitation_tilawah));
                                    }
                                    intentQuran.putExtra("QURAN_LAST", quranMode);
                                    intentQuran.putExtra("extra_invitation", invitation);
                                    startActivity(intentQuran);
                                }
                            }
                        }
                    } else {
                        showToastLong(getString(R.string.you_have_participated));
                    }
                }

                @Override
                public void onFailed(String message) {
                    showToastLong(getString(R.string.error_invalid_response));
                }

                @Override
                public void showProgress() {
                }

                @Override
                public void dismissProgress() {
                }

                @Override
                public void onConnectionFailed() {
                }
            });

            // Without a stored invitation, no request is made and a connection error toast is
            // shown.
            if (data != null)
                sliderDetailPresenter.getSliderDetail(data.getBannerId());
            else
                showToastLong(getString(R.string.error_connection));
        } else if (Partnership.isRedeem(action)) {
            // Sponsor redemptions answer in onRedeemSponsorSuccess; every other redeem action is
            // treated as a donation and answers in onRedeemDonationSuccess.
            if (action.equalsIgnoreCase("partner_sponsor")) {
                presenter.redeemSponsor(extraID);
            } else {
                presenter.redeemDonation(extraID);
            }
        } else if (action.equalsIgnoreCase("sponsor")) {
            // With auto activation, the partner's join URL is sent as the sponsor id; otherwise it
            // is opened as a link. Nothing happens when no partner invitation is stored.
            Partner partner = UserPreference.getPartnerInvitation(this);
            if (partner != null) {
                if (partner.isAutoActivation())
                    presenter.redeemSponsor(partner.getJoinUrl());
                else
                    Utils.goLink(this, partner.getJoinUrl());
            }
        } else if (action.equalsIgnoreCase("khataman")) {
            Khataman invitation = UserPreference.getKhatamanInvitation(mContext);
            registerKhataman(invitation);
        }

        // Cleared after every branch, so a deferred action runs only once even if its branch did
        // nothing.
        actionToProceed = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three non-home tab fragments are removed before recreate so they are not restored
        // with stale state; the home fragment survives and is found again by tag in onCreate.
        if (needToRecreate) {
            needToRecreate = false;
            fragmentManager.beginTransaction()
                    .remove(notificationFragment)
                    .remove(homeProfileFragment)
                    .remove(profileActivitiesFragment)
                    .commit();
            recreate();
        }
    }

    /**
     * Upload guard for reading logs: isSending blocks a second upload, startSending dates it for
     * the 120-second timeout, and quranLogList holds the logs in flight so onPostSuccess can mark
     * them sent.
     */
    private boolean isSending;
    private long startSending;
    private final List<QuranLog> quranLogList = new ArrayList<>();

    /**
     * Retries the log upload. A flag older than 120 seconds is treated as stale, so a send started
     * 125 seconds ago is released. A new upload starts only if logs from an earlier batch are
     * still listed; otherwise SendLogEvent(false) is posted. The after-tilawah donation popup is
     * checked in both cases.
     */
    public void sendReading() {
        long mNow;
        Log.d("LOG", "sending delay: " + isSending + ", start: " + startSending);
        if (isSending) {
            mNow = new Date().getTime();
            long timeout = (mNow - startSending) / 1000;
            Log.d("LOG", "timeout: " + timeout);
            if (timeout >= 120)
                isSending = false;
        }

        if (!isSending && quranLogList.size() > 0) {
            Log.d("LOG", "restart listener with pending " + quranLogList.size() + " logs");
            logPresenter.getList("create");
        } else {
            EventBus.getDefault().post(new SendLogEvent(false));
        }

        displayInfaqAfterTilawah();
    }

    /**
     * Upload guard for tilawah markers, with the same 120-second timeout as the log guard;
     * pendingMarkers holds the last batch handed to the presenter.
     */
    private boolean isSendingMarker;
    private long startSendingMarker;
    private final List<Tilawahku> pendingMarkers = new ArrayList<>();

    /**
     * After a one-second delay, releases a stale marker flag and reloads pending markers only when
     * the last batch list is non-empty; the reply arrives in tilawahView.onLoadTilawahPending.
     */
    public void sendTilawahMarker() {
        new Handler().postDelayed(() -> {
            long mNow;
            if (isSendingMarker) {
                mNow = new Date().getTime();
                long timeout = (mNow - startSendingMarker) / 1000;
                if (timeout >= 120)
                    isSendingMarker = false;
            }
            if (!isSendingMarker && pendingMarkers.size() > 0) {
                tilawahPresenter.loadPendingMarkers();
            }
        }, 1000);
    }

    /**
     * Clears the translucent status bar flag so the solid dark colour set next is the one shown.
     */
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorEvoDark));
    }

    /**
     * colorCode goes through Color.parseColor, so it must be "#RRGGBB" or "#AARRGGBB"; "#00000000"
     * makes the bar fully transparent.
     */
    protected void removeStatusBar(String colorCode) {
        Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.parseColor(colorCode));
    }

    private boolean isSendingKhataman;
    private long startSendingKhataman;

    /**
     * Asks for the latest khataman and prunes old local progress with limit 10. One second later,
     * it releases a stale guard and uploads every progress entry not yet sent; a missing sponsor
     * is sent as a null id. The flag is set only when something is posted, and
     * onPostKhatamanSuccess or onPostKhatamanFailed releases it.
     */
    public void sendKhataman() {
        presenter.getMyLastKhataman();
        ReadingRules.clearKhatamanProgressAfter(this, 10);

        new Handler().postDelayed(() -> {
            long mNow;
            if (isSendingKhataman) {
                mNow = new Date().getTime();
                long timeout = (mNow - startSendingKhataman) / 1000;
                if (timeout >= 120)
                    isSendingKhataman = false;
            }
            ArrayList<KhatamanProgress> data = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(this);
            if (!isSendingKhataman && data != null && data.size() > 0) {
                ArrayList<LogKhataman> postData = new ArrayList<>();
                for (KhatamanProgress progress : data) {
                    if (!progress.isSent()) {
                        String idSponsor = progress.getSponsor() != null ? progress.getSponsor().getId() : null;
                        postData.add(new LogKhataman(progress.getId(), progress.getDateFrom(), progress.getDuration(), progress.getQuranType(), progress.getReminder(), idSponsor, progress.getLastPage(), progress.getTotalPage(), progress.getLastReading(), progress.getStatus(), progress.exportReadPages()));
                    }
                }
                if (postData.size() > 0) {
                    isSendingKhataman = true;
                    startSendingKhataman = new Date().getTime();
                    presenter.postKhataman(postData);
                }
            }
        }, 1000);
    }

    /**
     * Both replies are cached in preferences by donationView; the back-press dialog and the
     * after-tilawah popup read those caches later.
     */
    public void getDonation() {
        donationPresenter.getDonationExitApp();
        donationPresenter.getDonationAfterTilawah();
    }

    private long lastRequestKhataman = 0;

    /**
     * Throttles the sponsored-khataman request to once per 900 seconds unless forced. A request
     * 600 seconds after the last one is skipped, and the very first call always goes through
     * because lastRequestKhataman starts at 0.
     */
    public void getSponsoredKhataman(boolean force) {
        long seconds = (System.currentTimeMillis() - lastRequestKhataman) / 1000;
        if (force || seconds > 15 * 60) {
            lastRequestKhataman = System.currentTimeMillis();
            presenter.getKhataman();
        }
    }

    /**
     * The register screen opens without an invitation extra when none is given; its result is
     * handled by khatamanResultLauncher.
     */
    public void registerKhataman(Khataman invitation) {
        Intent intent = new Intent(mContext, KhatamanRegisterActivity.class);
        if (invitation != null)
            intent.putExtra(EXTRA_DATA, invitation);
        khatamanResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts. On RESULT_OK, the reader opens only when the stored khataman
     * began today.
     */
    ActivityResultLauncher<Intent> khatamanResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    KhatamanProgress progress = ReadingRules.hasKhataman(this);
                    if (progress != null && Utils.isToday(progress.getDateFrom())) {
                        continueKhataman(progress);
                    }
                }
            });

    private void continueKhataman(KhatamanProgress progress) {
        // Resumes on the page after the last one read, so a stored last page of 40 opens page 41.
        continueKhataman(progress.getQuranType(), progress.getLastPage() + 1);
    }

    private void continueKhataman(String quranType, int lastPage) {
        FirebaseAnalytics.getInstance(mContext).logEvent("CONTINUE_KHATAMAN", null);
        // "font_ayat" uses the per-ayat reader with the page as an extra. Other codes are
        // converted to a Quran mode that is saved together with the page in preferences before the
        // image reader opens. Both paths mark the launch as khataman reading.
        if (quranType.equalsIgnoreCase("font_ayat")) {
            QuranImagePreference.setQuran(mContext, "PER AYAT");
            Intent intentQuran = new Intent(mContext, QuranFontBaseActivity.class);
            intentQuran.putExtra("extra_page", lastPage);
            intentQuran.putExtra("extra_khataman", true);
            startActivity(intentQuran);
        } else {
            String lastQuran = ContentUtils.convertQuranTypeCode(quranType);
            QuranImagePreference.setQuran(mContext, lastQuran);
            Intent intentQuran = new Intent(mContext, QuranImageActivity.class);
            intentQuran.putExtra("QURAN_LAST", lastQuran);
            intentQuran.putExtra("extra_khataman", true);
            QuranImagePreference.setLastPage(mContext, lastQuran, lastPage);
            startActivity(intentQuran);
        }
    }

    /**
     * Prunes old invitation progress with limit 30. One second later, it posts every unsent entry
     * with status 1 (done) or 2 (in progress). A challenge counts as done only when it is also
     * shared, so a finished but unshared challenge is sent as 2. Unlike the other uploads there is
     * no in-flight guard; onPostJoinSuccess marks the sent ids.
     */
    public void sendInvitationTilawah() {
        ReadingRules.clearInvitationProgressAfter(this, 30);
        new Handler().postDelayed(() -> {
            ArrayList<InvitationTilawahProgress> data = (ArrayList<InvitationTilawahProgress>) UserPreference.getTilawahInvitationProgress(this);
            if (data != null && data.size() > 0) {
                ArrayList<TilawahProgressRequest> postData = new ArrayList<>();
                for (InvitationTilawahProgress progress : data) {
                    if (!progress.isSent()) {
                        TilawahProgressRequest request = new TilawahProgressRequest(progress.getInvitationId(), progress.getType(), progress.getLastPage(), progress.getLastDate(), progress.getReferral(), 2);
                        // 1 = done, 2 = still in progress
                        if (progress.getType().equalsIgnoreCase("challenge_tilawah"))
                            request.setStatus(progress.isDone() && progress.isShare() ? 1 : 2);
                        else
                            request.setStatus(progress.isDone() ? 1 : 2);
                        postData.add(request);
                    }
                }
                if (postData.size() > 0)
                    presenter.postJoinInvitationTilawah(postData);
            }
        }, 1000);

    }

    /**
     * Receives notification fetches; only onGetNotif acts.
     */
    private final NotificationView notifView = new NotificationView() {
        @Override
        public void showProgress() {
        }

        @Override
        public void onGetNotif(List<Notification> notifications) {
            if (notifications != null && notifications.size() > 0) {
                long storedDate = UserPreference.getNotificationLastDate(HomeActivity.this);
                // The first returned notification is compared with the stored last-seen date; a
                // newer one raises the alert dot through onNewNotificationEvent.
                if (notifications.get(0).getCreatedAt() > storedDate) {
                    EventBus.getDefault().post(new NotificationEvent(true));
                }
            }
        }

        @Override
        public void onConnectionFailed() {
        }

        @Override
        public void dismissProgress() {
        }

        @Override
        public void onFailed(String message) {
        }

        @Override
        public void onDeleteNotifSuccess(String message) {
        }

        @Override
        public void onDeleteNotifFailed(int code, String message) {
        }
    };

    private Donation donation;
    private final boolean isConfirmClose = false;
    private final DonationView donationView = new DonationView() {
        @Override
        public void showProgress() {
        }

        @Override
        public void onGetDonation(int questionNumber, DonationResponse response) {
        }

        @Override
        public void onGetDonationListStarted() {
        }

        @Override
        public void onGetDonationListSuccess(DonationResponse response) {
        }

        @Override
        public void onGetDonationListFailure(String message) {
        }

        @Override
        public void onGetDonationListFinished() {
        }

        @Override
        public void onPostSuccess(String message) {
        }

        @Override
        public void onPostFailed(String message) {
        }

        @Override
        public void dismissProgress() {
        }

        @Override
        public void onFailed(String message) {
        }

        // Caches the exit-app donations with the current time when the list is non-empty. Options
        // are saved only when exactly four arrive. The server daily limit is copied into the
        // stored setting, so the local counter and last-count time survive.
        @Override
        public void onGetDonationExitApp(DonationResponse response) {
            ArrayList<Donation> list = response.getArrayDonation();
            if (list.size() > 0) {
                UserPreference.saveDonationExitApp(HomeActivity.this.getApplicationContext(), list, System.currentTimeMillis());
            }
            if (response.getOptions() != null && response.getOptions().size() == 4) {
                UserPreference.saveDonationOptions(HomeActivity.this.getApplicationContext(), response.getOptions());
            }
            ExitAppSetting donationExitSetting = UserPreference.getDonationExitSetting(HomeActivity.this.getApplicationContext());
            if (response.getExitAppSetting() != null) {
                donationExitSetting.setDailyLimit(response.getExitAppSetting().getDailyLimit());
            }
            UserPreference.saveDonationExitSetting(HomeActivity.this.getApplicationContext(), donationExitSetting);
        }

        @Override
        public void onGetDonationAfterTilawah(DonationResponse response) {
            ArrayList<Donation> list = response.getArrayDonation();
            // An empty list is stored as null, which displayInfaqAfterTilawah and the khataman
            // popup treat as having no donation.
            UserPreference.saveDonationAfterTilawah(HomeActivity.this.getApplicationContext(), list.size() > 0 ? list : null);
        }

        @Override
        public void onConnectionFailed() {
        }

        @Override
        public void onInitTransferSuccess(OrderResponse orderResponse, String bankId) {
        }

        @Override
        public void onInitMidtransSuccess(OrderResponse orderResponse) {
        }

        @Override
        public void onInitXenditSuccess(OrderResponse orderResponse, String paymentChannel) {
        }

        @Override
        public void onInitLinkAjaSuccess(OrderResponse orderResponse) {
        }

        @Override
        public void onInitFailed(int code, String message) {

        }
    };

    private final ReferralView referralView = new ReferralView() {
        @Override
        public void onLoadReferral(List<Invitation.Data> data) {

        }

        @Override
        public void onLoadFailed(String message) {

        }

        // The pending referral is dropped only for signed-in users; for anonymous users it stays
        // and is resubmitted by onCreate.
        @Override
        public void onPostReferralSuccess() {
            if (!UserPreference.isAnonym(getApplicationContext()))
                Partnership.getInstance(HomeActivity.this).removeNewReferral();
        }

        @Override
        public void onPostReferralFailed(String message) {
            showToast(getString(R.string.invalid_partner));
        }
    };

    private Donation selectedDonation;

    /**
     * Callbacks of the khataman reminder dialog: read the closing prayer, donate with order type
     * "K", register, continue reading, or give up after confirmation.
     */
    private final KhatamanReminderDialog.OnKhatamanDialogListener khatamanListener = new KhatamanReminderDialog.OnKhatamanDialogListener() {
        @Override
        public void onKhatam() {
            Intent intent = new Intent(mContext, DoaKhatamanActivity.class);
            startActivity(intent);
        }

        @Override
        public void onDonate(Donation donation, double amount) {
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_AFTER_KHATAMAN", null);
            openDonation(donation, "K", amount, true);
        }

        @Override
        public void onRegister(Khataman invitation) {
            // A missing or unavailable invitation falls back to the stored sponsored khataman.
            if (invitation == null || !invitation.isAvailable())
                invitation = ReadingRules.getSponsoredKhataman(HomeActivity.this);
            registerKhataman(invitation);
        }

        @Override
        public void onTilawah() {
            continueKhataman(ReadingRules.hasKhataman(HomeActivity.this));
        }

        @Override
        public void onGiveUp(String id) {
            // The id waits in idToProceed until the KEY_GIVEUP confirmation reaches onConfirm.
            idToProceed = id;
            ConfirmationDialog.newInstance(KEY_GIVEUP, getString(R.string.confirm_giveup_khataman), null).show(getBaseFragmentManager(), "popup");
        }
    };

    /**
     * Hold the unfinished invitation and its progress between onTilawahCompleteEvent and the
     * KEY_TILAWAH branch of onConfirm.
     */
    private InvitationTilawah invitationTilawahTmp = null;
    private InvitationTilawahProgress invitationTilawahProgressTmp = null;

    @Subscribe
    public void requestPermission(RequestPermissionEvent event) {
        Timber.d("HOME requestPermission " + event.getPermission());

        // Only requests sent from "home" are handled here.
        if (event != null && "home".equals(event.getFrom())) {
            if (event.getPermission().equals("Location")) {
                if (loadingDialog != null)
                    loadingDialog.hideDialog();
                // When location settings can be resolved, the system dialog is started with
                // request code 101; onActivityResult re-requests the location on RESULT_OK.
                // Failure to start it is ignored.
                if (event.getResolvable() != null) {
                    // location need to enable

                    try {
                        event.getResolvable().startResolutionForResult(this, 101);

                    } catch (  IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                } else {
                    // Permission for location needed
                    if (event.getAction() != null && event.getAction().equalsIgnoreCase("activation_success")) {
                        // After adzan activation, the settings dialog is committed at once with
                        // executePendingTransactions before HidePopupEvent is posted.
                        FragmentManager fm = getSupportFragmentManager();
                        AzanSettingDialog dialog = AzanSettingDialog.newInstance("home");
                        dialog.show(fm, "AzanSettingDialog");
                        fm.executePendingTransactions();
                        EventBus.getDefault().post(new HidePopupEvent(3, true));
                    } else {
                        requestLocation(event.getAction(), "home");
                    }
                }
            } else if (event.getPermission().equals("Notification")) {
                requestNotification("home");
            }
        }
    }

    /**
     * Runs only on the first tilawah of the day. If the popup banner is visible, the last tilawah
     * time is reset to 0 instead of showing the donation dialog. The first-of-day flag is cleared
     * whether or not anything was shown.
     */
    public void displayInfaqAfterTilawah() {
        if (UserPreference.isFirstTilawahToday(this)) {
            List<Donation> list = UserPreference.getDonationAfterTilawah(this);
            if (list != null && list.size() > 0) {
                Fragment f = getBaseFragmentManager().findFragmentByTag("popupBanner");
                if (f != null && f.isVisible()) {
                    UserPreference.setLastTimeTilawah(this, 0);
                } else {
                    FirebaseAnalytics.getInstance(this).logEvent("AFTER_TILAWAH", null);
                    selectedDonation = pickRandomDonation(list);
                    DonationDialog dialog = DonationDialog.newInstance(selectedDonation, DonationDialog.TYPE_SUCCESS);
                    dialog.setListener(new DonationDialog.OnDonationDialogListener() {
                        @Override
                        public void onConfirmDonation(double amount) {
                            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_AFTER_TILAWAH", null);
                            // Order type "T" marks donations started from this after-tilawah
                            // popup.
                            openDonation(selectedDonation, "T", amount, true);
                        }

                        @Override
                        public void onCloseDonation() {
                        }

                        @Override
                        public void onExitDonation() {

                        }
                    }).showMe(getBaseFragmentManager(), "after_tilawah");
                }
            }
            UserPreference.setFirstTilawahToday(HomeActivity.this, false);
        }
    }

    /**
     * Returns a random cached exit-app donation, or null when the cache is empty.
     */
    private Donation getDonationExitApp() {
        List<Donation> list = UserPreference.getDonationExitApp(this);
        if (list != null && list.size() > 0) {
            return pickRandomDonation(list);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // On the home tab, back shows the exit dialog instead of finishing the activity. Back
        // never calls super, so this screen is never closed by the back key.
        if (homeMainFragment.isVisible()) {
            selectedDonation = null;
            ExitAppSetting setting = UserPreference.getDonationExitSetting(this);
            // A positive daily limit caps how many exit prompts carry a donation. With limit 2 and
            // a counter of 2 from today, count becomes 3 and no donation is attached. On a new day
            // the count restarts at 1. A limit of 0 or less means no cap.
            if (setting.getDailyLimit() > 0) {
                int count = setting.getCounter();
                if (Utils.isToday(setting.getLastCount())) {
                    count++;
                } else {
                    count = 1;
                }
                if (count <= setting.getDailyLimit()) {
                    setting.setCounter(count);
                    setting.setLastCount(System.currentTimeMillis());
                    UserPreference.saveDonationExitSetting(this, setting);
                    selectedDonation = getDonationExitApp();
                }
            } else {
                selectedDonation = getDonationExitApp();
            }

            Bundle bundle = null;
            if (selectedDonation != null) {
                bundle = new Bundle();
                bundle.putString("title", selectedDonation.getContent().getTitle());
            }
            FirebaseAnalytics.getInstance(this).logEvent("BEFORE_EXIT", bundle);
            // The dialog is shown even with a null donation. Its exit choice moves the task to the
            // background instead of finishing the activity.
            DonationDialog dialog = DonationDialog.newInstance(selectedDonation, DonationDialog.TYPE_DEFAULT);
            dialog.setListener(new DonationDialog.OnDonationDialogListener() {
                @Override
                public void onConfirmDonation(double amount) {
                    FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_BEFORE_EXIT", null);
                    openDonation(selectedDonation, "X", amount, false);
                }

                @Override
                public void onCloseDonation() {
                }

                @Override
                public void onExitDonation() {
                    HomeActivity.this.moveTaskToBack(true);
                }
            }).show(getBaseFragmentManager(), DonationDialog.class.getCanonicalName());
        } else if (homeProfileFragment.isVisible()) {
            // The profile tab handles back itself; the reading and message tabs return to the home
            // tab.
            homeProfileFragment.onBackPressedProfile();
        } else if (profileActivitiesFragment.isVisible() || notificationFragment.isVisible()) {
            tabHome();
        }

    }

    /**
     * The list must be non-empty, since Random.nextInt(0) throws IllegalArgumentException; every
     * caller checks the size first.
     */
    public static Donation pickRandomDonation(List<Donation> donations) {
        return donations.get(new Random().nextInt(donations.size()));
    }

    /**
     * Opens the donation package screen. orderType is "K", "T" or "X" depending on the caller, and
     * amount is added only when positive.
     */
    private void openDonation(Donation selectedDonation, String orderType, double amount, boolean force) {
        Intent intentShortcut = new Intent(this, DonationPackageActivity.class);
        intentShortcut.putExtra("from", "from_donation");
        intentShortcut.putExtra("donation", selectedDonation);
        intentShortcut.putExtra("allow_open_donation", true);
        intentShortcut.putExtra("order_flag", orderType);
        intentShortcut.putExtra("force_donation", force);
        if (amount > 0)
            intentShortcut.putExtra("amount", amount);
        startActivity(intentShortcut);
    }

    /**
     * Resets every tab indicator, colour and icon to the inactive look, then highlights only the
     * requested tab. HOME gets a transparent status bar and the other tabs a dark one.
     */
    private void setBottomNavigation(int active) {
        activeTab = active;
        viewHome.setVisibility(View.GONE);
        viewTilawah.setVisibility(View.GONE);
        viewPesan.setVisibility(View.GONE);
        viewProfil.setVisibility(View.GONE);

        int colorNav = Utils.getColorFromAttr(mContext, R.attr.colorNavBarIconTint);
        int colorNavActive = Utils.getColorFromAttr(this, R.attr.colorNavBarIconActiveTint);

        txtHome.setTextColor(colorNav);
        txtRead.setTextColor(colorNav);
        txtMessage.setTextColor(colorNav);
        txtProfile.setTextColor(colorNav);

        imgIcon.setImageResource(R.drawable.ic_theme_home_outline);
        imgIconMessage.setImageResource(R.drawable.ic_message);
        imgIconProfile.setImageResource(R.drawable.ic_home_user);
        imgIconRead.setImageResource(R.drawable.ic_home_read);

        if (active == HOME) {
            removeStatusBar("#00000000");
            imgIcon.setImageResource(R.drawable.ic_theme_home_fill);
            txtHome.setTextColor(colorNavActive);
            viewHome.setVisibility(View.VISIBLE);
        } else if (active == TILAWAH) {
            removeStatusBar("#222332");
            imgIconRead.setImageResource(R.drawable.ic_home_read_fill);
            txtRead.setTextColor(colorNavActive);
            viewTilawah.setVisibility(View.VISIBLE);
        } else if (active == MESSAGE) {
            removeStatusBar("#222332");
            imgIconMessage.setImageResource(R.drawable.ic_message_fill);
            txtMessage.setTextColor(colorNavActive);
            viewPesan.setVisibility(View.VISIBLE);
        } else if (active == PROFILE) {
            removeStatusBar("#222332");
            imgIconProfile.setImageResource(R.drawable.ic_home_user_fill);
            txtProfile.setTextColor(colorNavActive);
            viewProfil.setVisibility(View.VISIBLE);
        }

    }

    public boolean isHomeActive() {
        return activeTab == HOME;
    }

    /**
     * The SIGNOUT event is delivered during post: onAuthenticationEvent wipes local data and
     * starts an anonymous login before the view returns to the home tab.
     */
    public void doLogout() {
        Timber.i("onLogout - ");
        logout();
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNOUT, UserPreference.getUserProfile(mContext)));
        tabHome();
    }

    public void backHomeListener() {
        tabHome();
    }

    public void setProfileToolbarListener(boolean makeTransparent, int subtitleVisibility, String title) {
        // Applies only while the profile tab is on screen.
        if (homeProfileFragment.isVisible()) {
            homeProfileFragment.setVisibilitySubtitle(subtitleVisibility);
            homeProfileFragment.setTitle(title);
        }
    }

    /**
     * Disables all four tabs for one second so quick repeated taps cannot start overlapping
     * fragment transactions.
     */
    private void disableNavMenus() {
        navMenuHome.setEnabled(false);
        navMenuRead.setEnabled(false);
        navMenuMessage.setEnabled(false);
        navMenuProfile.setEnabled(false);
        new Handler().postDelayed(() -> {
            navMenuHome.setEnabled(true);
            navMenuRead.setEnabled(true);
            navMenuMessage.setEnabled(true);
            navMenuProfile.setEnabled(true);
        }, 1000);
    }

    /**
     * Shows home and hides the other tabs. The profile fragment is removed, because tabProfile
     * builds a new one on each visit. Tapping home while it is visible scrolls it to the top.
     */
    @OnClick(R.id.tabHome)
    public void tabHome() {
        disableNavMenus();
        setBottomNavigation(HOME);

        if (!homeMainFragment.isVisible()) {

            fragmentManager.beginTransaction()
                    .show(homeMainFragment)
                    .remove(homeProfileFragment)
                    .hide(notificationFragment)
                    .hide(profileActivitiesFragment)
                    .commit();
        } else {
            homeMainFragment.scrollToTop();
        }

    }

    @OnClick(R.id.tabRead)
    public void tabRead() {
        disableNavMenus();
        // Anonymous users get the login dialog. A signed-in user reuses the stored activities
        // fragment only if it was built for the same profile id; otherwise any old one is removed
        // and a new one is added, so a different account never sees the previous user's fragment.
        if (!profileActivitiesFragment.isVisible()) {
            if (!UserPreference.isAnonym(getApplicationContext())) {
                Profile profile = UserPreference.getUserProfile(getApplicationContext());
                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("PROFILE_ACTIVITIES_TILAWAH", null);
                setBottomNavigation(TILAWAH);
                profileActivitiesFragment = (ProfileActivitiesFragment) fragmentManager.findFragmentByTag(FRAGMENT_ACTIVITY_TAG);
                if (profileActivitiesFragment != null && profile.get_id().equals(profileActivitiesFragment.idToView)) {
                    fragmentManager.beginTransaction()
                            .show(profileActivitiesFragment)
                            .commit();
                } else {
                    if (profileActivitiesFragment != null) {
                        fragmentManager.beginTransaction()
                                .remove(profileActivitiesFragment)
                                .commit();
                    } else {
                        Timber.d("profileActivitiesFragment is null");
                    }
                    profileActivitiesFragment = ProfileActivitiesFragment.newInstance(profile.get_id(), false, true);
                    fragmentManager.beginTransaction()
                            .add(R.id.frame_fragment_home, profileActivitiesFragment, FRAGMENT_ACTIVITY_TAG)
                            .commit();
                }
                fragmentManager.beginTransaction()
                        .remove(homeProfileFragment)
                        .hide(notificationFragment)
                        .hide(homeMainFragment)
                        .commit();
            } else {
                loginListener(null, false);
            }
        }
    }


    @OnClick(R.id.tabMessage)
    public void tabNotification() {
        disableNavMenus();
        // Needs no login; the fragment is created and added on first use and shown on later
        // visits.
        if (!notificationFragment.isVisible()) {
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("MENU_NOTIF", null);
            setBottomNavigation(MESSAGE);
            notificationFragment = (NotificationActivity) fragmentManager.findFragmentByTag(FRAGMENT_NOTIFICATION_TAG);
            if (notificationFragment == null) {
                notificationFragment = new NotificationActivity();
                fragmentManager.beginTransaction()
                        .add(R.id.frame_fragment_home, notificationFragment, FRAGMENT_NOTIFICATION_TAG)
                        .commit();
            } else {
                fragmentManager.beginTransaction()
                        .show(notificationFragment)
                        .commit();
            }
            fragmentManager.beginTransaction()
                    .remove(homeProfileFragment)
                    .hide(homeMainFragment)
                    .hide(profileActivitiesFragment)
                    .commit();
        }
    }

    @OnClick(R.id.tabProfile)
    public void tabProfile() {
        disableNavMenus();
        // Anonymous users get the login dialog; otherwise a new profile fragment for the stored
        // profile is added each time, while tab switches remove the previous one.
        if (!homeProfileFragment.isVisible()) {
            if (!UserPreference.isAnonym(getApplicationContext())) {
                Profile profile = UserPreference.getUserProfile(getApplicationContext());
                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("HOME_MENU_PROFILE", null);
                setBottomNavigation(PROFILE);

                homeProfileFragment = HomeProfileFragment.newInstance(profile.get_id(), false, true);
                fragmentManager.beginTransaction()
                        .add(R.id.frame_fragment_home, homeProfileFragment, FRAGMENT_PROFILE_TAG)
                        .hide(notificationFragment)
                        .hide(homeMainFragment)
                        .hide(profileActivitiesFragment)
                        .commit();

            } else {
                loginListener(null, false);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the location resolution started in requestPermission; on success the
        // location request runs again with the saved location type.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // launch task again
                requestLocation(locationType, "home");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (homeMainFragment.isVisible()) {
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                Log.d("Test", "Home button pressed!");
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivate() {
        // Location is requested for prayer activation only while the home tab is visible.
        if (homeMainFragment.isVisible()) {
            requestLocation("activate_prayer", "home");
        }
    }

    @Override
    public void onConfirm(int key) {
        // Keys 102, 105 and 106 come from location, notification and exact-schedule confirmations.
        // For 105, the runtime request is tried while the stored request count is 0 or 1; from the
        // second count on, the app notification settings open instead.
        if (key == 102) {
            requestLocation(locationType, "home");
        } else if (key == 105) {
            if (UserPreference.getNotificationRequestCount(this) < 2) {
                requestNotification("home");
            } else {
                Utils.openAppNotificationSettings(this);
            }
        } else if (key == 106) {
            Utils.openScheduleExactSetting(this);
        } else if (key == KEY_TILAWAH) {
            String quranMode = Utils.getLastQuran(mContext);
            if (quranMode.equals("PER AYAT")) {
                Intent intentQuran = new Intent(mContext, QuranFontBaseActivity.class);
                // Resumes the unfinished invitation after a page was read, or starts at its first
                // ayah. In image mode, the page goes into preferences, and a missing invitation
                // sends ayah 0.
                if (invitationTilawahProgressTmp != null && invitationTilawahProgressTmp.getCountPage() != 0) {
                    intentQuran.putExtra("extra_page", invitationTilawahProgressTmp.getLastPage() + 1);
                } else {
                    intentQuran.putExtra("id", invitationTilawahTmp.getAyah());
                }
                intentQuran.putExtra("extra_invitation", invitationTilawahTmp);
                startActivity(intentQuran);
            } else {
                Intent intentQuran = new Intent(mContext, QuranImageActivity.class);
                if (invitationTilawahProgressTmp != null && invitationTilawahProgressTmp.getCountPage() != 0) {
                    QuranImagePreference.setLastPage(mContext, quranMode, invitationTilawahProgressTmp.getLastPage() + 1);
                } else {
                    intentQuran.putExtra("_id", invitationTilawahTmp == null ? 0 : invitationTilawahTmp.getAyah());
                }
                intentQuran.putExtra("QURAN_LAST", quranMode);
                intentQuran.putExtra("extra_invitation", invitationTilawahTmp);
                startActivity(intentQuran);
            }
        } else if (key == KEY_GIVEUP) {
            ReadingRules.cancelKhatamanProgress(mContext, idToProceed);
        } else if (key == KEY_LOGOUT) {
            doLogout();
        }
    }

    @Override
    public void onCancel(int key) {
        // Declining the notification request moves on to the exact-schedule request.
        if (key == 102) {
            EventBus.getDefault().post(new HidePopupEvent(3, true));
        } else if (key == 105) {
            UserPreference.setReminderNotificationRequest(this, false);
            requestScheduleExact("home");
        } else if (key == 106) {
            UserPreference.setReminderScheduleExact(this, false);
        }
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void errorDb(String error) {

    }

    // presenter

    @Override
    public void onQuranSurahList(List<QuranSurah> quranSurahList) {

    }

    /**
     * Stores the anonymous credentials. The SIGNIN event carries the anonymous flag, so
     * onAuthenticationEvent returns early and local data is not wiped.
     */
    @Override
    public void onAuthAnonymSuccess(Profile profile) {
        setDataLogin(profile, true);
        UserPreference.setUserId(getApplicationContext(), profile.get_id());
        UserPreference.setUserToken(getApplicationContext(), profile.getToken());
        UserPreference.setAnonym(getApplicationContext(), true);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile, true));
    }

    @Override
    public void onAuthAnonymFailed(String errorResponse) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onConnectionFailed() {
    }

    @Subscribe
    public void onAuthenticationEvent(AuthenticationEvent event) {
        Log.d("Home", "onAuthenticationEvent: " + event.getAuthType());
        if (event != null) {
            // Any non-anonymous sign-in or a sign-out wipes local logs, markers, invitation and
            // khataman progress, sliders, the notification date, the partner and the sync flag.
            // Sign-out then starts an anonymous login.
            if (event.isAnonymousSignin())
                return;
            logPresenter.deleteAllLog();
            tilawahPresenter.replaceTilawahAll(new ArrayList<Tilawahku>(), 0);
            // delete all progress invitation
            ReadingRules.clearInvitationProgress(mContext);
            ReadingRules.clearKhatamanProgress(mContext);

            // delete all slider
            UserPreference.saveSlider(mContext, null, 0);
            // delete last date
            UserPreference.saveNotificationLastDate(mContext, 0);
            Partnership.getInstance(mContext).setPartner(null);
            QuranFontBasePreference.setSyncTilawah(mContext, false);
            if (event.getAuthType() == AuthenticationEvent.SIGNOUT) {
                loginAnonym();
            }
        }
    }

    public void onLoginAnon(AuthRequest authRequest) {
        // The auth token argument is a fixed prefix joined to the access_token_api string
        // resource, built the same way as in loginAnonym.
        loginPresenter.authAnonym(authRequest, "YOUR_API_TOKEN_PREFIX" + getString(R.string.access_token_api));
    }

    public void onUpdateToken(String fcmToken) {
        loginPresenter.updateFcmToken(fcmToken);
    }

    /**
     * Posts SIGNIN before fetching. That subscriber runs during post and wipes local data, so the
     * fetches that follow refill it for the new user. A deferred action runs last.
     */
    private void loadLoginData(Profile profile) {
        Partnership.getInstance(this).setPartner(null);
        setDataLogin(profile, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
        checkNotification();
        getSponsoredKhataman(true);
        presenter.getMyLastKhataman();
        tilawahPresenter.getMyTilawah();
        if (actionToProceed != null) {
            proceedAction(actionToProceed, extraID);
        }
    }

    @Override
    public void onAuthGoogleSuccess(Profile profile) {
        loadLoginData(profile);
    }

    @Override
    public void onAuthGoogleFailed(String errorResponse) {
        // A failed Google login drops the deferred action.
        actionToProceed = null;
        showToastLong(getString(R.string.error_login_google));
    }

    @Override
    public void onGetProfileSuccess(Profile profile) {
        UserPreference.saveUserProfile(mContext, profile);
    }

    @Subscribe
    public void onNewNotificationEvent(NotificationEvent event) {
        if (event != null) {
            // Shows or hides the unread dot on the message tab.
            iconAlert.setVisibility(event.hasNew() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onIncomingNotificationEvent(IncomingNotificationEvent event) {
        if (event != null) {
            PopupNotificationFragment.newInstance(event.getData()).show(getBaseFragmentManager(),
                    "PopupNotificationFragment");
        }
    }

    /**
     * Sticky, so an event posted while the activity was unregistered is still delivered on
     * registration; it is removed at the end so it is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTilawahCompleteEvent(InvitationTilawahCompleteEvent event) {
        InvitationTilawahProgress progress = event.getProgress();
        InvitationTilawah invitation = event.getData();

        if (progress != null && progress.isDone()) {
            // A finished challenge that is not yet shared shows the share dialog first. Any other
            // finished invitation logs "<TYPE>_SUCCESS" (for "tilawah", "TILAWAH_SUCCESS"), shows
            // the badge and marks its banner as joined.
            if (invitation.getType().equalsIgnoreCase("challenge_tilawah") && !progress.isShare()) {
                AlmsShareFragment.newInstance(invitation, progress).showMe(getBaseFragmentManager(), "AlmsShareFragment");
            } else {
                FirebaseAnalytics.getInstance(mContext).logEvent(String.format("%s_SUCCESS", invitation.getType().toUpperCase()), null);

                Badge badge = new Badge(invitation.getId(), null, invitation.getBadgeDescription(), invitation.getBadgeImage(), invitation.getType(), invitation.getBannerId(), invitation.getTitle(), invitation.getImage(), invitation.getDonationId(), invitation.getShareContent(), invitation.getUrlAction());
                onBadgeReceived(new BadgeReceivedEvent(badge));

                ArrayList<Slider> data = (ArrayList<Slider>) UserPreference.getSlider(mContext);
                for (int i = 0; i < data.size(); i++) {
                    Slider slider = data.get(i);
                    if (!slider.isParticipated()) {
                        // The matching banner that is not yet joined is flagged and its
                        // participant count raised by one; the slider list is saved under its
                        // existing version and SliderChangeEvent tells listeners to refresh.
                        if (slider.getId().equalsIgnoreCase(invitation.getBannerId())) {
                            data.get(i).setParticipated(true);
                            data.get(i).setParticipantCount(slider.getParticipantCount() + 1);
                        }
                    }
                }
                UserPreference.saveSlider(mContext, data, UserPreference.getSliderVersion(mContext));
                EventBus.getDefault().post(new SliderChangeEvent());
            }

        } else {
            // An unfinished invitation is kept in the temp fields and offered again through a
            // KEY_TILAWAH confirmation.
            invitationTilawahTmp = invitation;
            invitationTilawahProgressTmp = progress;
            ConfirmationDialog.newInstance(KEY_TILAWAH, getString(R.string.confirm_continue_invitation_tilawah, invitation.getTitle()), getString(R.string.lanjut_baca), getString(R.string.nanti_saja)).showMe(getBaseFragmentManager(), "");
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void onBadgeReceived(BadgeReceivedEvent event) {
        if (event != null) {
            // Also called directly by handleIntent and onTilawahCompleteEvent, not only through
            // EventBus.
            BadgeReceivedFragment.newInstance(event.getBadge()).showMe(getBaseFragmentManager(), "BadgeReceivedFragment");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onKhatamanReceived(KhatamanReceivedEvent event) {
        if (event != null) {
            // REGISTER and CONTINUE switch to the home tab first. REGISTER falls back to the
            // stored sponsored khataman. CONTINUE opens the event's page using the stored
            // progress's Quran type, and does nothing without stored progress.
            if (event.getType() == KhatamanReceivedEvent.REGISTER) {
                tabHome();
                Khataman sponsor = event.getSponsor();
                registerKhataman(sponsor != null ? sponsor : ReadingRules.getSponsoredKhataman(mContext));
            } else if (event.getType() == KhatamanReceivedEvent.CONTINUE) {
                tabHome();
                KhatamanProgress progress = ReadingRules.hasKhataman(mContext);
                if (progress != null)
                    continueKhataman(progress.getQuranType(), event.getPage());
            } else {
                // Any other type shows the reminder popup with a random after-tilawah donation, or
                // none. It is skipped while the popup banner is visible.
                Fragment f = getBaseFragmentManager().findFragmentByTag("popupBanner");
                if (f == null || !f.isVisible()) {
                    FirebaseAnalytics.getInstance(mContext).logEvent("POPUP_KHATAMAN", null);
                    //show popup
                    List<Donation> list = UserPreference.getDonationAfterTilawah(mContext);
                    if (list != null && list.size() > 0) {
                        selectedDonation = pickRandomDonation(list);
                    } else {
                        selectedDonation = null;
                    }
                    KhatamanReminderDialog dialog = KhatamanReminderDialog.newInstance(selectedDonation);
                    dialog.setListener(khatamanListener);
                    dialog.showMe(getBaseFragmentManager(), "KhatamanReminderDialog");
                }
            }

            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe
    public void onNoProfile(NoProfileEvent event) {
        if (event != null) {
            // Only non-null values replace the deferred action and target id, so values set
            // earlier are kept.
            if (event.getActionToProceed() != null)
                actionToProceed = event.getActionToProceed();
            if (event.getExtraId() != null)
                extraID = event.getExtraId();

            if (event.isAllowSkip()) {
                loginListener(null, true);
            } else {
                loginListener(null, false);
            }
        }
    }

    @Subscribe
    public void onProceedAction(ProceedActionEvent event) {
        if (event != null) {
            Timber.i("onProceedAction - " + event.getAction());
            proceedAction(event.getAction(), event.getExtraId());
        }
    }

    @Subscribe
    public void setWaktuSholat(LocationUser locationUser) {
        // A received location closes the loading dialog opened for the location request.
        if (locationUser != null) {
            if (loadingDialog != null)
                loadingDialog.hideDialog();
        }
    }

    @Override
    public void onLoaded(List<QuranLog> data) {
        Log.d("LOG", "sending: " + isSending + ", count: " + (data == null ? 0 : data.size()));
        if (!isSending && data != null && data.size() > 0) {
            try {
                isSending = true;
                startSending = new Date().getTime();

                quranLogList.clear();

                List<LogQuranRequest> list = new ArrayList<>();
                for (QuranLog log : data) {
                    // Only "create" logs are sent. Page durations are summed in seconds and added
                    // to the creation time in milliseconds: created at 1,000,000 with pages of 30
                    // s and 45 s gives an end of 1,075,000.
                    if (log.getStatus().equalsIgnoreCase("create")) {
                        List<LogQuranPage> pageListString = Utils.convertQuranLogList(mContext, log.getPageListString());
                        pageListString = Utils.validateLogs(pageListString);
                        LocationLogQuran locLog = Utils.convertLocationLog(mContext, log.getLocationLog());
                        long duration = 0;
                        for (int i = 0; i < pageListString.size(); i++)
                            duration += pageListString.get(i).getDuration();

                        long endTime = Long.parseLong(log.getCreatedAt()) + TimeUnit.SECONDS.toMillis(duration);
                        LogQuranRequest request = new LogQuranRequest(log.getQuranType(), pageListString, new LocationPoint(locLog.getCoordinates()), locLog.getCity(), log.getOsType(), log.getAppVersion(), Long.parseLong(log.getCreatedAt()), endTime,log.getInvitationId(),log.getUserId());
                        list.add(request);
                        quranLogList.add(log);
                    }
                }

                // With no eligible logs the flag is released at once. Any exception while building
                // the batch, such as a non-numeric creation time, also releases it and skips the
                // batch.
                if (list.size() > 0)
                    logPresenter.postActivities(list);
                else
                    isSending = false;
            } catch (Exception e) {
                Log.d("LOG", "error sending: " + e.getMessage());
                isSending = false;
            }
        }
    }

    @Override
    public void onPostSuccess(String success) {
        // Marks each sent log as "send" so the next "create" pass skips it, releases the guard and
        // posts SendLogEvent(true).
        for (QuranLog log : quranLogList) {
            log.setStatus("send");
            logPresenter.updateLog(log);
        }
        quranLogList.clear();
        isSending = false;
        EventBus.getDefault().post(new SendLogEvent(true));
    }

    @Override
    public void onPostFailed(String message) {
        isSending = false;
    }

    /**
     * After the logs are deleted on sign-in or sign-out, the in-flight list is emptied.
     */
    @Override
    public void onDeleteSucess(String sukses) {
        quranLogList.clear();
    }

    @Override
    public void onLoginSuccess(Profile profile) {
        // Expects the loading dialog created by onLoginEmail and the login dialog created by
        // loginListener.
        loadingDialog.hideDialog();
        loginDialog.hideDialog();
        loadLoginData(profile);
    }

    @Override
    public void onLoginFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(message);
        actionToProceed = null;
    }

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginLater() {
        // Skipping login still runs the deferred action when any token exists, anonymous ones
        // included; without a token the action is dropped.
        if (UserPreference.getUserToken(this) != null) {
            if (actionToProceed != null)
                proceedAction(actionToProceed, extraID);
        } else {
            showToastLong(getString(R.string.error_invalid_response));
            actionToProceed = null;
        }
    }

    @Override
    public void onLoginAfterRegister() {
        replaceFragment(R.id.frame_fragment_home, homeMainFragment);
    }

    @Override
    public void onRegisterSuccess(Profile profile) {

    }

    @Override
    public void onRegisterFailed(String errorResponse) {

    }

    public void setThemeColor() {
        // The activity is recreated in onResume instead of immediately.
        needToRecreate = true;
    }

    public void loginListener(View v) {
        loginListener(v, false);
    }

    /**
     * Each call builds a new login dialog that reports to this activity; isSkip is passed on to
     * it.
     */
    public void loginListener(View v, boolean isSkip) {
        if(v!=null) {
            if (v.getId() == R.id.btnLoginHome) {
                FirebaseAnalytics.getInstance(mContext).logEvent("HOME_BUTTON_LOGIN", null);
            }
        }
        loginDialog = LoginDialog.newInstance(isSkip);
        loginDialog.setListener(this);
        loginDialog.showMe(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
    }

    /**
     * The location entry of a home header: the same choice as HomeMainFragment's location button.
     */
    public void locationListener() {
        homeMainFragment.locationListener();
    }

    /**
     * The "setting" button of the adzan reminder leads to the adzan settings.
     */
    public void changeFragment() {
        startActivity(new Intent(mContext, SettingAdzanActivity.class));
    }

    public void loginAnonym() {
        // Reattaches the login presenter if its view was detached. The request carries the device
        // UUID, the stored messaging token and the stored location as {longitude, latitude}, so a
        // stored location must exist.
        if (!loginPresenter.hasView()) {
            loginPresenter.attachView(this);
        }
        AuthRequest anonRequest = new AuthRequest();
        anonRequest.setUuid(Utils.getUUID(getApplicationContext()));
        anonRequest.setFcmToken(UserPreference.getFcmToken(getApplicationContext()));
        LocationUser loc = UserPreference.getUserLocation(getApplicationContext());
        double[] c = {loc.getLongitude(), loc.getLatitude()};
        anonRequest.setLocation(new LocationPoint(c));
        anonRequest.setCity(loc.getKabupaten());
        loginPresenter.authAnonym(anonRequest, "YOUR_API_TOKEN_PREFIX" + getString(R.string.access_token_api));
    }

    /**
     * Fetches with arguments 0 and 1; the reply goes to notifView.onGetNotif.
     */
    public void checkNotification() {
        notifPresenter.getNotif(0, 1, null);
    }

    @Override
    public void onApproveSuccess(boolean approved, Groups data) {
        // Approval opens the joined group; rejection only shows a toast.
        if (approved) {
            showToastLong(getString(R.string.success_join_group));
            Intent intent = new Intent(mContext, GroupDetailActivity.class);
            intent.putExtra("groupId", data.getId());
            startActivity(intent);
        } else {
            showToastLong(getString(R.string.success_reject_group));
        }
    }

    @Override
    public void onRedeemSponsorSuccess(PartnershipResponse data) {
        Timber.i("onRedeemSponsorSuccess");
        // The server's created, duration and expiry values are copied onto the partner before it
        // is stored. A partner tied to a group opens that group; otherwise PartnershipEvent is
        // posted.
        Partner partner = data.getPartner();
        if (partner != null) {
            showToastLong(getString(R.string.redeem_sponsor_success, partner.getName()));
            partner.setCreated(data.getCreatedDate());
            partner.setDuration(data.getDuration());
            partner.setExpired(data.getExpDate());
            Partnership.getInstance(getApplicationContext()).setPartner(partner);
            if (partner.getGroupId() != null && !partner.getGroupId().isEmpty()) {
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("groupId", partner.getGroupId());
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new PartnershipEvent());
            }
        } else {
            showToastLong(getString(R.string.redeem_failed));
        }
    }

    @Override
    public void onRedeemDonationSuccess(InvitationTilawah data) {
        showToastLong(getString(R.string.redeem_donation_success, data.getTitle()));
        // Records the redemption, then opens the reader at the invitation's first ayah in the
        // user's last Quran mode.
        ReadingRules.updateRedeemStatus(getApplicationContext(), data);
        String quranMode = Utils.getLastQuran(getApplicationContext());
        if (quranMode.equals("PER AYAT")) {
            Intent intentQuran = new Intent(getApplicationContext(), QuranFontBaseActivity.class);
            intentQuran.putExtra("id", data.getAyah());
            intentQuran.putExtra("extra_invitation", data);
            startActivity(intentQuran);
        } else {
            Intent intentQuran = new Intent(getApplicationContext(), QuranImageActivity.class);
            intentQuran.putExtra("_id", data.getAyah());
            intentQuran.putExtra("QURAN_LAST", quranMode);
            intentQuran.putExtra("extra_invitation", data);
            startActivity(intentQuran);
        }
    }

    @Override
    public void onRedeemFailed() {

    }

    @Override
    public void onForgotPassSuccess(String data) {

    }

    @Override
    public void onForgotPassFailed(String data) {

    }

    @Override
    public void onPostDoaAmin() {

    }

    @Override
    public void onFailedDoaAmin(String data) {

    }

    @Override
    public void onKhatamanFailed(String data) {

    }

    @Override
    public void onFailedUpdate() {
    }

    @Override
    public void onSuccessUpdate(Profile response) {

    }

    @Override
    public void onPostJoinFailed(int code, String message) {
        Log.d("PROGRESS", "sending progress tilawah failed");
    }

    @Override
    public void onPostJoinSuccess(List<TilawahProgressRequest> data) {
        // Marks every request in the reply as sent by invitation id, so sendInvitationTilawah
        // skips them.
        List<String> doneID = new ArrayList<>();
        for (TilawahProgressRequest request : data) {
            doneID.add(request.getId());
        }
        ReadingRules.updateSentStatus(this, doneID);
    }

    @Override
    public void onLoadKhataman(List<Khataman> data) {
        // The presenter's list must be an ArrayList, because it is cast before saving.
        UserPreference.saveSponsoredKhataman(this, (ArrayList<Khataman>) data);
    }

    @Override
    public void onPostKhatamanSuccess(List<LogKhataman> data) {
        // Marks the returned entries as sent by id and releases the khataman upload guard.
        List<String> doneID = new ArrayList<>();
        for (LogKhataman progress : data) {
            doneID.add(progress.getId());
        }
        ReadingRules.updateKhatamanSentStatus(this, doneID);
        isSendingKhataman = false;
    }

    @Override
    public void onPostKhatamanFailed(String message) {
        isSendingKhataman = false;
    }

    @Override
    public void onApproveFailed(int code, String message, String ignored) {
        showToastLong(getString(R.string.failed_join_group));
    }

    @Override
    public void onJoinFailed(int code, String message) {
        // A 400 response shows the server's message; other codes show a generic failure.
        if (code == 400) {
            showToastLong(message);
        } else {
            showToastLong(getString(R.string.failed_join_group));
        }
    }

    @Override
    public void onJoinSuccess(Groups data) {
        Intent intent = new Intent(mContext, GroupDetailActivity.class);
        intent.putExtra("groupId", data.getId());
        startActivity(intent);
    }

    @Override
    public void onResponseClick(boolean approved, String groupId) {
        // Stores the group id in extraID and sends the approval choice; the result arrives in
        // onApproveSuccess or onApproveFailed.
        GroupApprovalRequest approvalRequest = new GroupApprovalRequest(approved);
        extraID = groupId;
        approvalPresenter.postGroupApprove(groupId, approvalRequest);
    }

    @Override
    public void onThemePolarityChanged(int newValue) {
        int oldValue = UserPreference.getTheme(this);
        // A changed theme is saved and the activity is recreated after removing the three non-home
        // tab fragments. Picking the current theme goes straight on to the adzan prompt.
        if (oldValue != newValue) {
            UserPreference.setTheme(this, newValue);
            fragmentManager.beginTransaction()
                    .remove(notificationFragment)
                    .remove(homeProfileFragment)
                    .remove(profileActivitiesFragment)
                    .commit();
            recreate();
        } else {
            showAzanReminderSetting();
        }
    }

    private void showThemePolaritySelection() {
        // Clears the update flag first so the chooser appears once. executePendingTransactions
        // commits the dialog so getDialog is available for the cancel listener.
        UserPreference.setJustUpdatedToV2(this, false);
        ThemePolaritySelectDialog dialog = new ThemePolaritySelectDialog();
        dialog.setCancelable(false);
        dialog.showMe(getSupportFragmentManager(), "polarity_select");
        getSupportFragmentManager().executePendingTransactions();
        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnCancelListener(dialog1 -> showAzanReminderSetting());
        }
    }

    private void showAzanReminderSetting() {
        // The adzan activation prompt appears only on a first install.
        if (isFirstInstall) {
            AzanActivateDialog dialog = AzanActivateDialog.newInstance(true);
            dialog.show(getSupportFragmentManager(), "AzanActivateDialog");
        }
    }

    /**
     * Of these callbacks, only the pending-marker load and the marker post results act; they drive
     * the marker upload guard.
     */
    private final TilawahView tilawahView = new TilawahView() {
        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onFailedSaveTilawah(boolean isEndTilawah, boolean isEmpty, String message) {

        }

        @Override
        public void onSuccessSaveTilawah(boolean isEndTilawah, boolean isEmpty) {

        }

        @Override
        public void onGetTilawah(List<Tilawahku> tilawahList) {

        }

        @Override
        public void onLoadTilawah(List<Tilawahku> list) {

        }

        @Override
        public void onLoadTilawahWithoutPembatas(List<Tilawahku> list) {

        }

        @Override
        public void onLoadLastRead(Tilawahku lastRead) {

        }

        @Override
        public void onLoadPembatas(List<Tilawahku> list) {

        }

        @Override
        public void onLoadMarkers(List<Tilawahku> list) {

        }

        @Override
        public void onLoadTilawahPending(List<Tilawahku> tilawahList) {
            // Ignored while a marker batch is in flight. The batch is copied into pendingMarkers
            // and posted; the list must be an ArrayList, and a failing cast or post releases the
            // guard.
            if (!isSendingMarker) {
                if (tilawahList != null && tilawahList.size() > 0) {
                    try {
                        isSendingMarker = true;
                        startSendingMarker = new Date().getTime();
                        pendingMarkers.clear();
                        pendingMarkers.addAll(tilawahList);
                        tilawahPresenter.postTilawah((ArrayList<Tilawahku>) tilawahList);
                    } catch (Exception e) {
                        isSendingMarker = false;
                    }
                }
            }
        }

        @Override
        public void onSuccessPostTilawah(List<Tilawahku> data) {
            // Either post result releases the guard, leaving pendingMarkers as it is for
            // sendTilawahMarker to inspect.
            isSendingMarker = false;
        }

        @Override
        public void onFailedPostTilawah(List<Tilawahku> data, String message) {
            isSendingMarker = false;
        }
    };
}
