/*
 * Settings screen for prayer-time calculation that shows the stored choices and writes the user's
 * changes back through UserPreference. onResume calls setData, which first posts the stored
 * LocationUser on EventBus. While the activity is between onStart and onStop, that event returns
 * synchronously to setLocationUser. There, cekOtomatis rewrites the calculation preferences with a
 * fixed preset when automatic mode is on, before setData reads them into the labels. Switch
 * listeners persist each toggle, and the widget switch starts or stops WidgetService through
 * cekWidget, gated by firstLoad and by notification permission. Location and notification
 * permission flows loop back here through request codes 101, 102 and 105.
 */
package com.briritor.app.views.setting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.service.WidgetService;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.CurrentLocationDialog;
import com.briritor.app.views.dialogs.PrayerTimeDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnConfirmationListener so ConfirmationDialog results arrive in onConfirm, keyed by
 * the request code the dialog was created with.
 */
public class SettingAdzanActivity extends BaseActivity implements ConfirmationDialog.OnConfirmationListener {
    /**
     * Sender tag passed with location and notification requests, and the only "from" value
     * requestPermission accepts.
     */
    private static final String TAG = "settingAzan";
    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;
    @BindView(R.id.otomatisLay)
    LinearLayout otomatisLay;
    @BindView(R.id.otomatisSW)
    SwitchCompat otomatisSW;
    @BindView(R.id.metodeTV)
    TextView metodeTV;
    @BindView(R.id.mazhabTV)
    TextView mazhabTV;
    @BindView(R.id.angleTV)
    TextView angleTV;
    @BindView(R.id.imsakTV)
    TextView imsakTV;
    @BindView(R.id.seasonTV)
    TextView seasonTV;
    @BindView(R.id.koreksiTV)
    TextView koreksiTV;
    @BindView(R.id.altitudeSW)
    SwitchCompat altitudeSW;
    @BindView(R.id.altitudeTV)
    TextView altitudeTV;
    @BindView(R.id.widgetSW)
    SwitchCompat widgetSW;
    @BindView(R.id.kemenagTV)
    TextView kemenagTV;
    @BindView(R.id.lokasiTV)
    TextView lokasiTV;
    @BindView(R.id.azanDescTV)
    TextView azanDescTV;
    /**
     * Theme preference read once in onCreate; 1 selects AppTheme_Dialog for the pickers, and any
     * other value selects AppTheme_Dialog_Dark.
     */
    private int themeColor;
    /**
     * Padding in pixels for each picker title, converted once from 20 dp in onCreate.
     */
    private int paddingDialogTitle;
    /**
     * True until the end of onCreate; a cekWidget call made while it is set only clears it. This
     * keeps the startup setChecked on widgetSW from starting or stopping WidgetService.
     */
    private boolean firstLoad = true;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_setting_adzan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mtoolbar);
        mtoolbar.setNavigationOnClickListener(view -> finish());
        // Runs before the otomatisSW listener is attached, so the setChecked inside cekOtomatis
        // stores nothing here, although with automatic mode on the preset is still written into
        // preferences. The stored location must be non-null, because setLocationUser dereferences
        // it.
        setLocationUser(UserPreference.getUserLocation(mContext));
        themeColor = UserPreference.getTheme(this);
        paddingDialogTitle = Utils.dpToPx(this, 20);

        otomatisSW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreference.setUserHitungOtomatis(mContext, isChecked);
                // setChecked on a CompoundButton notifies only on a real change, so cekOtomatis
                // setting this same switch to the stored value does not re-enter this listener.
                cekOtomatis();
            }
        });

        // ALTITUDE
        altitudeSW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPreference.setIncludeAltitude(mContext, isChecked);
                updateWidget();
            }
        });
        // The listener is attached first, so if the stored value differs from the switch's state,
        // this call saves it again and refreshes the widget once. EventBus is not registered yet,
        // so the posted location is not received by this activity.
        altitudeSW.setChecked(UserPreference.getIncludeAltitude(mContext));

        widgetSW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the widget on without notification permission is refused.
                // setChecked(false) re-enters this listener with false, which stores false and
                // runs cekWidget; then the reminder flag is set and permission is requested.
                if (isChecked && !Utils.allowDisplayNotification(mContext)) {
                    buttonView.setChecked(false);
                    UserPreference.setReminderNotificationRequest(mContext, true);
                    requestNotification(TAG);
                } else {
                    UserPreference.setUserWidget(mContext, isChecked);
                    cekWidget();
                }
            }
        });
        // Only the displayed state is forced off when notifications are not allowed; the stored
        // widget preference is left unchanged.
        boolean isUserWidget = UserPreference.getUserWidget(mContext);
        if (isUserWidget && !Utils.allowDisplayNotification(mContext)) {
            isUserWidget = false;
        }
        // A change here fires the listener while firstLoad is still set, so the widget preference
        // is saved again without touching WidgetService. Clearing firstLoad next covers the case
        // where no listener fired.
        widgetSW.setChecked(isUserWidget);
        firstLoad = false;
    }

    @Override
    protected void requestNotification(String from) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe(granted -> {
                if (granted) {
                    UserPreference.setUserWidget(mContext, true);
                    cekWidget();
                } else if (UserPreference.isReminderNotificationRequest(this)) {
                    // Worked example: the first denial reads 0, stores 1 and shows the dialog with
                    // a null positive label. The second reads 1, stores 2 and labels the positive
                    // button open_setting, which onConfirm turns into opening the app's
                    // notification settings.
                    int count = UserPreference.getNotificationRequestCount(SettingAdzanActivity.this);
                    UserPreference.setNotificationRequestCount(this, count + 1);
                    String positive = null;
                    count += 1;
                    if (count >= 2)
                        positive = SettingAdzanActivity.this.getString(R.string.open_setting);
                    ConfirmationDialog.newInstance(105,
                                    getString(R.string.info_permission_notification), positive)
                            .show(getBaseFragmentManager(), "dialog");
                }
            });
        }
    }

    @Override
    public void onConfirm(int requestCode) {
        if (requestCode == 102) {
            requestLocation("", TAG);
        } else if (requestCode == 105) {
            if (UserPreference.getNotificationRequestCount(this) < 2) {
                requestNotification(TAG);
            } else {
                Utils.openAppNotificationSettings(this);
            }
        }
    }

    @Override
    public void onCancel(int requestCode) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Labels are rebuilt from preferences on every resume, so values changed on the screens
        // started from here show on return.
        setData();
        // azanDescTV is shown only while Utils.isBackgroundRestricted reports true, checked 100 ms
        // after resume through a Handler on the current (main) looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                azanDescTV.setVisibility(Utils.isBackgroundRestricted(SettingAdzanActivity.this) ? View.VISIBLE : View.GONE);
            }
        }, 100);
    }

    /**
     * Posts the stored location so that subscribers recompute from it, this activity included
     * while registered, then asks Utils to refresh the widget.
     */
    private void updateWidget() {
        LocationUser lu = UserPreference.getUserLocation(mContext);
        EventBus.getDefault().post(lu);
        Utils.updateWidget(mContext);
    }

    private void setData() {
        // Runs first so that, through the posted event and cekOtomatis, an automatic-mode preset
        // is already stored when the labels below are read.
        updateWidget();
        // Method index 0 appends the stored Subuh and Isya angles as " (a° / b°)"; any other
        // method adds nothing.
        String detail = UserPreference.getUserHitungMetode(mContext) == 0 ?
                " ("
                        + UserPreference.getUserSudutSubuh(mContext) + "° / "
                        + UserPreference.getUserSudutIsya(mContext) + "°)" : "";
        // Each stored setting is used as an index into a string array, so it must lie within that
        // array's bounds or the lookup throws.
        metodeTV.setText(mContext.getResources().getStringArray(R.array.metode)[UserPreference.getUserHitungMetode(mContext)]
                + detail);
        seasonTV.setText(mContext.getResources().getStringArray(R.array.season)[UserPreference.getUserHitungSeason(mContext)]);
        mazhabTV.setText(mContext.getResources().getStringArray(R.array.perhitungan)[UserPreference.getUserHitungAshar(mContext)]);
        angleTV.setText(mContext.getResources().getStringArray(R.array.garis_lintang)[UserPreference.getUserHitungAngle(mContext)]);
        imsakTV.setText(getString(R.string.imsak_sebelum_subuh_fajr, UserPreference.getUserImsak(mContext)));

        // Correction entries 1 and 4 are left out, and a comma follows every other entry except
        // index 6. With seven entries, the automatic preset {2, 0, 3, 2, 0, 2, 2} prints
        // "2,3,2,2,2".
        int[] corrections = UserPreference.getUserHitungKoreksi(mContext);
        StringBuilder koreksi = new StringBuilder();
        for (int i = 0; i < corrections.length; i++) {
            if (i != 1 && i != 4) {
                koreksi.append(corrections[i]);
            }
            if (i != 6 && i != 1 && i != 4) {
                koreksi.append(",");
            }
        }
        koreksiTV.setText(koreksi.toString());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions to LocationUser and RequestPermissionEvent are live only between onStart
        // and onStop, which is also when updateWidget's post reaches this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @OnClick(R.id.lnLocation)
    public void settingLocation() {
        CurrentLocationDialog.newInstance(TAG).show(getBaseFragmentManager(), "CurrentLocationDialog");
    }

    @Subscribe
    public void setLocationUser(LocationUser locationUser) {
        if (loadingDialog != null) loadingDialog.hideDialog();
        kemenagTV.setText("KEMENAG " + locationUser.getKota());
        // Altitude is printed with two decimals in the default locale, so 7.5 shows as 7.50 or
        // 7,50 depending on that locale.
        String lokasi = String.format(
                "%s, %s (%.2f mdpl)",
                locationUser.getKota(),
                locationUser.getNegara(),
                locationUser.getAltitude());
        lokasiTV.setText(lokasi);
        cekOtomatis();
    }

    @Subscribe
    public void requestPermission(RequestPermissionEvent event) {
        // Only Location events sent with this screen's TAG are handled. A resolvable result, when
        // present, is started with request code 101 and finished in onActivityResult; without one,
        // a location request is made directly.
        if (event != null && TAG.equals(event.getFrom())) {
            if (event.getPermission().equals("Location")) {
                if (loadingDialog != null) loadingDialog.hideDialog();
                if (event.getResolvable() != null) {
                    try {
                        event.getResolvable().startResolutionForResult(SettingAdzanActivity.this, 101);
                    } catch (IntentSender.SendIntentException e) {
                    }
                } else {
                    requestLocation("", TAG);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 matches the resolution started in requestPermission; only RESULT_OK retries the
        // location request, and any other result ends the flow.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation("", TAG);
            }
        }
    }

    /**
     * With automatic mode on, the manual rows are hidden and kemenagTV is shown. Method 1,
     * corrections {2, 0, 3, 2, 0, 2, 2}, Ashar 0, angle 2, season 0 and imsak 10 then overwrite
     * whatever the user chose. With it off, only the views change and the stored values stay.
     */
    private void cekOtomatis() {
        if (UserPreference.getUserHitungOtomatis(mContext)) {
            kemenagTV.setVisibility(View.VISIBLE);
            otomatisLay.setVisibility(View.GONE);
            // Matches the stored flag, so when reached from the switch's own listener it causes no
            // second callback.
            otomatisSW.setChecked(true);
            UserPreference.setUserHitungMetode(mContext, 1);
            UserPreference.setUserHitungKoreksi(mContext, new int[]{2, 0, 3, 2, 0, 2, 2});
            UserPreference.setUserHitungAshar(mContext, 0);
            UserPreference.setUserHitungAngle(mContext, 2);
            UserPreference.setUserHitungSeason(mContext, 0);
            UserPreference.setUserImsak(mContext, 10);
        } else {
            kemenagTV.setVisibility(View.GONE);
            otomatisLay.setVisibility(View.VISIBLE);
            otomatisSW.setChecked(false);
        }
    }

    /**
     * Once firstLoad is clear, this starts WidgetService as a foreground service when the stored
     * widget flag is true, and stops it otherwise. ContextCompat uses startForegroundService on
     * Android 8 and above. The switch is synced to that flag first.
     */
    private void cekWidget() {
        if (firstLoad) {
            firstLoad = false;
        } else {
            Intent serviceIntent = new Intent(mContext, WidgetService.class);
            if (UserPreference.getUserWidget(mContext)) {
                widgetSW.setChecked(true);
                ContextCompat.startForegroundService(mContext, serviceIntent);
            } else {
                widgetSW.setChecked(false);
                stopService(serviceIntent);
            }
        }
    }

    @OnClick(R.id.rlMazhab)
    public void pilihMahzab() {
        int theme = themeColor == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        // A custom TextView title carries the toolbar title style and paddingDialogTitle on all
        // four sides.
        TextView title = new TextView(this);
        title.setPadding(paddingDialogTitle, paddingDialogTitle, paddingDialogTitle, paddingDialogTitle);
        title.setTextAppearance(this, R.style.AppTheme_TextToolbarTitle);
        title.setText(R.string.perhitungan_waktu_ashar_metode_hukum_perhitungan);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, theme);
        dialog.setCustomTitle(title)
                .setSingleChoiceItems(R.array.perhitungan, UserPreference.getUserHitungAshar(mContext), (dialog1, which) -> {
                    UserPreference.setUserHitungAshar(mContext, which);
                    dialog1.dismiss();
                    setData();
                });
        dialog.setNegativeButton(getString(R.string.batal), (dialog2, which) -> dialog2.dismiss());
        dialog.create().show();
    }

    @OnClick(R.id.rlFajr)
    public void pilihImsak() {
        int theme = themeColor == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        TextView title = new TextView(this);
        title.setPadding(paddingDialogTitle, paddingDialogTitle, paddingDialogTitle, paddingDialogTitle);
        title.setTextAppearance(this, R.style.AppTheme_TextToolbarTitle);
        title.setText(R.string.imsak);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, theme);
        List<String> items = new ArrayList<>();
        for (int i = 0; i <= 30; i++) {
            items.add(getString(R.string.in_minutes, i));
        }
        String[] temp = new String[items.size()];
        items.toArray(temp);
        dialog.setCustomTitle(title)
                .setSingleChoiceItems(temp, UserPreference.getUserImsak(mContext), (dialog1, which) -> {
                    UserPreference.setUserImsak(mContext, which);
                    dialog1.dismiss();
                    setData();
                });
        dialog.setNegativeButton(getString(R.string.batal), (dialog2, which) -> dialog2.dismiss());
        dialog.create().show();
    }

    @OnClick(R.id.rlAngle)
    public void pilihAngle() {
        int theme = themeColor == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        TextView title = new TextView(this);
        title.setPadding(paddingDialogTitle, paddingDialogTitle, paddingDialogTitle, paddingDialogTitle);
        title.setTextAppearance(this, R.style.AppTheme_TextToolbarTitle);
        title.setText(R.string.penyesuaian_garis_lintang_tinggi);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, theme);
        dialog.setCustomTitle(title)
                .setSingleChoiceItems(R.array.garis_lintang, UserPreference.getUserHitungAngle(mContext), (dialog1, which) -> {
                    UserPreference.setUserHitungAngle(mContext, which);
                    dialog1.dismiss();
                    setData();
                });
        dialog.setNegativeButton(getString(R.string.batal), (dialog2, which) -> dialog2.dismiss());
        dialog.create().show();
    }

    @OnClick(R.id.rlSeason)
    public void pilihSeason() {
        int theme = themeColor == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        TextView title = new TextView(this);
        title.setPadding(paddingDialogTitle, paddingDialogTitle, paddingDialogTitle, paddingDialogTitle);
        title.setTextAppearance(this, R.style.AppTheme_TextToolbarTitle);
        title.setText(R.string.waktu_musim_panas);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, theme);
        dialog.setCustomTitle(title)
                .setSingleChoiceItems(R.array.season, UserPreference.getUserHitungSeason(mContext), (dialog1, which) -> {
                    UserPreference.setUserHitungSeason(mContext, which);
                    dialog1.dismiss();
                    setData();
                });
        dialog.setNegativeButton(getString(R.string.batal), (dialog2, which) -> dialog2.dismiss());
        dialog.create().show();
    }

    @OnClick(R.id.lnManualCorrection)
    public void koreksiManual() {
        startActivity(new Intent(mContext, SettingKoreksiAdzanActivity.class));
    }

    @OnClick(R.id.lnMethodPrayerTimes)
    public void pilihMetode() {
        startActivity(new Intent(mContext, SettingMetodeHitungActivity.class));
    }

    @OnClick(R.id.azanSettingButton)
    public void settingAzan() {
        new PrayerTimeDialog().show(getBaseFragmentManager(), "PrayerTimeDialog");
    }

}
