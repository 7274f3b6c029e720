/*
 * Sign-up screen. It checks email, name, password and confirmation, then sends a RegisterRequest
 * through loginPresenter while a loading dialog shows. On success it stores the returned profile
 * via setDataLogin, posts a sticky sign-in AuthenticationEvent on the default EventBus, and
 * closes; on failure it shows the message and stays open. Tapping the account text just closes the
 * screen, and the remaining ProfileView callbacks are empty.
 */
package com.briritor.app.views.login;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.network.request.RegisterRequest;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.profile.ProfileView;

import org.greenrobot.eventbus.EventBus;

public class SignupActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.edtEmail)
    TextInputEditText edtEmail;

    @BindView(R.id.edtName)
    TextInputEditText edtName;

    @BindView(R.id.edtPass)
    TextInputEditText edtPass;

    @BindView(R.id.edtConfirmPass)
    TextInputEditText edtConfirmPass;

    @BindView(R.id.txtAccount)
    TextView txtAccount;

    @OnClick(R.id.txtAccount)
    void loginListener() {
        finish();
    }

    @OnClick(R.id.btnRegister)
    void registerListener() {
        // All four inputs are trimmed, including both passwords, so leading or trailing spaces are
        // never part of the submitted password.
        String email = edtEmail.getText().toString().trim();
        String name = edtName.getText().toString().trim();
        String password = edtPass.getText().toString().trim();
        String passwordConfirmation = edtConfirmPass.getText().toString().trim();

        edtEmail.setError(null);
        // Every check runs even after one fails, so all invalid fields show their errors at once;
        // isSubmit only records whether any check failed.
        boolean isSubmit = true;

        if (email.length() == 0 || !Utils.isValidEmail(email)) {
            edtEmail.setError(getString(R.string.error_invalid_email));
            isSubmit = false;
        }

        edtName.setError(null);
        if (name.length() == 0) {
            edtName.setError(getString(R.string.error_invalid_name));
            isSubmit = false;
        }

        edtPass.setError(null);
        // A password needs at least six characters after trimming: "12345" (length 5) is rejected,
        // "123456" passes.
        if (password.length() <= 5) {
            edtPass.setError(getString(R.string.error_invalid_password));
            isSubmit = false;
        }

        edtConfirmPass.setError(null);
        // The confirmation is rejected if it is too short or differs from the password. A mismatch
        // is therefore flagged on this field only, not on edtPass.
        if (passwordConfirmation.length() <= 5 || !password.equals(passwordConfirmation)) {
            edtConfirmPass.setError(getString(R.string.error_invalid_password_confirmation));
            isSubmit = false;
        }

        if (isSubmit) {
            // The dialog exists only after a valid submit, hence the null checks in the result
            // callbacks.
            loadingDialog = new LoadingDialog(this, getString(R.string.sending));
            loadingDialog.showDialog();
            loginPresenter.authRegister(new RegisterRequest(name, email, password));
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_signup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLogin(this);

        // The string is parsed as HTML, so any markup in it is shown as styling rather than as
        // literal tags.
        txtAccount.setText(Html.fromHtml(getString(R.string.already_has_account)));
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

    }

    @Override
    public void onAuthGoogleFailed(String message) {

    }

    @Override
    public void onLoginSuccess(Profile profile) {

    }

    @Override
    public void onLoginFailed(String message) {

    }

    @Override
    public void onRegisterSuccess(Profile profile) {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        // The profile is stored before the event is posted. Because the event is sticky, a
        // subscriber that registers after this activity has finished still receives it.
        setDataLogin(profile, false);
        EventBus.getDefault().postSticky(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));

        finish();
    }

    @Override
    public void onRegisterFailed(String message) {
        if (loadingDialog != null)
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
