/*
 * Wires the tag row's single text view into a TagAdapter holder and later clears it, so unbind
 * must follow construction exactly once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class TagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.MyViewHolder target;

  @UiThread
  public TagAdapter$MyViewHolder_ViewBinding(TagAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The required lookup throws an exception naming txtTag if the inflated layout lacks that id.
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txtTag, "field 'txtTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTag = null;
  }
}
