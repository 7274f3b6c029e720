/*
 * Binds BookmarkDialog's list, namaET, noBookmarkLay, txtTitle and btnOk fields to the views found
 * under the given root. It routes btnOk clicks to tambahFolder and btnCancel clicks to btnCancel.
 * The two view fields of this binding exist so that unbind can remove both listeners after nulling
 * the dialog's fields, and unbind may run only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for BookmarkDialog: the folder list, the new-folder name field and the OK
 * and cancel handlers.
 */
public class BookmarkDialog_ViewBinding implements Unbinder {
    private BookmarkDialog target;
    private View viewBtnOk;
    private View viewBtnCancel;

    @UiThread
    public BookmarkDialog_ViewBinding(final BookmarkDialog target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.namaET = Utils.findRequiredViewAsType(source, R.id.namaET, "field 'namaET'", EditText.class);
        target.noBookmarkLay = Utils.findRequiredViewAsType(source, R.id.noBookmarkLay, "field 'noBookmarkLay'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // btnOk is both a field and a click source, so one lookup serves both: castView checks
        // that it is a Button for the field, and the plain view receives the listener.
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'tambahFolder'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tambahFolder();
            }
        });
        // The cancel button has no field on the dialog; it is kept here only so unbind can reach
        // it.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookmarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.namaET = null;
        target.noBookmarkLay = null;
        target.txtTitle = null;
        target.btnOk = null;

        // Each listener captures the dialog, so removing them keeps the buttons from holding the
        // dialog after unbind.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
