/*
 * Binds the three views of a dzikir menu row holder. The constructor looks each one up by id in
 * the row view and stores it in the holder's fields, and unbind clears them again.
 * Utils.findRequiredViewAsType fails if the id is missing or the view has another type.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DzikirMenuAdapter.ItemHolder target;

  @UiThread
  public DzikirMenuAdapter$ItemHolder_ViewBinding(DzikirMenuAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.namaTV = Utils.findRequiredViewAsType(source, R.id.namaTV, "field 'namaTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.mCard, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DzikirMenuAdapter.ItemHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.namaTV = null;
    target.imageIV = null;
    target.mCard = null;
  }
}
