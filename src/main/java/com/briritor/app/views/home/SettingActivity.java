/*
 * Settings screen that shows the signed-in or anonymous account, switches between the two themes,
 * shows an optional partner banner and partner-exit button, and opens the other settings, help,
 * legal and social pages. The login presenter callbacks, confirmation dialogs and EventBus
 * subscribers all feed back into setLogin, so the account area is redrawn after login, logout,
 * profile events and on every resume. Sharing builds a link through the partnership presenter's
 * API service, opens a chooser, and logs the share only when the chooser reports success, passing
 * the text through the sharedContent field. Prayer reminder activation runs as a chain of
 * location, notification and exact-alarm requests whose results come back as
 * RequestPermissionEvent posts tagged with this screen's TAG. The EventBus subscription lives
 * between onStart and onStop, and the partnership presenter lives between onCreate and onDestroy.
 */
package com.briritor.app.views.home;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.bus.ThemeColorEvent;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.PartnershipPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.AboutActivity;
import com.briritor.app.views.ContactActivity;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.dialogs.AzanActivateDialog;
import com.briritor.app.views.dialogs.AzanSettingDialog;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.RatingConfirmDialog;
import com.briritor.app.views.faq.FaqItemActivity;
import com.briritor.app.views.partnership.PartnershipView;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.setting.SettingAdzanActivity;
import com.briritor.app.views.setting.TampilanQuranSettingActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Implements the profile callbacks of the loginPresenter it calls, the confirmation dialog's
 * confirm and cancel callbacks, the azan activation callback and the login dialog's choices, so
 * all of these report back to this one activity.
 */
public class SettingActivity extends BaseActivity implements ProfileView, ConfirmationDialog.OnConfirmationListener, AzanActivateDialog.ActivationListener, LoginDialog.OnLoginListener {

    /**
     * Serves both as the key for this screen's partner banner and as the sender tag on permission
     * requests; requestPermission drops any event whose getFrom differs from it.
     */
    private static final String TAG = "setting";

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;

    @BindView(R.id.switchAlias)
    SwitchCompat switchAlias;

    @BindView(R.id.switchTheme)
    SwitchCompat switchTheme;

    @BindView(R.id.imgIconNightMode)
    ImageView iconNightMode;

    @BindView(R.id.txtSelectedTheme)
    TextView txtSelectedTheme;
    @BindView(R.id.exitButton)
    CardView exitButton;

    @BindView(R.id.logoutButton)
    CardView logoutButton;
    @BindView(R.id.loginButton)
    CardView loginButton;
    @BindView(R.id.loginLay)
    CardView loginLay;
    @BindView(R.id.profileIV)
    ImageView profileIV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.emailTV)
    TextView emailTV;

    private LoginDialog loginDialog;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    /**
     * Created and attached in onCreate, detached in onDestroy; besides exiting a partnership, its
     * apiService is borrowed by showShare to build the share link.
     */
    PartnershipPresenter presenter;
    /**
     * Only the exitPartnership outcome matters here; on success the referral is reset and the
     * banner and exit button are hidden, so the screen matches the no-partner state without a
     * reload.
     */
    PartnershipView partnershipView = new PartnershipView() {
        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onSuccess(PartnershipResponse result) {
            Partnership.getInstance(getApplicationContext()).resetReferral();
            imgBanner.setVisibility(View.GONE);
            exitButton.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(String msg) {
            showToastLong(getString(R.string.error_exit_partner));
        }

        @Override
        public void onConnectionFailed() {

        }
    };

    /**
     * Set in showShare just before the chooser opens and read by logShare when the chooser
     * returns, so it holds the text of the most recent share.
     */
    private String sharedContent;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mtoolbar);
        mtoolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        setupLogin(this);
        presenter = new PartnershipPresenter(mContext);
        presenter.attachView(partnershipView);
        // Theme 0 shows the switch as checked. The state is set before the listener is attached,
        // so this initial setChecked does not call applyTheme, which would save the theme and
        // recreate the activity again.
        switchTheme.setChecked(UserPreference.getTheme(mContext) == 0);
        switchTheme.setOnCheckedChangeListener((btn, checked) -> applyTheme(checked));
        // Both start hidden and are shown only for a partner that exists and has not expired: the
        // exit button when its feature allows exit, the banner when it has a non-empty image.
        imgBanner.setVisibility(View.GONE);
        exitButton.setVisibility(View.GONE);
        Partner partner = Partnership.getInstance(this).getPartner();
        if (partner != null && !partner.isExpired()) {
            if (partner.getFeature().isAllowExit()) {
                exitButton.setVisibility(View.VISIBLE);
            }
            PartnerBanner banner = partner.getBanner(TAG);
            if (banner != null) {
                if (!banner.getImg().isEmpty()) {
                    GlideApp.with(this).load(banner.getImg()).into(imgBanner);
                    imgBanner.setVisibility(View.VISIBLE);
                    // A banner with an image but a null or empty action is shown but does nothing
                    // when tapped.
                    if (banner.getAction() != null && !banner.getAction().isEmpty()) {
                        imgBanner.setOnClickListener(v -> {
                            Utils.goLink(SettingActivity.this, banner.getAction());
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops partnership callbacks from touching the views of a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers receive events only while the activity is started, so events posted while it
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the account area reflects logins or logouts done on other
        // screens or dialogs.
        setLogin();
    }

    private void setLogin() {
        if (!UserPreference.isAnonym(mContext)) {
            loginButton.setVisibility(View.GONE);
            loginLay.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            Profile profile = UserPreference.getUserProfile(mContext);
            // A failed image load is ignored so the name, email and alias switch below are still
            // filled in.
            try {
                GlideApp.with(mContext)
                        .load(profile.getPhoto())
                        .placeholder(R.drawable.ic_account_circle)
                        .centerCrop()
                        .into(profileIV);
            } catch (Exception ignore) {
            }
            nameTV.setText(profile.getName());
            emailTV.setText(profile.getEmail());
            // Setting the switch fires changeAlias, which compares with the same stored profile
            // and finds no difference, so no update request is sent.
            switchAlias.setChecked(profile.isAliasing());
        } else {
            loginButton.setVisibility(View.VISIBLE);
            loginLay.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.switchAlias)
    void changeAlias(CompoundButton aliasSwitch) {
        // An update is sent only when the switch differs from the stored flag: stored false and
        // switch turned on calls updateAliasing(true), while stored true and switch on does
        // nothing.
        Profile p = UserPreference.getUserProfile(mContext);
        boolean aliasing = p.isAliasing();
        if (aliasing != aliasSwitch.isChecked()) {
            loginPresenter.updateAliasing(aliasSwitch.isChecked());
        }
    }

    // Checked switch selects theme 0, unchecked selects theme 1
    private void applyTheme(boolean checked) {
        int theme = 0;
        if (!checked) theme = 1;
        // The theme is saved before recreate, so the new onCreate reads it and starts the switch
        // in the matching state.
        UserPreference.setTheme(mContext, theme);
        EventBus.getDefault().post(new ThemeColorEvent(theme));
        showToast(getString(R.string.tema_berhasil_dipasang));
        recreate();
    }

    @OnClick(R.id.rl_reminderAzan)
    void adzanNotifListener() {
        // With the prayer reminder on, the activation dialog is shown and reports back through
        // onActivate; with it off, the full adhan settings screen opens instead.
        if (UserPreference.isReminderPrayerOn(mContext)) {
            AzanActivateDialog dialog = new AzanActivateDialog();
            dialog.show(getBaseFragmentManager(), "AzanActivateDialog");
        } else {
            Intent intent = new Intent(this, SettingAdzanActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_faq)
    public void showFAQ() {
        startActivity(new Intent(mContext, FaqItemActivity.class));
    }

    @OnClick(R.id.rl_tampilan_quran)
    public void showTampilanQuran() {
        startActivity(new Intent(mContext, TampilanQuranSettingActivity.class));
    }


    @OnClick(R.id.rl_mywebsite)
    public void showWeb() {
        Utils.goLink(mContext, "https://www.website.example/");
    }

    @OnClick(R.id.rl_myfb)
    public void showFB() {
        Utils.goFB(mContext, "https://www.facebook.com/exampleapp");
    }

    @OnClick(R.id.rl_myig)
    public void showIG() {
        Utils.goLink(mContext, "https://www.instagram.com/exampleapp");
    }

    @OnClick(R.id.rl_contact)
    public void showCall() {
        startActivity(new Intent(mContext, ContactActivity.class));
    }

    @OnClick(R.id.rl_about)
    public void showAbout() {
        startActivity(new Intent(mContext, AboutActivity.class));
    }

    @OnClick(R.id.rl_rating)
    public void showRating() {
        RatingConfirmDialog dialog = new RatingConfirmDialog();
        dialog.show(getBaseFragmentManager(), "RatingConfirmDialog");
    }

    @OnClick(R.id.rl_share)
    public void showShare(View view) {
        // The link is produced asynchronously, so the loading dialog stays up until one of the two
        // callbacks below dismisses it.
        showProgress();
        Utils.share(this, presenter.apiService, link -> {
            dismissProgress();
            // A null result or an empty link counts as a failure and shows the short-url error
            // instead of the chooser.
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                sharedContent = Utils.formatSharedContent(SettingActivity.this, link.getLink());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharedContent);
                sendIntent.setType("text/plain");
                // The chooser goes through shareResultLauncher so that a RESULT_OK return triggers
                // logShare.
                shareResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.app_name)));
            }else {
                showToastLong(getString(R.string.error_generate_shorturl));
            }
        }, t -> {
            dismissProgress();
            String msg = getString(R.string.error_generate_shorturl);
            // The throwable's message, when present, is appended after a colon; without one only
            // the generic short-url error is shown.
            if (t.getMessage() != null) {
                msg = msg + ": " + t.getMessage();
            }
            showToastLong(msg);
        },"share app");
        // Prevent repeated taps for two seconds
        view.setEnabled(false);
        // TimerTask runs on the timer's background thread, so enabling the view is posted to the
        // UI thread, and cancelling afterwards ends that thread once it has fired.
        Timer buttonTimer = new Timer();
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                });
                buttonTimer.cancel();
            }
        }, 2000);
    }

    @OnClick(R.id.loginButton)
    public void login() {
        LoginDialog.newInstance(false).show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
    }

    @OnClick(R.id.logoutButton)
    public void logoutListener() {
        // Id 1 routes the confirmation to the logout branch of onConfirm.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(1,
                getString(R.string.confirm_logout), getString(R.string.logout));
        dialog.show(getBaseFragmentManager(), "");
    }

    @OnClick(R.id.exitButton)
    public void exitProgram() {
        // The exit button is made visible only when a partner exists, which is what allows
        // getPartner to be used directly here.
        String partnerName = Partnership.getInstance(this).getPartner().getName();
        // Id 2 routes the confirmation to presenter.exitPartnership in onConfirm.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(2,
                getString(R.string.confirm_exit_partner, partnerName), getString(R.string.exit));
        dialog.show(getBaseFragmentManager(), "");
    }

    @OnClick(R.id.btnMyTermCondition)
    public void showTermCondition() {
        startActivity(new Intent(this, TermConditionActivity.class));
    }


    @OnClick(R.id.btnMyPrivacyPolicy)
    public void showPrivacyPolicy() {
        Intent intent = new Intent(this, TermConditionActivity.class);
        intent.putExtra("extra_type", TermConditionActivity.TYPE_PRIVACY_POLICY);
        startActivity(intent);
    }


    /**
     * setDataLogin is called before SIGNIN is posted; this activity's own receiveAuthentication
     * also gets that event while started and redraws the account area.
     */
    private void loadLoginData(Profile profile) {
        setDataLogin(profile, false);
        AuthenticationEvent event = new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAuthAnonymSuccess(Profile user) {
    }

    @Override
    public void onAuthAnonymFailed(String message) {
    }

    @Override
    public void onAuthGoogleSuccess(Profile profile) {
        loadLoginData(profile);
    }

    @Override
    public void onAuthGoogleFailed(String message) {
    }

    @Override
    public void onLoginSuccess(Profile profile) {
        // Hides the dialog that onLoginEmail created for the email login request.
        loadingDialog.hideDialog();
        loadLoginData(profile);
    }

    @Override
    public void onLoginFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(message);
    }

    @Override
    public void onForgotPassSuccess(String message) {
    }

    @Override
    public void onForgotPassFailed(String message) {
    }

    @Override
    public void onRegisterSuccess(Profile profile) {
    }

    @Override
    public void onRegisterFailed(String message) {
    }

    @Override
    public void onSuccessUpdate(Profile profile) {
        // Storing the returned profile keeps changeAlias comparing against the new aliasing value
        // on the next toggle.
        UserPreference.saveUserProfile(mContext, profile);
        showToast(getString(R.string.profile_update_success));
    }

    @Override
    public void onFailedUpdate() {
        showToast(getString(R.string.profile_update_failed));
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {
    }

    @Override
    public void showProgress() {
        // Created once with no message and reused; onLoginEmail replaces it with a dialog that
        // shows a sending message.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, null);
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
    }

    /**
     * Confirmation ids: 1 logout, 2 leave partnership, 102 retry location, 105 notification
     * permission, 106 exact-alarm settings.
     */
    @Override
    public void onConfirm(int id) {
        if (id == 1) {
            logout();
            // The account area is redrawn right after logout, then SIGNOUT is posted with whatever
            // profile is stored once logout has run.
            setLogin();
            EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNOUT, UserPreference.getUserProfile(mContext)));
        } else if (id == 2) {
            presenter.exitPartnership();
        } else if (id == 102) {
            requestLocation(locationType, TAG);
        } else if (id == 105) {
            // The permission is asked again only while fewer than two requests have been counted:
            // count 1 asks again, count 2 opens the app's system notification settings.
            if (UserPreference.getNotificationRequestCount(this) < 2)
                requestNotification(TAG);
            else
                Utils.openAppNotificationSettings(this);
        } else if (id == 106) {
            Utils.openScheduleExactSetting(this);
        }
    }

    @Override
    public void onCancel(int id) {
        // Declining notifications turns the reminder notification preference off and still moves
        // on to the exact-alarm request; declining that one turns the exact-schedule preference
        // off.
        if (id == 105) {
            UserPreference.setReminderNotificationRequest(this, false);
            requestScheduleExact(TAG);
        } else if (id == 106) {
            UserPreference.setReminderScheduleExact(this, false);
        }
    }

    @Override
    public void onActivate() {
        // The action "activate_prayer" travels with the location request and comes back in
        // RequestPermissionEvent.getAction.
        requestLocation("activate_prayer", TAG);
    }

    @Subscribe
    public void requestPermission(RequestPermissionEvent event) {
        Log.d("SETTING", "received event " + event.getPermission());
        // Events from other screens are dropped here, so only requests that carry this screen's
        // TAG are handled.
        if (event == null || !TAG.equals(event.getFrom())) return;
        if (event.getPermission().equals("Location")) {
            if (loadingDialog != null)
                loadingDialog.hideDialog();
            // A resolvable result opens the system resolution dialog with request code 101, which
            // onActivityResult handles by retrying the location request.
            if (event.getResolvable() != null) {
                Timber.d("SETTING: Resolvable NOT NULL");
                try {
                    event.getResolvable().startResolutionForResult(this, 101);
                } catch (IntentSender.SendIntentException ignore) {
                }
            } else {
                Timber.d("SETTING: Resolvable NULL");
                // Only the "activation_success" action ends the chain by showing the adhan setting
                // dialog; any other action repeats the location request with that same action.
                if (event.getAction() != null && event.getAction().equalsIgnoreCase("activation_success")) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    AzanSettingDialog dialog = AzanSettingDialog.newInstance(TAG);
                    dialog.show(fragmentManager, "AzanSettingDialog");
                    // Runs the pending show transaction at once instead of leaving it queued.
                    fragmentManager.executePendingTransactions();
                } else {
                    requestLocation(event.getAction(), TAG);
                }
            }
        } else if (event.getPermission().equals("Notification")) {
            requestNotification(TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the code passed to startResolutionForResult; only an accepted resolution
        // retries, using the inherited locationType.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK)
                requestLocation(locationType, TAG);
        }
    }

    @Subscribe
    public void receiveAuthentication(AuthenticationEvent event) {
        if (event == null) return;
        // Any non-null authentication event, sign-in or sign-out, redraws the account area from
        // stored preferences.
        setLogin();
    }

    @Override
    public void onLoginEmail(LoginRequest login) {
        // A fresh dialog with the sending message replaces any earlier loading dialog, and
        // onLoginSuccess or onLoginFailed hides it.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(login);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginLater() {

    }

    @Override
    public void onLoginAfterRegister() {
        setLogin();
    }
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    logShare();
                }
            });
    private void logShare() {
        LocationUser user = UserPreference.getUserLocation(this);
        // Longitude goes first and latitude second in the array handed to LocationPoint.
        double[] coordinate = {user.getLongitude(), user.getLatitude()};
        SharePresenter sharePresenter = new SharePresenter(this);
        // The share log carries two fixed type labels, the text from the last showShare, the
        // stored location point and the stored kabupaten value.
        sharePresenter.share(new ShareBody(
                "invite",
                "sosmed",
                sharedContent,
                new LocationPoint(coordinate),
                user.getKabupaten()));
    }
}
