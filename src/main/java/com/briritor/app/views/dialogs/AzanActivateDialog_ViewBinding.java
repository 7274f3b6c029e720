/*
 * Connects AzanActivateDialog to its layout by finding the activate, later and close views and
 * forwarding their taps to activateListener, laterListener and closeListener. unbind detaches all
 * three listeners.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class AzanActivateDialog_ViewBinding implements Unbinder {
  private AzanActivateDialog target;

  private View btnActivate;

  private View btnLater;

  private View imgClose;

  @UiThread
  public AzanActivateDialog_ViewBinding(final AzanActivateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so all three views
    // must exist in it.
    view = Utils.findRequiredView(source, R.id.btnActivate, "method 'activateListener'");
    btnActivate = view;
    // Each click goes through a debouncing listener, so a rapid double tap gives a single call to
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLater, "method 'laterListener'");
    btnLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laterListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeListener'");
    imgClose = view;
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
    // A second unbind throws because target is already null. This binding assigns no view fields
    // on the dialog, so only the click listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnActivate.setOnClickListener(null);
    btnActivate = null;
    btnLater.setOnClickListener(null);
    btnLater = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
  }
}
