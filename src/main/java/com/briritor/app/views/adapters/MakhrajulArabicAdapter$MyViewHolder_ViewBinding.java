/*
 * Looks up the single Arabic letter image in an item view and stores it in the holder, then clears
 * it on unbind. The lookup throws when the id is missing or the view is not an ImageView, and a
 * second unbind throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MakhrajulArabicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MakhrajulArabicAdapter.MyViewHolder target;

  public MakhrajulArabicAdapter$MyViewHolder_ViewBinding(MakhrajulArabicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgArabic = Utils.findRequiredViewAsType(source, R.id.imgArabic, "field 'imgArabic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MakhrajulArabicAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArabic = null;
  }
}
