/*
 * Connects a DzikirCountDialog to its inflated layout. The constructor looks up each required view
 * by id, assigns the dialog's fields, and attaches debouncing click listeners that call the
 * dialog's handlers. Each clickable view is also kept in a private field so that unbind can detach
 * its listener later. The four preset buttons all call clickPreload with the clicked view cast to
 * Button, while save and cancel call their no-argument handlers. unbind clears everything and may
 * run only once; a second call throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirCountDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private DzikirCountDialog target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View btn3timesView;

  private View btn33timesView;

  private View btn100timesView;

  private View btn1000timesView;

  private View btnSaveView;

  private View btnCancelView;

  public DzikirCountDialog_ViewBinding(final DzikirCountDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or if the view there is not of the requested type; the
    // quoted text names the field in that error.
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edtCount, "field 'edtCount'", EditText.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.mcard, "field 'mCard'", CardView.class);
    // This view backs both a field and a click method, so it is looked up once and then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn3times, "field 'btn3times' and method 'clickPreload'");
    target.btn3times = Utils.castView(view, R.id.btn3times, "field 'btn3times'", Button.class);
    btn3timesView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run clickPreload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before it is passed on; the name and
        // index arguments only label the error message.
        target.clickPreload(Utils.castParam(p0, "doClick", 0, "clickPreload", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn33times, "field 'btn33times' and method 'clickPreload'");
    target.btn33times = Utils.castView(view, R.id.btn33times, "field 'btn33times'", Button.class);
    btn33timesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreload(Utils.castParam(p0, "doClick", 0, "clickPreload", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn100times, "field 'btn100times' and method 'clickPreload'");
    target.btn100times = Utils.castView(view, R.id.btn100times, "field 'btn100times'", Button.class);
    btn100timesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreload(Utils.castParam(p0, "doClick", 0, "clickPreload", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1000times, "field 'btn1000times' and method 'clickPreload'");
    target.btn1000times = Utils.castView(view, R.id.btn1000times, "field 'btn1000times'", Button.class);
    btn1000timesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreload(Utils.castParam(p0, "doClick", 0, "clickPreload", 0, Button.class));
      }
    });
    // Save and cancel have no field in the dialog, so only the view reference is kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveListener'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelListener'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    DzikirCountDialog target = this.target;
    // A second unbind fails here; the local copy lets the dialog's fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields stops it from holding views of a layout it no longer shows.
    target.edtCount = null;
    target.mCard = null;
    target.btn3times = null;
    target.btn33times = null;
    target.btn100times = null;
    target.btn1000times = null;

    // Removing each listener also drops that anonymous listener's reference to the dialog.
    btn3timesView.setOnClickListener(null);
    btn3timesView = null;
    btn33timesView.setOnClickListener(null);
    btn33timesView = null;
    btn100timesView.setOnClickListener(null);
    btn100timesView = null;
    btn1000timesView.setOnClickListener(null);
    btn1000timesView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
