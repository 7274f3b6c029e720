/*
 * Connects ThemeFilterDialog's five annotated view fields to views found in the inflated layout
 * and clears them again in unbind. unbind may run only once, because a second call finds no target
 * and throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemeFilterDialog_ViewBinding implements Unbinder {
  private ThemeFilterDialog target;

  @UiThread
  public ThemeFilterDialog_ViewBinding(ThemeFilterDialog target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing from the layout or
    // the view has another type.
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recyclerDate, "field 'recyclerDate'", RecyclerView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recyclerType, "field 'recyclerType'", RecyclerView.class);
    target.containerType = Utils.findRequiredViewAsType(source, R.id.containerType, "field 'containerType'", LinearLayout.class);
    target.containerSort = Utils.findRequiredViewAsType(source, R.id.containerSort, "field 'containerSort'", LinearLayout.class);
    target.txtTitleOne = Utils.findRequiredViewAsType(source, R.id.txtTitleOne, "field 'txtTitleOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any further unbind sees
    // null and throws.
    this.target = null;

    target.recyclerDate = null;
    target.recyclerType = null;
    target.containerType = null;
    target.containerSort = null;
    target.txtTitleOne = null;
  }
}
