/*
 * Connects BookmarkRenameDialog's title, name field and OK button to views found in the inflated
 * layout, and routes OK and Cancel clicks to ubah and btnCancel; unbind reverses all of it. The
 * Utils lookups fail with an exception naming the field or method if a required id is absent or
 * has the wrong type.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BookmarkRenameDialog_ViewBinding implements Unbinder {
  private BookmarkRenameDialog target;

  /**
   * Kept so unbind can remove the listener from the OK button.
   */
  private View view2131362027;

  /**
   * The Cancel button has no field on the dialog, so this reference is the only one kept for
   * unbinding.
   */
  private View view2131361970;

  public BookmarkRenameDialog_ViewBinding(final BookmarkRenameDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.namaET = Utils.findRequiredViewAsType(source, R.id.namaET, "field 'namaET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ubah'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ubah();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkRenameDialog target = this.target;
    // A second unbind throws rather than silently succeeding, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.namaET = null;
    target.btnOk = null;

    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
