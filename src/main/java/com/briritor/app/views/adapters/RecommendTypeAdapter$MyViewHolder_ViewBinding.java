/*
 * Binds the single txType text view of a type chip into the holder and clears it on unbind. A
 * second unbind throws, because the first call nulls the stored target.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class RecommendTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendTypeAdapter.MyViewHolder target;

  @UiThread
  public RecommendTypeAdapter$MyViewHolder_ViewBinding(RecommendTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txType = Utils.findRequiredViewAsType(source, R.id.txType, "field 'txType'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txType = null;
  }
}
