/*
 * Connects SettingAdzanActivity to its layout. Each bound field is looked up by id and cast, and
 * each clickable row gets a debouncing listener that calls the matching activity method. The
 * constructor must run after the content view is set, because lookups search the given root and
 * fail on a missing or mistyped view. unbind reverses this once, nulling the fields and removing
 * the listeners; a second call throws.
 */
package com.briritor.app.views.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingAdzanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private SettingAdzanActivity target;
    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131362904;
    private View view2131363346;
    private View view2131363325;
    private View view2131363312;
    private View view2131363362;
    private View view2131362908;
    private View view2131362910;
    private View view2131361907;

    /**
     * Uses the window's decor view as the search root, so the whole content hierarchy is searched.
     */
    public SettingAdzanActivity_ViewBinding(SettingAdzanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingAdzanActivity_ViewBinding(final SettingAdzanActivity target, View source) {
        this.target = target;

        // Reused for each click target before its reference is stored in the matching field.
        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
        // the view has another type.
        target.azanDescTV = Utils.findRequiredViewAsType(source, R.id.azanDescTV, "field 'azanDescTV'", TextView.class);
        target.otomatisLay = Utils.findRequiredViewAsType(source, R.id.otomatisLay, "field 'otomatisLay'", LinearLayout.class);
        target.otomatisSW = Utils.findRequiredViewAsType(source, R.id.otomatisSW, "field 'otomatisSW'", SwitchCompat.class);
        target.metodeTV = Utils.findRequiredViewAsType(source, R.id.metodeTV, "field 'metodeTV'", TextView.class);
        target.koreksiTV = Utils.findRequiredViewAsType(source, R.id.koreksiTV, "field 'koreksiTV'", TextView.class);
        target.seasonTV = Utils.findRequiredViewAsType(source, R.id.seasonTV, "field 'seasonTV'", TextView.class);
        target.angleTV = Utils.findRequiredViewAsType(source, R.id.angleTV, "field 'angleTV'", TextView.class);
        target.imsakTV = Utils.findRequiredViewAsType(source, R.id.imsakTV, "field 'imsakTV'", TextView.class);
        target.mazhabTV = Utils.findRequiredViewAsType(source, R.id.mazhabTV, "field 'mazhabTV'", TextView.class);
        target.altitudeSW = Utils.findRequiredViewAsType(source, R.id.altitudeSW, "field 'altitudeSW'", SwitchCompat.class);
        target.altitudeTV = Utils.findRequiredViewAsType(source, R.id.altitudeTV, "field 'altitudeTV'", TextView.class);
        target.kemenagTV = Utils.findRequiredViewAsType(source, R.id.kemenagTV, "field 'kemenagTV'", TextView.class);
        target.lokasiTV = Utils.findRequiredViewAsType(source, R.id.lokasiTV, "field 'lokasiTV'", TextView.class);
        target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
        target.widgetSW = Utils.findRequiredViewAsType(source, R.id.widgetSW, "field 'widgetSW'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.lnLocation, "method 'settingLocation'");
        view2131362904 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // previous one, so a quick double tap runs settingLocation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingLocation();
            }
        });
        // The remaining rows follow the same pattern, each mapped to one click method of the
        // activity and kept in its own field for unbind.
        view = Utils.findRequiredView(source, R.id.rlMazhab, "method 'pilihMahzab'");
        view2131363346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilihMahzab();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlFajr, "method 'pilihImsak'");
        view2131363325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilihImsak();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAngle, "method 'pilihAngle'");
        view2131363312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilihAngle();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSeason, "method 'pilihSeason'");
        view2131363362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilihSeason();
            }
        });
        view = Utils.findRequiredView(source, R.id.lnManualCorrection, "method 'koreksiManual'");
        view2131362908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.koreksiManual();
            }
        });
        view = Utils.findRequiredView(source, R.id.lnMethodPrayerTimes, "method 'pilihMetode'");
        view2131362910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pilihMetode();
            }
        });
        view = Utils.findRequiredView(source, R.id.azanSettingButton, "method 'settingAzan'");
        view2131361907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingAzan();
            }
        });
    }

    @Override
    public void unbind() {
        SettingAdzanActivity target = this.target;
        // Reading target into a local first lets this check reject a second unbind before anything
        // is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on, so the
        // activity must not touch them after unbind.
        target.azanDescTV = null;
        target.otomatisLay = null;
        target.otomatisSW = null;
        target.metodeTV = null;
        target.koreksiTV = null;
        target.seasonTV = null;
        target.angleTV = null;
        target.imsakTV = null;
        target.mazhabTV = null;
        target.altitudeSW = null;
        target.altitudeTV = null;
        target.kemenagTV = null;
        target.lokasiTV = null;
        target.mtoolbar = null;
        target.widgetSW = null;

        // Listeners are removed before the stored references are dropped, so these views stop
        // calling into the activity.
        view2131362904.setOnClickListener(null);
        view2131362904 = null;

        view2131363346.setOnClickListener(null);
        view2131363346 = null;

        view2131363325.setOnClickListener(null);
        view2131363325 = null;

        view2131363312.setOnClickListener(null);
        view2131363312 = null;

        view2131363362.setOnClickListener(null);
        view2131363362 = null;

        view2131362908.setOnClickListener(null);
        view2131362908 = null;

        view2131362910.setOnClickListener(null);
        view2131362910 = null;

        view2131361907.setOnClickListener(null);
        view2131361907 = null;
    }
}
