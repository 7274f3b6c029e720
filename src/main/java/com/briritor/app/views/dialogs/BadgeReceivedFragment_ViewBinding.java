/*
 * Fills BadgeReceivedFragment's imgBadge, txtTitle and txtDesc fields from the given root view and
 * routes btnOk clicks to okListener; unbind reverses both by nulling the fields and removing the
 * listener.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for BadgeReceivedFragment: the badge image and texts, and the OK button's
 * click handler.
 */
public class BadgeReceivedFragment_ViewBinding implements Unbinder {
    private BadgeReceivedFragment target;
    private View viewBtnOk;

    @UiThread
    public BadgeReceivedFragment_ViewBinding(final BadgeReceivedFragment target, View source) {
        this.target = target;

        View view;
        target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        // btnOk is not a field of the fragment, so the view is kept here only to detach its
        // listener on unbind.
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'okListener'");
        viewBtnOk = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so one double tap does not run okListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgeReceivedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBadge = null;
        target.txtTitle = null;
        target.txtDesc = null;

        // The listener captures the fragment, so clearing it stops the button from keeping the
        // fragment reachable after unbind.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
