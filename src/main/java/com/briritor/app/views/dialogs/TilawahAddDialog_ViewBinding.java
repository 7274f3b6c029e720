/*
 * Binds the TilawahAddDialog view fields from the inflated layout and routes clicks on OK, delete
 * and cancel to addNewTilawah, deleteTilawah and cancelAddTilawah. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the dialog's view fields
 * and removes each click listener, and can run only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briritor.app.R;

public class TilawahAddDialog_ViewBinding implements Unbinder {
  private TilawahAddDialog target;

  private View btnOkView;
  private View btnDeleteView;
  private View btnCancelView;

  public TilawahAddDialog_ViewBinding(final TilawahAddDialog target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the layout lacks the required
    // view or it has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'addNewTilawah'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewTilawah();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", TextInputLayout.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'deleteTilawah'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteTilawah();
      }
    });
    // Cancel has no field in the dialog, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelAddTilawah'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAddTilawah();
      }
    });
  }

  @Override
  public void unbind() {
    TilawahAddDialog target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnOk = null;
    target.inputLayout = null;
    target.inputText = null;
    target.btnDelete = null;

    // Listeners are removed because they hold the dialog as target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
