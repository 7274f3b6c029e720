/*
 * Finds the container, title, new label and icon views of a home menu row by resource id and
 * stores them into the holder's fields, and unbind sets those fields back to null. Unbind drops
 * its target before clearing, so a second unbind throws instead of running again.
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

import com.briritor.app.R;

public class HomeMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeMenuAdapter.ItemHolder target;

  @UiThread
  public HomeMenuAdapter$ItemHolder_ViewBinding(HomeMenuAdapter.ItemHolder target, View source) {
    this.target = target;

    // A row layout that lacks any of these ids fails here, when the holder is built, rather than
    // later when it is bound.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The quoted name in the error message must match the field.
    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'txtNew'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.txtTitle = null;
    target.txtNew = null;
    target.imgContent = null;
  }
}
