/*
 * Password-reset screen. It checks the typed email and asks the LoginPresenter to send a reset
 * request, with a loading dialog shown while waiting. Results come back through ProfileView
 * callbacks. The forgot-password pair and the Google-auth pair hide the dialog, and the other
 * callbacks are empty. Success shows the message and closes the screen; failure shows it and stays
 * open.
 */
package com.briritor.app.views.login;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.LoginPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.profile.ProfileView;

public class ForgotPassActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.edtEmail)
    TextInputEditText edtEmail;

    @OnClick(R.id.btnBack)
    void backListener() {
        finish();
    }

    @OnClick(R.id.btnForgot)
    public void forgotListener() {
        // The email is trimmed before checking and sending, so surrounding spaces never reach the
        // request. An empty result is rejected without calling Utils.isValidEmail, because the ||
        // short-circuits.
        String email = edtEmail.getText().toString().trim();

        // Clears any error from an earlier attempt, so it disappears once the input is fixed.
        edtEmail.setError(null);
        boolean isSubmit = true;

        if (email.length() == 0 || !Utils.isValidEmail(email)) {
            edtEmail.setError(getString(R.string.error_invalid_email));
            isSubmit = false;
        }

        if (isSubmit) {
            // The dialog is only created after validation passes, which is why the result
            // callbacks check it for null.
            loadingDialog = new LoadingDialog(this, getString(R.string.sending));
            loadingDialog.showDialog();
            loginPresenter.authForgot(new LoginRequest(email));
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached here, before any click can reach forgotListener,
        // which uses it.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.attachView(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onAuthAnonymSuccess(Profile user) {

    }

    @Override
    public void onAuthAnonymFailed(String message) {

    }

    @Override
    public void onAuthGoogleSuccess(Profile profile) {
        loadingDialog.hideDialog();
    }

    @Override
    public void onAuthGoogleFailed(String message) {
        if (loadingDialog != null)
            loadingDialog.hideDialog();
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
    public void onForgotPassSuccess(String message) {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        // The long toast is queued before finish(), so the message stays visible while this screen
        // closes.
        showToastLong(message);
        finish();
    }

    /**
     * Unlike success, the screen stays open so the user can correct the email and send again.
     */
    @Override
    public void onForgotPassFailed(String message) {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        showToastLong(message);
    }

    @Override
    public void onGetProfileSuccess(Profile profileUser) {

    }

    @Override
    public void onSuccessUpdate(Profile profileUser) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Override
    public void onConnectionFailed() {

    }
}
