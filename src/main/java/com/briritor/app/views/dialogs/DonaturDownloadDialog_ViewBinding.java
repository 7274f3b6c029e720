/*
 * Connects DonaturDownloadDialog's fields to views in the inflated layout and routes clicks on the
 * action button to acceptListener. The constructor fails fast, through findRequiredViewAsType and
 * findRequiredView, when a required view is absent or of the wrong type. Clicks go through a
 * DebouncingOnClickListener, which drops rapid repeat clicks so one tap cannot confirm twice. The
 * button is kept in a field so unbind can remove its listener; unbind then nulls every bound field
 * and may run only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;

public class DonaturDownloadDialog_ViewBinding implements Unbinder {
  private DonaturDownloadDialog target;

  private View view7f0a00a7;

  public DonaturDownloadDialog_ViewBinding(final DonaturDownloadDialog target, View source) {
    this.target = target;

    View view;
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", TextInputEditText.class);
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", TextInputEditText.class);
    target.spinnerDate = Utils.findRequiredViewAsType(source, R.id.spinnerDate, "field 'spinnerDate'", Spinner.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.containerDatePicker = Utils.findRequiredViewAsType(source, R.id.containerDatePicker, "field 'containerDatePicker'", LinearLayout.class);
    target.containerSpinner = Utils.findRequiredViewAsType(source, R.id.containerSpinner, "field 'containerSpinner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'acceptListener'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptListener();
      }
    });
  }

  @Override
  public void unbind() {
    DonaturDownloadDialog target = this.target;
    // Clearing target on the first call makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDateTo = null;
    target.edtDateFrom = null;
    target.spinnerDate = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.containerDatePicker = null;
    target.containerSpinner = null;

    // Removing the listener keeps the button from reaching the dialog after unbinding.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
