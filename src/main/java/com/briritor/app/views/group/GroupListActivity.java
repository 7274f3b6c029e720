/*
 * Shows the group screen: a toolbar, tabs backed by a ViewPager fed by GroupContentAdapter, a
 * posting fragment, and a search box. The keyboard search action and the search icon both go
 * through searchGroup, which opens GroupSearchActivity only for keywords of three or more
 * characters. Creating a group requires a non-anonymous user; anonymous users get a LoginDialog
 * with this activity as its listener. Email login shows a loading dialog and calls loginPresenter,
 * and Google login calls loginGoogle. Both end in loadLoginData on success, while failures return
 * the pager to its first tab.
 */
package com.briritor.app.views.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.adapters.GroupContentAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.home.HomeGroupFragment;
import com.briritor.app.views.profile.ProfileView;

import org.greenrobot.eventbus.EventBus;

public class GroupListActivity extends BaseActivity implements ProfileView, LoginDialog.OnLoginListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabGroup)
    TabLayout tabGroup;
    @BindView(R.id.viewPagerContent)
    ViewPager viewPagerContent;
    @BindView(R.id.textSearch) TextView textSearch;
    @BindView(R.id.editSearch) EditText editSearch;

    /**
     * Created in onCreate and refreshed after each successful login, so the tabs redraw for the
     * signed-in user.
     */
    private GroupContentAdapter contentAdapter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's listener finishes the activity.
        setupToolbar(mToolbar, view -> finish());

        setupLogin(this);
        replaceFragment(R.id.fragment_posting, new HomeGroupFragment());
        contentAdapter = new GroupContentAdapter(this, getBaseFragmentManager());
        viewPagerContent.setAdapter(contentAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the selected tab
        // and the visible page in step.
        tabGroup.setupWithViewPager(viewPagerContent);

        // The listener returns true only when a search was started, which consumes the action and
        // clears the box. A rejected keyword such as "ab" returns false, so the text stays for
        // editing and default handling runs.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchGroup(v.getText().toString().trim())) {
                    v.setText("");
                    v.clearFocus();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity, without calling the superclass handling.
        finish();
    }

    @OnClick(R.id.iconSearch)
    public void doSearch() {
        // This is the same check and reset as the keyboard search path, triggered by the icon
        // instead.
        if (searchGroup(editSearch.getText().toString().trim())) {
            editSearch.setText("");
            editSearch.clearFocus();
        }
    }

    private boolean searchGroup(String keyword) {
        // Callers pass trimmed text, so the real rule is at least three characters after trimming:
        // " ab " is rejected, while "abc" opens the search.
        if (!keyword.isEmpty() && keyword.length() > 2) {
            Intent intent = new Intent(getApplicationContext(), GroupSearchActivity.class);
            intent.putExtra("EXTRA_KEYWORD", keyword);
            startActivity(intent);
            return true;
        } else {
            showToast(getString(R.string.invalid_group_search));
            return false;
        }
    }

    @OnClick(R.id.textSearch)
    public void searchListener() {
        // The static label is swapped for the edit box, which then gets focus so the soft keyboard
        // opens with input going to it.
        textSearch.setVisibility(View.GONE);
        editSearch.setVisibility(View.VISIBLE);
        editSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }

    @OnClick(R.id.createGroup)
    public void createGroupListener() {
        // Anonymous users must log in first; the dialog reports back through this activity's
        // OnLoginListener methods.
        if (UserPreference.isAnonym(getApplicationContext())) {
            LoginDialog loginDialog = new LoginDialog();
            loginDialog.show(getBaseFragmentManager(),LoginDialog.class.getCanonicalName());
            loginDialog.setListener(this);
        } else {
            startActivity(new Intent(getApplicationContext(), GroupCreateActivity.class));
        }
    }

    @Override
    public void onAuthGoogleSuccess(Profile userLogin) {
        loadLoginData(userLogin);
    }

    @Override
    public void onAuthGoogleFailed(String message) {
        // After a failed Google login the pager moves back to its first tab.
        viewPagerContent.setCurrentItem(0);
    }

    @Override
    public void onLoginSuccess(Profile userProfile) {
        // Hides the loading dialog shown by onLoginEmail before the profile is applied.
        loadingDialog.hideDialog();
        loadLoginData(userProfile);
    }

    @Override
    public void onLoginFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(message);
        viewPagerContent.setCurrentItem(0);
    }

    private void loadLoginData(Profile userLogin) {
        // The login is stored first, then a SIGNIN event is posted for other EventBus subscribers,
        // and last the adapter is refreshed so its tabs reflect the new user.
        setDataLogin(userLogin, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, userLogin));
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        // Each email login creates a fresh loading dialog, replacing the field that the success
        // and failure callbacks later hide.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginLater() { }

    @Override
    public void onLoginAfterRegister() {
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * The remaining ProfileView callbacks have no effect on this screen.
     */
    @Override
    public void onConnectionFailed() { }

    @Override
    public void showProgress() { }

    @Override
    public void dismissProgress() { }

    @Override
    public void onRegisterSuccess(Profile userLogin) { }

    @Override
    public void onRegisterFailed(String message) { }

    @Override
    public void onForgotPassSuccess(String message) { }

    @Override
    public void onForgotPassFailed(String message) { }

    @Override
    public void onAuthAnonymSuccess(Profile userLogin) { }

    @Override
    public void onAuthAnonymFailed(String message) { }

    @Override
    public void onGetProfileSuccess(Profile profile) { }

    @Override
    public void onSuccessUpdate(Profile profile) { }

    @Override
    public void onFailedUpdate() { }
}
