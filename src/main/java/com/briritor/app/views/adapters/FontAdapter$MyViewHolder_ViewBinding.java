/*
 * Finds the font row's name text view by id and stores it in the holder's txtFontName field.
 * unbind sets that field and the holder reference back to null, and it throws if called a second
 * time.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class FontAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FontAdapter.MyViewHolder target;

  @UiThread
  public FontAdapter$MyViewHolder_ViewBinding(FontAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtFontName = Utils.findRequiredViewAsType(source, R.id.txtFontName, "field 'txtFontName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFontName = null;
  }
}
