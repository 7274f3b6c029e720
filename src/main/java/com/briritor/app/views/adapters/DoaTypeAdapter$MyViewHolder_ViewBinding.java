/*
 * Finds the required TextView with id txtType in a DoaTypeAdapter.MyViewHolder's row and stores it
 * in the holder. unbind clears it, and a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DoaTypeAdapter.MyViewHolder target;

  @UiThread
  public DoaTypeAdapter$MyViewHolder_ViewBinding(DoaTypeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoaTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
  }
}
