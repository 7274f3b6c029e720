/*
 * Hosts the profile screen. onCreate locks portrait orientation and blanks the toolbar and
 * action-bar titles. It then compares the "user_id" extra with the stored user id and puts a
 * ProfileFragment into R.id.frame_fragment as the first back-stack entry. Hosted fragments change
 * the visible title through setTitle, and onBackPressed pops them until only that root entry is
 * left, then finishes. A confirmed logout runs logout(), posts a SIGNOUT AuthenticationEvent on
 * the default EventBus and closes the activity. The ProfileView and login callbacks have empty
 * bodies.
 */
package com.briritor.app.views.profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.home.HomeActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ProfileActivity extends BaseActivity implements ProfileView, ConfirmationDialog.OnConfirmationListener {

    /**
     * Tag of the root transaction. Because the root fragment is itself on the back stack, a count
     * of 1 means only the profile screen is showing.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    /**
     * True only when the "user_id" extra is non-empty and matches the stored id ignoring case. It
     * stays false when the intent has no extras.
     */
    private boolean isSelf;
    public static final String EXTRA_ADMIN = "EXTRA_ADMIN";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView txTitle;
    private int theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anonymous users get no profile screen, so finish() is requested here.
        if (UserPreference.isAnonym(this))
            finish();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupToolbar(mToolbar);
        mToolbar.setTitle("");
        // The visible title lives in the toolbar_title TextView, so both built-in titles are
        // cleared to keep them from showing beside it.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);

        theme = UserPreference.getTheme(getApplicationContext());
        setupLogin(this);



        Bundle args = getIntent().getExtras();
        if (args != null) {
            String userId = args.getString("user_id");
            String myId = Optional.of(UserPreference.getUserId(mContext)).or("");
            // The comparison ignores case, so "AB12" and "ab12" count as the same user.
            isSelf = !TextUtils.isEmpty(userId) && Optional.of(userId.equalsIgnoreCase(myId)).or(false);
        }
        FragmentTransaction transaction = getBaseFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_fragment, new ProfileFragment());
        // Adding even the first replace to the back stack makes it entry 1, which the count checks
        // in onBackPressed depend on.
        transaction.addToBackStack(BACK_STACK_ROOT_TAG);
        transaction.commit();
    }

    /**
     * Called by hosted fragments, such as the donation list, to put their own name in
     * toolbar_title.
     */
    public void setTitle(String title) {
        txTitle.setText(title);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Timber.i("count more than " + fm.getBackStackEntryCount());
        // With the profile root plus one pushed fragment the count is 2, so back pops to the root.
        // With only the root left (count 1), the activity finishes instead of popping to an empty
        // frame.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            // popBackStackImmediate pops synchronously, so the frame already holds the revealed
            // fragment when it is checked here.
            if (getSupportFragmentManager().findFragmentById(R.id.frame_fragment) instanceof ProfileFragment) {
                txTitle.setText(getString(R.string.profile));
            }
        } else if (fm.getBackStackEntryCount() == 1) {
            finish();
        }
    }

    public void doLogout() {
        logout();
        // The profile is read after logout() has run, and the event is posted before the activity
        // finishes.
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNOUT, UserPreference.getUserProfile(mContext)));

        finish();
    }

    /**
     * ProfileFragment's logout confirmation (key 643, as in HomeActivity) has no listener of its
     * own, so it reaches the host.
     */
    @Override
    public void onConfirm(int key) {
        // Any other confirmation key is ignored.
        if (key == HomeActivity.KEY_LOGOUT) {
            doLogout();
        }
    }

    @Override
    public void onCancel(int key) {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onLoginSuccess(Profile profile) {

    }

    @Override
    public void onLoginFailed(String message) {

    }

    @Override
    public void onRegisterSuccess(Profile profile) {

    }

    @Override
    public void onRegisterFailed(String message) {

    }

    @Override
    public void onAuthAnonymSuccess(Profile profile) {

    }

    @Override
    public void onAuthAnonymFailed(String message) {

    }

    @Override
    public void onAuthGoogleSuccess(Profile profile) {

    }

    @Override
    public void onAuthGoogleFailed(String message) {

    }

    @Override
    public void onForgotPassSuccess(String message) {

    }

    @Override
    public void onForgotPassFailed(String message) {

    }

    @Override
    public void onSuccessUpdate(Profile profile) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {

    }
}
