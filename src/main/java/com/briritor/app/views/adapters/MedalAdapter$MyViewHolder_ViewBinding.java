/*
 * Wires a MedalAdapter.MyViewHolder to its item layout. The constructor finds the count text and
 * the icon image by id and stores them in the holder's fields. unbind releases them again, so each
 * binding can be unbound only once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MedalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.MyViewHolder target;

  @UiThread
  public MedalAdapter$MyViewHolder_ViewBinding(MedalAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txMore = Utils.findRequiredViewAsType(source, R.id.txMore, "field 'txMore'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txMore = null;
    target.imgContent = null;
  }
}
