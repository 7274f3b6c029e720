/*
 * Connects AlmsShareFragment to its layout. The constructor finds the banner image, the
 * description text and the action button in the inflated view and routes button taps to
 * actionListener; unbind reverses this.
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

public class AlmsShareFragment_ViewBinding implements Unbinder {
  private AlmsShareFragment target;

  private View btnAction;

  @UiThread
  public AlmsShareFragment_ViewBinding(final AlmsShareFragment target, View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'actionListener'");
    btnAction = view;
    // The debouncing listener collapses rapid repeat taps, so actionListener and its short-link
    // request run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlmsShareFragment target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.txtDesc = null;

    btnAction.setOnClickListener(null);
    btnAction = null;
  }
}
