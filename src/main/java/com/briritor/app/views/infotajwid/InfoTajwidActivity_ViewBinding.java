/*
 * Binds InfoTajwidActivity's four view fields by id from source, and unbind sets them back to
 * null. No listeners are attached, so only the target reference is kept. A missing id or wrong
 * view type throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.briritor.app.views.infotajwid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InfoTajwidActivity_ViewBinding implements Unbinder {
  private InfoTajwidActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public InfoTajwidActivity_ViewBinding(InfoTajwidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoTajwidActivity_ViewBinding(InfoTajwidActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoTajwidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecycler = null;
    target.lnMain = null;
    target.txtTitle = null;
  }
}
