/*
 * A login dialog offering Google sign-in, email-and-password sign-in and an optional skip.
 * newInstance stores the skip flag in the arguments, and onCreate reads it back. View setup uses
 * the flag to show or hide the skip option, and starts on the Google panel with the other-login
 * panel hidden; two click handlers swap these panels. User actions go to an OnLoginListener taken
 * from the host on attach or given through setListener. Between onStart and onStop the dialog also
 * listens on EventBus for a sticky sign-in event that closes it.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Slider;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.adapters.LoginSliderAdapter;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.login.ForgotPassActivity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import me.relex.circleindicator.CircleIndicator3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends BaseDialogFragment {

    private static final String ALLOW_SKIP = "allow_skip";
    @BindView(R.id.loginLater)
    View loginLater;
    @BindView(R.id.loginGoogle)
    View loginGoogle;
    @BindView(R.id.loginOther)
    View loginOther;
    /**
     * Fields marked Nullable may be absent from the inflated layout. Each use of them is guarded
     * by a null check, and the handlers tied to them are marked Optional.
     */
    @BindView(R.id.edtEmail)
    @Nullable
    TextInputEditText edtEmail;
    @BindView(R.id.edtPass)
    @Nullable
    TextInputEditText edtPass;
    @BindView(R.id.slider)
    @Nullable
    ViewPager2 slider;
    @BindView(R.id.tilEmail)
    @Nullable
    TextInputLayout tilEmail;
    @BindView(R.id.tilPass)
    @Nullable
    TextInputLayout tilPass;
    @BindView(R.id.slider_indicator)
    @Nullable
    CircleIndicator3 sliderIndicator;
    /**
     * Every call on mListener is null-checked, so without a listener the buttons only close the
     * dialog or do nothing.
     */
    private OnLoginListener mListener;
    private LoadingDialog loadingDialog;
    private boolean allowSkip = false;

    public LoginDialog() {
        // DIALOG FRAGMENT
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sticky event posted while the dialog is stopped is still delivered when it registers
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments or without the key, allowSkip stays false and the skip option is
            // hidden.
            allowSkip = getArguments().getBoolean(ALLOW_SKIP, false);
        }
    }

    /**
     * Use this rather than the constructor, so the flag lives in the arguments Bundle, which is
     * restored when the fragment is recreated, while plain fields are not.
     */
    public static LoginDialog newInstance(boolean canSkip ) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ALLOW_SKIP, canSkip);
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.setArguments(bundle);
        return loginDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loginGoogle.setVisibility(View.VISIBLE);
        loginOther.setVisibility(View.GONE);
        loginLater.setVisibility(allowSkip ? View.VISIBLE : View.GONE);
        if (slider != null) {
            ArrayList<Slider> features = Dummy.featureList(mContext);
            LoginSliderAdapter sliderAdapter = new LoginSliderAdapter();
            sliderAdapter.addItems(features);
            slider.setAdapter(sliderAdapter);
            if (sliderIndicator != null) {
                sliderIndicator.setViewPager(slider);
            }
            slider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Posting defers rebinding all slider pages until after the page-selection
                    // callback returns.
                    slider.post(sliderAdapter::notifyDataSetChanged);
                }
            });
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back-key handler is installed only for a non-cancelable dialog. Back then opens
        // HomeActivity with CLEAR_TOP and SINGLE_TOP, which reuses an existing instance and
        // finishes the activities above it. The handler returns true so the key is consumed, and
        // other keys fall through.
        if (!isCancelable()) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent homeIntent = new Intent(mContext, HomeActivity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(homeIntent);
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_login_dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OnLoginListener leaves a listener set through setListener
        // in place, but onDetach clears it either way.
        if (context instanceof OnLoginListener) {
            mListener = (OnLoginListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    @OnTextChanged(value = {R.id.edtEmail, R.id.edtPass}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    @Optional
    void textWatchListener() {
        if (tilEmail != null) {
            tilEmail.setError(null);
        }
        if (tilPass != null) {
            tilPass.setError(null);
        }
    }

    @OnClick(R.id.btnSubmit)
    @Optional
    public void loginListener() {
        // Validation runs only when a listener and both fields exist; otherwise the click does
        // nothing.
        if (mListener != null && edtEmail != null && edtPass != null) {
            String emailStr = edtEmail.getText().toString().trim();
            String passStr = edtPass.getText().toString().trim();

            if (tilEmail != null) {
                tilEmail.setError(null);
            }

            // An empty or invalid email puts the error on the TextInputLayout if present, else on
            // the EditText itself, and returns before the password is checked.
            if (emailStr.length() == 0 || !Utils.isValidEmail(emailStr)) {
                if (tilEmail != null) {
                    tilEmail.setError(getString(R.string.error_invalid_email));
                } else {
                    edtEmail.setError(getString(R.string.error_invalid_email));
                }
                return;
            }

            if (tilPass != null) {
                tilPass.setError(null);
            }

            // The trimmed password needs at least 6 characters: "  abcde " trims to length 5 and
            // is rejected, while "abcdef" passes.
            if (passStr.length() <= 5) {
                if (tilPass != null) {
                    tilPass.setError(getString(R.string.error_invalid_password));
                } else {
                    edtPass.setError(getString(R.string.error_invalid_password));
                }
                return;
            }
            // The request carries the device UUID with the trimmed email and password. Afterwards
            // only the password field is cleared, and the dialog stays open.
            mListener.onLoginEmail(new LoginRequest(Utils.getUUID(mContext), emailStr, passStr));
            edtPass.setText("");
        }
    }

    @OnClick(R.id.btnLoginOther)
    public void showLoginGoogle() {
        loginOther.setVisibility(View.GONE);
        loginGoogle.setVisibility(View.VISIBLE);
    }

    public void hideDialog() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnLoginGoogle)
    public void googleListener() {
        if (mListener != null) {
            mListener.onLoginGoogle();
        }
        // The dialog is dismissed whether or not a listener is set.
        getDialog().dismiss();
    }

    @OnClick(R.id.btnLoginLater)
    public void skipLogin() {
        if (mListener != null) {
            mListener.onLoginLater();
        }
        getDialog().dismiss();
    }

    @OnClick(R.id.tvLoginOther)
    public void showloginOther() {
        loginGoogle.setVisibility(View.GONE);
        loginOther.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_forgot)
    @Optional
    public void forgotListener() {
        startActivity(new Intent(mContext, ForgotPassActivity.class));
    }

    @OnClick(R.id.tvTermCondition)
    @Optional
    public void showTermCondition() {
        startActivity(new Intent(mContext, TermConditionActivity.class));
    }

    @OnClick(R.id.tvPrivacyPolicy)
    @Optional
    public void showPrivacyPolicy() {
        Intent privacy = new Intent(mContext, TermConditionActivity.class);
        // The privacy policy reuses TermConditionActivity and selects its content through the
        // "extra_type" extra.
        privacy.putExtra("extra_type", TermConditionActivity.TYPE_PRIVACY_POLICY);
        startActivity(privacy);
    }

    public void setListener(OnLoginListener listener) {
        this.mListener = listener;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAuthenticationEvent(AuthenticationEvent event) {
        // Only SIGNIN events notify the listener and close the dialog, but every event received is
        // removed from sticky storage so it is not delivered again on the next registration.
        if (event.getAuthType() == AuthenticationEvent.SIGNIN) {
            if (mListener != null) {
                mListener.onLoginAfterRegister();
            }
            getDialog().dismiss();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    public interface OnLoginListener {
        void onLoginAfterRegister();

        void onLoginEmail(LoginRequest request);

        void onLoginGoogle();

        void onLoginLater();
    }

}
