/*
 * Asks the user to turn on prayer-time alerts, offering activate, later and close. The hosting
 * context must implement ActivationListener, which receives the activate choice. The firstInstall
 * argument decides whether activating counts as proceeding, and every dismissal that did not
 * proceed posts a HidePopupEvent.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.preference.UserPreference;

import org.greenrobot.eventbus.EventBus;

public class AzanActivateDialog extends BaseDialogFragment {

    public static final String ACTIVATION_SUCCESS = "activation_success";
    public static final String ACTIVATE_PRAYER = "activate_prayer";
    private static final String ARG_DATA = "DATA";
    private static final String TAG = "Azan_activate";
    private ActivationListener listener;
    private LoadingDialog loadingDialog;
    private boolean firstInstall = false;
    private boolean proceed = false;

    public static AzanActivateDialog newInstance(boolean data) {
        AzanActivateDialog dialog = new AzanActivateDialog();
        Bundle arg = new Bundle();
        arg.putBoolean(ARG_DATA, data);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting the host on attach makes a wrong host fail at once, with a message naming
            // it, rather than on the first tap.
            listener = (ActivationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ActivationListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstInstall = getArguments().getBoolean(ARG_DATA);
        }
    }

    @OnClick(R.id.btnActivate)
    void activateListener() {
        FirebaseAnalytics.getInstance(getActivity()).logEvent("ACTIVATE_PRAYER_START", null);
        // proceed is set before dismiss so that onDismiss already sees it. Only the first-install
        // case suppresses the HidePopupEvent; activating outside first install still posts it.
        if (firstInstall) {
            proceed = true;
        }
        getDialog().dismiss();
        if (listener != null) {
            listener.onActivate();
        }
    }

    @OnClick(R.id.btnLater)
    void laterListener() {
        // Choosing later still sets the reminder preference to true and tells the user so with a
        // toast.
        UserPreference.setReminderPrayerOn(getActivity(), true);
        showToastLong(getString(R.string.activate_prayer_time_reminder));
        getDialog().dismiss();
    }

    @OnClick(R.id.imgClose)
    void closeListener() {
        getDialog().dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal path reaches this check, including later and close.
        if (!proceed) {
            EventBus.getDefault().post(new HidePopupEvent(3, true));
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_azan_activate_dialog;
    }

    public interface ActivationListener {

        void onActivate();
    }
}
