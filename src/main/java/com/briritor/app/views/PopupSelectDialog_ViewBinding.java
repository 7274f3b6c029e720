/*
 * ButterKnife binding for PopupSelectDialog's recycler. The constructor looks it up in the given
 * source view and throws if it is missing or of another type, and unbind sets it back to null.
 */
package com.briritor.app.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PopupSelectDialog_ViewBinding implements Unbinder {
  private PopupSelectDialog target;

  @UiThread
  public PopupSelectDialog_ViewBinding(PopupSelectDialog target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSelectDialog target = this.target;
    // target is nulled before the field, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
