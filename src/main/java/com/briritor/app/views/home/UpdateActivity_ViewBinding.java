/*
 * Wires the update screen's two buttons to UpdateActivity. The constructor finds both required
 * views and attaches debounced click listeners that call laterListener and nextListener. It keeps
 * each view so unbind can detach its listener. No activity field is set here, and a repeat unbind
 * throws IllegalStateException.
 */
package com.briritor.app.views.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View laterView;

  private View nextView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btnLater is absent, naming laterListener in the message.
    view = Utils.findRequiredView(source, R.id.btnLater, "method 'laterListener'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laterListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'nextListener'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextListener();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    laterView.setOnClickListener(null);
    laterView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
