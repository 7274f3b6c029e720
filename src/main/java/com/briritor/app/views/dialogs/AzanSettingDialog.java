/*
 * Lets the user choose how prayer-time alerts sound: silent, a short beep or the call to prayer.
 * Creating the view turns on the widget service, switches reminders off, resets every tracked
 * prayer to silent and requests notification permission through the event bus. Each choice stops
 * any preview, plays a new preview where there is one, saves the sound for all tracked prayers
 * with setAlarmSound, and restyles the three options so only one looks selected. Dismissal stops
 * the preview and logs the final choice, read back from prayer id 0.
 */
package com.briritor.app.views.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.MusicControl;
import com.briritor.app.helper.Utils;
import com.briritor.app.service.WidgetService;

import org.greenrobot.eventbus.EventBus;

public class AzanSettingDialog extends BaseDialogFragment {

    @BindView(R.id.ic_check_silent)
    ImageView icCheckSilent;
    @BindView(R.id.imgSilent)
    ImageView imgSilent;
    @BindView(R.id.txSilent)
    TextView txSilent;
    @BindView(R.id.ic_check_on)
    ImageView icCheckOn;
    @BindView(R.id.imgOn)
    ImageView imgOn;
    @BindView(R.id.txOn)
    TextView txBeep;
    @BindView(R.id.ic_check_loud)
    ImageView icCheckLoud;
    @BindView(R.id.imgLoud)
    ImageView imgLoud;
    @BindView(R.id.txLoud)
    TextView txAzan;

    private static final String DATA = "data";
    /**
     * from is passed unchanged as the first field of the RequestPermissionEvent.
     */
    private String from;

    public AzanSettingDialog() {
        // Required empty public constructor
    }

    public static AzanSettingDialog newInstance(String from) {
        AzanSettingDialog dialog = new AzanSettingDialog();
        Bundle arg = new Bundle();
        arg.putString(DATA, from);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString(DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These steps run every time the view is created, so a recreated dialog resets the sound
        // to silent and asks for permission again.
        UserPreference.setUserWidget(getContext(), true);
        Intent widget = new Intent(mContext, WidgetService.class);
        // ContextCompat uses startForegroundService from API 26 and plain startService below it.
        ContextCompat.startForegroundService(getContext(), widget);
        UserPreference.setReminderPrayerOn(getContext(), false);
        // The stored user location is posted as the event object itself, so subscribers to its
        // type receive it.
        EventBus.getDefault().post(UserPreference.getUserLocation(getContext()));
        setAlarmSound("diam");
        EventBus.getDefault().post(new RequestPermissionEvent(from, "Notification", null));
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The battery optimisation check runs only when the preference asks for it.
        if (UserPreference.isShowBgRestrictionDialog(mContext)) {
            Utils.checkBatteryOptimisationOption(requireActivity());
        }
        MusicControl.getInstance(getContext()).stopMusic();
        // Prayer id 0 stands for the whole choice because setAlarmSound writes the same option to
        // every tracked id. Both azan variants collapse to "azan", so the event name becomes, for
        // example, ACTIVATE_PRAYER_COMPLETE_AZAN, _BEEP or _DIAM.
        String sound = UserPreference.getAlarmSound(getContext(), 0);
        if (sound.equalsIgnoreCase("azan_shubuh") || sound.equalsIgnoreCase("azan_nasrullah")) {
            sound = "azan";
        }
        FirebaseAnalytics.getInstance(getActivity()).logEvent("ACTIVATE_PRAYER_COMPLETE_" + sound.toUpperCase(), null);
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btnSilent)
    void silentListener() {
        // Stopping first keeps a preview from an earlier choice from playing on after silent is
        // picked.
        MusicControl.getInstance(getContext()).stopMusic();
        setAlarmSound("diam");
        setTextAppearance(txSilent, R.style.TextAccent14SemiBoldNoSpacing);
        setTextAppearance(txBeep, R.style.TextSecondary14NoSpacing);
        setTextAppearance(txAzan, R.style.TextSecondary14NoSpacing);

        icCheckSilent.setVisibility(View.VISIBLE);
        icCheckOn.setVisibility(View.GONE);
        icCheckLoud.setVisibility(View.GONE);

        imgSilent.setBackgroundResource(R.drawable.bg_oval_primary);
        imgSilent.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        imgOn.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgOn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
        imgLoud.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgLoud.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
    }

    @OnClick(R.id.btnBeep)
    void beepListener() {
        MusicControl.getInstance(getContext()).stopMusic();
        // The previous preview is stopped before this one starts so the two do not overlap. The
        // beep plays from the app's raw resources on the music stream.
        MusicControl.getInstance(getContext()).playMusic(Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/beep"), AudioManager.STREAM_MUSIC);
        setAlarmSound("beep");
        setTextAppearance(txSilent, R.style.TextSecondary14NoSpacing);
        // The beep option uses the views bound from the txOn, imgOn and ic_check_on ids.
        setTextAppearance(txBeep, R.style.TextAccent14SemiBoldNoSpacing);
        setTextAppearance(txAzan, R.style.TextSecondary14NoSpacing);

        icCheckSilent.setVisibility(View.GONE);
        icCheckOn.setVisibility(View.VISIBLE);
        icCheckLoud.setVisibility(View.GONE);

        imgSilent.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgSilent.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
        imgOn.setBackgroundResource(R.drawable.bg_oval_primary);
        imgOn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        imgLoud.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgLoud.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
    }

    @OnClick(R.id.btnAzan)
    void azanListener() {
        MusicControl.getInstance(getContext()).stopMusic();
        // The preview always plays azan_nasrullah, while setAlarmSound stores azan_shubuh for id
        // 0.
        MusicControl.getInstance(getContext()).playMusic(Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/azan_nasrullah"), AudioManager.STREAM_MUSIC);
        setAlarmSound("azan");
        setTextAppearance(txSilent, R.style.TextSecondary14NoSpacing);
        setTextAppearance(txBeep, R.style.TextSecondary14NoSpacing);
        // The azan option uses the views bound from the txLoud, imgLoud and ic_check_loud ids.
        setTextAppearance(txAzan, R.style.TextAccent14SemiBoldNoSpacing);

        icCheckSilent.setVisibility(View.GONE);
        icCheckOn.setVisibility(View.GONE);
        icCheckLoud.setVisibility(View.VISIBLE);

        imgSilent.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgSilent.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
        imgOn.setBackgroundResource(R.drawable.bg_circle_unselected);
        imgOn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorIconUnselected), PorterDuff.Mode.SRC_IN);
        imgLoud.setBackgroundResource(R.drawable.bg_oval_primary);
        imgLoud.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorWhite), PorterDuff.Mode.SRC_IN);
    }

    private void setAlarmSound(String filename) {
        // Only ids 0, 2, 3, 4 and 5 are written; id 1 is not touched here.
        int[] prayerIds = {0, 2, 3, 4, 5};
        for (int id : prayerIds) {
            // For "azan", id 0 gets azan_shubuh and the other ids get azan_nasrullah. Any other
            // name, such as "diam" or "beep", is stored unchanged for all five ids.
            if (filename.equals("azan")) {
                if (id == 0) {
                    UserPreference.setAlarmSound(mContext, "azan_shubuh", id);
                } else {
                    UserPreference.setAlarmSound(mContext, "azan_nasrullah", id);
                }
            } else {
                UserPreference.setAlarmSound(mContext, filename, id);
            }
        }
    }

    @OnClick(R.id.btnDone)
    void doneListener() {
        getDialog().dismiss();
    }

    private void setTextAppearance(@NonNull TextView tx, int tvStyle) {
        // Below API 23 only the overload that takes a Context is available; from API 23 the
        // single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tx.setTextAppearance(getContext(), tvStyle);
        } else {
            tx.setTextAppearance(tvStyle);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_azan_setting_dialog;
    }

}
