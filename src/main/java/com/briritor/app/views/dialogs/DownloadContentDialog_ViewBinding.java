/*
 * Connects DownloadContentDialog's text and image fields to the inflated layout and routes three
 * controls to its handlers: the checkbox to checkListener, the later button to laterListener and
 * the download button to downloadListener. Required views that are missing or of the wrong type
 * make the constructor fail. The two buttons use DebouncingOnClickListener to drop rapid repeat
 * taps, while the checkbox forwards every state change. Each control is kept in its own field so
 * unbind can detach its listener; unbind then clears all fields and throws if called twice.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DownloadContentDialog_ViewBinding implements Unbinder {
    private DownloadContentDialog target;

    private View view7f0a048b;

    private View view7f0a00e2;

    private View view7f0a00c9;

    public DownloadContentDialog_ViewBinding(final DownloadContentDialog target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
        // The checkbox is found as a plain View and cast to CompoundButton, so a view of another
        // type fails at that cast.
        view = Utils.findRequiredView(source, R.id.mCheck, "method 'checkListener'");
        view7f0a048b = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkListener(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLater, "method 'laterListener'");
        view7f0a00e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.laterListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDownload, "method 'downloadListener'");
        view7f0a00c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadListener();
            }
        });
    }

    @Override
    public void unbind() {
        DownloadContentDialog target = this.target;
        // Clearing target on the first call makes any repeat unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are cleared first, then each control's listener is detached so no later
        // event reaches the dialog.
        target.txtTitle = null;
        target.txtSize = null;
        target.imgBanner = null;

        ((CompoundButton) view7f0a048b).setOnCheckedChangeListener(null);
        view7f0a048b = null;
        view7f0a00e2.setOnClickListener(null);
        view7f0a00e2 = null;
        view7f0a00c9.setOnClickListener(null);
        view7f0a00c9 = null;
    }
}
