/*
 * Binds HomeProfileFragment's three toolbar views from the inflated layout and sends clicks on the
 * log icon to logToolbarListener through a debouncing listener. unbind() nulls the fields and
 * detaches that listener, and a second call throws.
 */
package com.briritor.app.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class HomeProfileFragment_ViewBinding implements Unbinder {
  private HomeProfileFragment target;

  /**
   * Kept separately so that unbind() can still remove the listener after the fragment's
   * imgLogToolbar field is nulled.
   */
  private View imgLogToolbarView;

  public HomeProfileFragment_ViewBinding(final HomeProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLogToolbar, "field 'imgLogToolbar' and method 'logToolbarListener'");
    target.imgLogToolbar = Utils.castView(view, R.id.imgLogToolbar, "field 'imgLogToolbar'", ImageView.class);
    imgLogToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logToolbarListener();
      }
    });
  }

  @Override
  public void unbind() {
    HomeProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above instead of dereferencing the
    // already-nulled imgLogToolbarView.
    this.target = null;

    target.mToolbar = null;
    target.txTitle = null;
    target.imgLogToolbar = null;

    imgLogToolbarView.setOnClickListener(null);
    imgLogToolbarView = null;
  }
}
