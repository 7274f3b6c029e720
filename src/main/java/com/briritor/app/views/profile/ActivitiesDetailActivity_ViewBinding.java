/*
 * Connects ActivitiesDetailActivity's annotated fields to the views under a layout root and routes
 * clicks on btnAction to continueReading. The one-argument constructor uses the window's decor
 * view as that root. unbind clears every field it set and the click listener, and it may be called
 * only once.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ActivitiesDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view7f0a00a7;

  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so the layout and the fields must agree.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtPoin = Utils.findRequiredViewAsType(source, R.id.txtPoin, "field 'txtPoin'", TextView.class);
    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    target.txtTotalTilawah = Utils.findRequiredViewAsType(source, R.id.txtTotalTilawah, "field 'txtTotalTilawah'", TextView.class);
    target.txtNoHalaman = Utils.findRequiredViewAsType(source, R.id.txtNoHalaman, "field 'txtNoHalaman'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    view7f0a00a7 = Utils.findRequiredView(source, R.id.btnAction, "method 'continueReading'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled,
    // so a quick double tap opens the reader once.
    view7f0a00a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueReading();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTime = null;
    target.txtPoin = null;
    target.txtSurahName = null;
    target.txtTotalTilawah = null;
    target.txtNoHalaman = null;
    target.txtDuration = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the target activity.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
