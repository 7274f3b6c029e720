/*
 * Connects a background row holder to its image view: the constructor finds photoIV in the row by
 * id and stores it on the holder, and unbind clears it.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BackgroundAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BackgroundAdapter.ItemHolder target;

  @UiThread
  public BackgroundAdapter$ItemHolder_ViewBinding(BackgroundAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.photoIV = Utils.findRequiredViewAsType(source, R.id.photoIV, "field 'photoIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundAdapter.ItemHolder target = this.target;
    // Target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIV = null;
  }
}
