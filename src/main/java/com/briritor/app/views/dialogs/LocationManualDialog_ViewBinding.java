/*
 * Binds LocationManualDialog's search field and recycler view to its fields, and routes clicks on
 * the close button to closeListener through a debouncing listener. unbind clears both fields and
 * detaches the button's listener, and it throws if called a second time.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LocationManualDialog_ViewBinding implements Unbinder {
  private LocationManualDialog target;

  private View btnCloseView;

  @UiThread
  public LocationManualDialog_ViewBinding(final LocationManualDialog target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // The close button has no field on the target, so btnCloseView is the only reference unbind
    // can use to remove its listener.
    View view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeListener'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationManualDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.mRecycler = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
