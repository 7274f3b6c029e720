/*
 * Shared base for the app's screens. onCreate injects the two repository fields, picks a theme
 * from per-screen night-mode preferences or the user's theme setting, then inflates the layout the
 * subclass names through getResourceLayout and binds its views. Google sign-in runs as setupLogin,
 * then loginGoogle; the result reaches handleSignInResult through the launcher registered at
 * construction and is passed to the LoginPresenter, while setDataLogin and logout write and clear
 * the stored session. Permission helpers chain notification permission into the exact-alarm check,
 * and location permission into starting LocationService. The fragment helpers and the back-button
 * override share one fragment back stack.
 */
package com.briritor.app.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.network.request.AuthRequest;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.LoginPresenter;
import com.briritor.app.service.LocationService;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.infotajwid.InfoTajwidActivity;
import com.briritor.app.views.infotajwid.TajwidDetailActivity;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Abstract only because getResourceLayout has no default; subclasses should call super.onCreate
 * before touching views or repositories, since injection, theming and view binding all happen
 * there.
 */
public abstract class BaseActivity extends AppCompatActivity {

    static {
        // Runs once at class load, before any subclass inflates a layout, so vector drawables
        // referenced from resources can be loaded through AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Null until onCreate injects it, and handed out to other classes through
     * getQuranSurahRepository.
     */
    @Inject
    QuranSurahRepository quranSurahRepository;

    @Inject
    QariRepository qariRepository;

    /**
     * Null until setupLogin runs; loginGoogle and logout depend on it.
     */
    protected GoogleSignInClient mGoogleSignInClient;

    protected Context mContext;

    /**
     * Created by requestLocation only for requests whose type is not "map"; this class never
     * dismisses it.
     */
    protected LoadingDialog loadingDialog;

    protected Toolbar mToolbar;

    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Read in onCreate only when the user theme preference is not 0 and the screen is not one of
     * the Quran or tajwid screens, so a subclass must set it before onCreate, e.g. in a field
     * initializer.
     */
    protected boolean useVersionOneUi = false;

    /**
     * Created and attached by setupLogin; handleSignInResult needs it, and onDestroy detaches it.
     */
    protected LoginPresenter loginPresenter;

    protected Intent intentLocationService;

    /**
     * Stored before the asynchronous permission result arrives, so it is already set when the
     * location service is started.
     */
    protected String locationType;

    private Dialog mDialog;
    private Handler mHandler;
    private View mView;

    /**
     * True only between onResume and onPause.
     */
    protected boolean isResumed = false;

    protected LayoutInflater mInflater;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the returned intent is parsed into a sign-in task and sent to
     * handleSignInResult.
     */
    ActivityResultLauncher<Intent> googleLoginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.getData()))
    );


    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    protected abstract int getResourceLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected right after super.onCreate so the repository fields are set before any subclass
        // code that follows its super.onCreate call.
        BaseApp.getAppComponent().inject(this);

        // The theme must be chosen before setContentView, or views inflate with the manifest
        // theme. The image reader goes dark when its stored filter equals "Night Mode" ignoring
        // case, the font reader follows its own night flag, tajwid screens always use the light
        // theme, and every other screen goes dark when the user theme preference is 0.
        if (this instanceof QuranImageActivity) {
            setTheme(QuranImagePreference.getFilterImage(this).equalsIgnoreCase("Night Mode") ? R.style.AppTheme_Dark : R.style.AppTheme);
        } else if (this instanceof QuranFontBaseActivity) {
            setTheme(QuranFontBasePreference.getQuranNightMode(this) ? R.style.AppTheme_Dark : R.style.AppTheme);
        } else if (this instanceof InfoTajwidActivity || this instanceof TajwidDetailActivity) {
            setTheme(R.style.AppTheme);
        } else {
            if (UserPreference.getTheme(this) == 0) {
                setTheme(R.style.AppTheme_Dark);
            } else {
                if (useVersionOneUi) {
                    setTheme(R.style.AppTheme_Version1);
                } else {
                    setTheme(R.style.AppTheme);
                }
            }
        }

        setContentView(getResourceLayout());
        // Binding needs the inflated layout, so it has to follow setContentView.
        ButterKnife.bind(this);
        mContext = this;
        Timber.tag(getClass().getSimpleName());

        mInflater = LayoutInflater.from(mContext);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        // Null when setupLogin never ran on this screen.
        if (loginPresenter != null) loginPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Anonymous logins store the id, token and anonymous flag but never overwrite the saved
     * profile, so isAnonym true leaves any earlier saved profile as it was.
     */
    protected void setDataLogin(Profile datum, boolean isAnonym) {
        if (!isAnonym) {
            UserPreference.saveUserProfile(mContext, datum);
        }

        UserPreference.setUserId(mContext, datum.get_id());
        UserPreference.setUserToken(mContext, datum.getToken());
        UserPreference.setAnonym(mContext, isAnonym);
    }

    /**
     * Must run before loginGoogle: builds the sign-in client that asks for an ID token for the
     * server client id plus the email, and attaches the given view to a new LoginPresenter, which
     * handles the server reply.
     */
    protected void setupLogin(ProfileView view) {
        String serverClientId = getString(R.string.server_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        loginPresenter = new LoginPresenter(this);
        loginPresenter.attachView(view);
    }

    /**
     * Without setupLogin the client is null; the resulting exception is caught here and shows the
     * login error toast instead of crashing.
     */
    protected void loginGoogle() {
        try {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            googleLoginLauncher.launch(signInIntent);
        } catch (Exception e) {
            showToast(getString(R.string.error_login));
        }
    }

    /**
     * Google sign-out is attempted only when the stored login mode is "google" in any case and a
     * client exists; local login data and the stored Quran image selection are cleared in every
     * case.
     */
    protected void logout() {
        final String loginMode = UserPreference.getLoginMode(this);
        if (mGoogleSignInClient != null && loginMode.equalsIgnoreCase("google")) {
            Auth.GoogleSignInApi.signOut(mGoogleSignInClient.asGoogleApiClient());
        }

        UserPreference.removePrefLogin(mContext);
        QuranImagePreference.setQuran(mContext, null);
    }

    /**
     * Forces font scale 1.0 so the system font size setting no longer enlarges text: scaledDensity
     * becomes equal to density, e.g. 2.75 on a 2.75-density screen, and the updated configuration
     * is pushed to the base context's resources.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Builds the backend auth request from the Google ID token, the device UUID, the stored FCM
     * token and the stored user location, then hands it to loginPresenter, so setupLogin must have
     * run.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            AuthRequest authRequest = new AuthRequest();
            authRequest.setAccessToken(Objects.requireNonNull(account).getIdToken());
            authRequest.setUuid(Utils.getUUID(getApplicationContext()));
            authRequest.setFcmToken(UserPreference.getFcmToken(getApplicationContext()));

            LocationUser locationUser = UserPreference.getUserLocation(getApplicationContext());
            // The point array holds longitude first and latitude second, e.g. longitude 106.8 and
            // latitude -6.2 give {106.8, -6.2}.
            authRequest.setLocation(new LocationPoint(new double[]{locationUser.getLongitude(), locationUser.getLatitude()}));
            authRequest.setCity(locationUser.getKabupaten());

            loginPresenter.authGoogleSend(authRequest);
        } catch (ApiException e) {
            Log.w("Arif", "signInResult:failed code=" + e.getStatusCode());
            // Only the generic sign-in failure code shows a toast; other codes, such as a user
            // cancel, are only logged.
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_FAILED) {
                // Google sign-in failed
                showToast(getString(R.string.error_login));
            }
        }
    }

    public QuranSurahRepository getQuranSurahRepository() {
        return quranSurahRepository;
    }

    public QariRepository getQariRepository()  {
        return qariRepository;
    }

    /**
     * The window's soft input mode stays set to always visible after this call, so the keyboard
     * keeps reopening when this window regains focus until the mode is changed.
     */
    protected void showKeyBoardOnView(View view) {
        view.requestFocus();
        Utils.showKeyBoard(this, view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        view.requestFocus();
    }

    protected void hideKeyboard(View view) {
        Utils.hideKeyboard(this, view);
        view.clearFocus();
    }

    public FragmentManager getBaseFragmentManager() {
        return super.getSupportFragmentManager();
    }

    protected void setupToolbar(final Toolbar toolbar) {
        setupToolbar(toolbar, null);
    }

    /**
     * Stores the toolbar for getToolbar and makes it the action bar; without a listener, the
     * navigation button reaches onOptionsItemSelected as the home item, which acts as back.
     */
    protected void setupToolbar(final Toolbar toolbar, final View.OnClickListener onClickListener) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);

        if (onClickListener != null)
            toolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * The string goes to Color.parseColor, so it must look like "#RRGGBB" or "#AARRGGBB" or an
     * IllegalArgumentException is thrown; the translucent status flag is cleared first because the
     * color would not show under it.
     */
    protected void setStatusBar(String hexColor) {
        Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        this.getWindow().setStatusBarColor(Color.parseColor(hexColor));
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Goes through the overridden onBackPressed, so fragments on the back stack are popped
            // before the activity closes.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a back stack entry, so the back button pops this fragment before closing the activity.
     */
    protected void replaceFragment(@IdRes int idContainer, Fragment fragment) {
        FragmentManager fragmentManager = getBaseFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(idContainer, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Replaces whatever is in the container without a back stack entry, so back from here closes
     * the activity unless earlier entries remain.
     */
    protected void addFragment(@IdRes int idContainer, Fragment fragment) {
        FragmentManager fragmentManager = getBaseFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(idContainer, fragment);
        fragmentTransaction.commit();
    }

    protected void initRecyclerViewList(RecyclerView recyclerView) {
        // Fixed size lets the list skip a full relayout when item content changes; it suits lists
        // whose own size does not depend on their items.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onBackPressed() {
        // One fragment entry is popped per press; only an empty back stack lets the default
        // handling finish the activity.
        if (getBaseFragmentManager().getBackStackEntryCount() > 0) {
            getBaseFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * If this screen was started with one of the listed intent actions, back leads to the home
     * screen: SINGLE_TOP with CLEAR_TOP reuses an existing home screen in the task and removes the
     * screens above it. A null or unlisted action does nothing, and this method never finishes the
     * activity itself.
     */
    protected void handleBackPressed() {
        List<String> stringList = Arrays.asList(
                "slider",
                "invitation_accepted",
                "appreciate_added",
                "group_info",
                "donation",
                "read_quran",
                "read_quran_font",
                "group_post",
                "mosque",
                "donation_subuh",
                "zikir",
                "tajwid",
                "card",
                "doa_activity"
        );

        String action = getIntent().getAction();
        if (action != null && stringList.contains(action)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Loads through the application context, so theme attributes in the drawable resolve against
     * the application's theme, not this activity's.
     */
    @SuppressWarnings("deprecation")
    protected Drawable getDrawablePreLollipop(int icon) {
        return ContextCompat.getDrawable(getApplicationContext(), icon);
    }

    //  * ===============================[PERMISSION]==========================
    //  * ===================================================================

    /**
     * A type of "map" starts the location service without showing the loading dialog.
     */
    protected void requestLocation(String type, String from) {
        locationType = type;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // RxPermissions folds both permissions into one result, which is true only if
                    // coarse and fine location are both granted.
                    if (granted) {
                        if (!type.equalsIgnoreCase("map")) {
                            loadingDialog = new LoadingDialog(this, getString(R.string.wait_while_detecting_location));
                            loadingDialog.showDialog();
                        }

                        intentLocationService = new Intent(mContext, LocationService.class);
                        intentLocationService.putExtra("type", type);
                        intentLocationService.putExtra("from", from);
                        // The service receives the type and the from value as extras; the same
                        // intent stays in intentLocationService.
                        mContext.startService(intentLocationService);
                    } else {
                        // On refusal the location-permission explanation dialog is shown under the
                        // tag "dialog"; the request is not retried.
                        ConfirmationDialog.newInstance(102,
                                getString(R.string.info_permission_location), null).show(getBaseFragmentManager(), "dialog");
                    }
                });
    }

    protected void requestNotification(String from) {
        // Below Android 13 notifications need no runtime permission, so nothing happens there, not
        // even the exact-alarm check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe(granted -> {
                if (granted) {
                    requestScheduleExact(from);
                } else {
                    // Check user enabled notification
                    if (UserPreference.isReminderNotificationRequest(this)) {

                        // Count how often the permission has been refused
                        int requestCount = (UserPreference.getNotificationRequestCount(this) + 1);
                        UserPreference.setNotificationRequestCount(this, requestCount);

                        // The open-settings label is passed from the second counted refusal on: a
                        // stored count of 0 becomes 1 and gives no label, a count of 1 becomes 2
                        // and gives it. Refusals are counted only while the reminder notification
                        // preference is on.
                        String open_setting = requestCount < 2 ? null : getString(R.string.open_setting);
                        ConfirmationDialog.newInstance(
                                105, getString(R.string.info_permission_notification), open_setting
                        ).show(getBaseFragmentManager(), "dialog");
                    }
                }
            });
        }
    }

    /**
     * Shows the exact-alarm explanation only when the app cannot schedule exact alarms and the
     * preference for exact reminder scheduling is on; otherwise nothing is shown.
     */
    protected void requestScheduleExact(String from) {
        if (!Utils.canScheduleExactAlarm(this)) {
            if (UserPreference.isReminderScheduleExact(this)) {
                ConfirmationDialog.newInstance(106, getString(R.string.info_permission_schedule_exact), null)
                        .show(getBaseFragmentManager(), "dialog");
            }

        }
    }

    /**
     * Returns false and changes nothing when the toolbar has no overflow icon, and true after
     * swapping in a tinted copy.
     */
    protected static boolean colorizeToolbarOverflowButton(Toolbar toolbar, int toolbarIconsColor) {
        final Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon == null) {
            return false;
        }
        toolbar.setOverflowIcon(getTintedDrawable(toolbar.getContext(), overflowIcon, toolbarIconsColor));
        return true;
    }

    /**
     * Wrapping first lets DrawableCompat tinting work on older API levels too; SRC_IN keeps the
     * icon's shape from its alpha and fills it with the single color.
     */
    protected static Drawable getTintedDrawable(Context context, Drawable inputDrawable, int color) {
        final Drawable drawable = DrawableCompat.wrap(inputDrawable);
        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Lays content out under the status and navigation bars with a stable layout that does not
     * jump when the bars show or hide.
     */
    protected void setTranslucentStatus() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
