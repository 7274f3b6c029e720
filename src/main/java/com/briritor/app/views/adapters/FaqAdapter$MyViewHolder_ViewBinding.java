/*
 * Looks up the FAQ row's title text view by id and stores it in the holder's FaqTV field. unbind
 * clears that field and the holder reference.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class FaqAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.MyViewHolder target;

  @UiThread
  public FaqAdapter$MyViewHolder_ViewBinding(FaqAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.FaqTV = Utils.findRequiredViewAsType(source, R.id.FaqTV, "field 'FaqTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FaqTV = null;
  }
}
