/*
 * Connects ThemeHeaderAdapter holder fields to the views of whichever theme layout was inflated,
 * and nulls them on unbind. Some views are optional, so the same holder serves layouts that lack
 * them.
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

public class ThemeHeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ThemeHeaderAdapter.MyViewHolder target;

  @UiThread
  public ThemeHeaderAdapter$MyViewHolder_ViewBinding(ThemeHeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // The optional lookup leaves txtImageName null instead of failing when the layout has no such
    // id; imgType below works the same way.
    target.txtImageName = Utils.findOptionalViewAsType(source, R.id.txtImageName, "field 'txtImageName'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgType = Utils.findOptionalViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    // A plain lookup, so overlay is null in layouts without imgOverLay, which onBindViewHolder
    // checks before use.
    target.overlay = source.findViewById(R.id.imgOverLay);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeHeaderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtImageName = null;
    target.imgHeader = null;
    target.imgType = null;
    target.overlay = null;
  }
}
