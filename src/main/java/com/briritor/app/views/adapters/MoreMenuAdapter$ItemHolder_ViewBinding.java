/*
 * Connects a MoreMenuAdapter.ItemHolder to its menu tile layout. The constructor resolves five
 * views by id: the title, the "new" badge text, the icon, the icon's background container and the
 * ripple wrapper. unbind nulls all five fields and the target again.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.briritor.app.R;

public class MoreMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MoreMenuAdapter.ItemHolder target;

  @UiThread
  public MoreMenuAdapter$ItemHolder_ViewBinding(MoreMenuAdapter.ItemHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'txtNew'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    // The field imgContainer is filled from the view with id rlImgContainer, so the field name and
    // the id name differ.
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.rlImgContainer, "field 'imgContainer'", RelativeLayout.class);
    target.ripplebtn = Utils.findRequiredViewAsType(source, R.id.ripplebtn, "field 'ripplebtn'", MaterialRippleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtNew = null;
    target.imgContent = null;
    target.imgContainer = null;
    target.ripplebtn = null;
  }
}
