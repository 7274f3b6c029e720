/*
 * Connects QuranLogDetailActivity's layout to its fields and clears them in unbind. Each view is
 * looked up by id under the source view, and a missing view or one of the wrong type throws. The
 * send button is also kept so its click listener, which calls sendListener, can be removed in
 * unbind. Binding can be undone only once.
 */
package com.briritor.app.views.quranlog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for QuranLogDetailActivity: the log's texts and status icon, and the send
 * button's click handler.
 */
public class QuranLogDetailActivity_ViewBinding implements Unbinder {
    private QuranLogDetailActivity target;
    private View viewBtnSend;

    @UiThread
    public QuranLogDetailActivity_ViewBinding(QuranLogDetailActivity target) {
        // With no root given, lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuranLogDetailActivity_ViewBinding(final QuranLogDetailActivity target, View source) {
        this.target = target;

        View view;
        target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
        target.txtTotalTilawah = Utils.findRequiredViewAsType(source, R.id.txtTotalTilawah, "field 'txtTotalTilawah'", TextView.class);
        // The field is named txStatus while the view id is txtStatus, so both names appear here.
        target.txStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txStatus'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtNoHalaman = Utils.findRequiredViewAsType(source, R.id.txtNoHalaman, "field 'txtNoHalaman'", TextView.class);
        target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
        // btnSend is both a field and a click target, so it is looked up once, cast to Button, and
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'sendListener'");
        target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread runs the
        // re-enable it posts after a handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendListener();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranLogDetailActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSurahName = null;
        target.txtTotalTilawah = null;
        target.txStatus = null;
        target.txtDate = null;
        target.txtTime = null;
        target.txtNoHalaman = null;
        target.txtDuration = null;
        target.btnSend = null;
        target.mToolbar = null;
        target.imgStatus = null;

        // Removing the listener drops its reference to the activity.
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
