/*
 * Exercises the email login dialog opened from SettingActivity, logout through ConfirmationDialog,
 * SignupActivity and ForgotPassActivity, checking results through UserPreference and the latest
 * toast. openLogin must run before submit: it opens LoginDialog from the settings screen and
 * switches it to the email form. Each UI action is followed by idle() before anything is asserted.
 * setUp and tearDown bracket every test with useStandInServer and AccountTestSupport.reset.
 */
package com.briritor.app.views.login;

import static com.briritor.app.views.AccountTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.home.SettingActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with email through LoginDialog (opened from the settings screen), its checks and
 * the server's refusal, log out, sign up and the password reset, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    private static LoginDialog openLogin(SettingActivity settings) {
        settings.findViewById(R.id.loginButton).performClick();
        idle();
        // The dialog is looked up by the tag it is shown with, its canonical class name; any other
        // tag gives null and a NullPointerException on the next line.
        LoginDialog dialog = (LoginDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(LoginDialog.class.getCanonicalName());
        // tvLoginOther switches the dialog to the email and password fields that submit() fills.
        dialog.requireView().findViewById(R.id.tvLoginOther).performClick();
        idle();
        return dialog;
    }

    /**
     * Fills both fields and clicks submit on the same dialog view, so one dialog serves several
     * attempts for as long as the login has not closed it.
     */
    private static void submit(LoginDialog dialog, String email, String password) {
        View view = dialog.requireView();
        ((EditText) view.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) view.findViewById(R.id.edtPass)).setText(password);
        view.findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    @Test
    public void emailLoginSavesTheTokenAndShowsTheProfile_thenLogoutClearsIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LoginDialog dialog = openLogin(settings);

        submit(dialog, "aisyah@briritor.example", "rahasia123");

        assertTrue(UserPreference.getUserToken(settings) != null);
        assertFalse(UserPreference.isAnonym(settings));
        assertEquals("Aisyah Rahma", ((TextView) settings.findViewById(R.id.nameTV)).getText().toString());
        // A successful login also removes the dialog from the fragment manager.
        assertFalse(dialog.isAdded());

        settings.findViewById(R.id.logoutButton).performClick();
        idle();
        // ConfirmationDialog is shown with the empty tag, so it is found by "".
        ConfirmationDialog confirm = (ConfirmationDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        confirm.requireView().findViewById(R.id.btnOk).performClick();
        idle();

        assertNull(UserPreference.getUserToken(settings));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.loginButton).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage_badInputNeverLeaves() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LoginDialog dialog = openLogin(settings);

        // Well-formed input with the wrong password gets past the local checks; the refusal text
        // arrives as the toast and no token is stored.
        submit(dialog, "aisyah@briritor.example", "salah123");
        assertEquals("Email atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        assertNull(UserPreference.getUserToken(settings));

        // "aisyah" has no @ and fails the email check, whose error is set on the TextInputLayout,
        // not on the EditText.
        submit(dialog, "aisyah", "rahasia123");
        TextInputLayout tilEmail = dialog.requireView().findViewById(R.id.tilEmail);
        assertEquals(settings.getString(R.string.error_invalid_email), String.valueOf(tilEmail.getError()));

        // "abc12" is rejected by the password check; the token stays null across all three
        // attempts.
        submit(dialog, "aisyah@briritor.example", "abc12");
        TextInputLayout tilPass = dialog.requireView().findViewById(R.id.tilPass);
        assertEquals(settings.getString(R.string.error_invalid_password), String.valueOf(tilPass.getError()));
        assertNull(UserPreference.getUserToken(settings));
    }

    @Test
    public void signUpLogsTheNewAccountIn() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.edtName)).setText("Citra");
        ((EditText) signup.findViewById(R.id.edtEmail)).setText("citra@briritor.example");
        ((EditText) signup.findViewById(R.id.edtPass)).setText("rahasia123");
        ((EditText) signup.findViewById(R.id.edtConfirmPass)).setText("rahasia124");
        // The confirmation differs from the password only in its last digit, so registration stops
        // and no token is saved.
        signup.findViewById(R.id.btnRegister).performClick();
        idle();
        assertNull(UserPreference.getUserToken(signup));

        ((EditText) signup.findViewById(R.id.edtConfirmPass)).setText("rahasia123");
        signup.findViewById(R.id.btnRegister).performClick();
        idle();

        assertTrue(UserPreference.getUserToken(signup) != null);
        assertEquals("Citra", UserPreference.getUserProfile(signup).getName());
        assertTrue(signup.isFinishing());
    }

    @Test
    public void passwordResetAnswersWithTheServersMessage() {
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        EditText email = forgot.findViewById(R.id.edtEmail);

        // No account exists for this address, so the message is toasted and the screen stays open.
        email.setText("siapa@briritor.example");
        forgot.findViewById(R.id.btnForgot).performClick();
        idle();
        assertEquals("Email belum terdaftar", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());

        email.setText("budi@briritor.example");
        forgot.findViewById(R.id.btnForgot).performClick();
        idle();
        // For a known address, the toast contains that address and the screen finishes.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("budi@briritor.example"));
        assertTrue(forgot.isFinishing());
    }
}
