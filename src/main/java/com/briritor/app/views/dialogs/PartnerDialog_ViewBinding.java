/*
 * Assigns PartnerDialog's txtTitle, txtDesc and imgLogo from the given root and routes btnUrl
 * clicks to urlListener. unbind may run only once; it nulls those fields and removes the listener.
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
 * Butter Knife binding for PartnerDialog: the title, description and logo fields and the link
 * button's click handler.
 */
public class PartnerDialog_ViewBinding implements Unbinder {
  private PartnerDialog target;

  /**
   * Held only so unbind can detach the click listener, since the dialog has no field for this
   * button.
   */
  private View btnUrl;

  @UiThread
  public PartnerDialog_ViewBinding(final PartnerDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnUrl, "method 'urlListener'");
    btnUrl = view;
    // Debounced, so taps that arrive before the main thread handles the first are ignored and
    // urlListener runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.urlListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.imgLogo = null;

    // The listener captures the dialog, so removing it keeps the button from holding the dialog
    // after unbind.
    btnUrl.setOnClickListener(null);
    btnUrl = null;
  }
}
