/*
 * Fills WofOtherActivity's toolbar, list and containerEmpty from a root view and nulls them in
 * unbind.
 */
package com.briritor.app.views.wof;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class WofOtherActivity_ViewBinding implements Unbinder {
  private WofOtherActivity target;

  public WofOtherActivity_ViewBinding(WofOtherActivity target) {
    // Searches the activity's whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WofOtherActivity_ViewBinding(WofOtherActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // containerEmpty must be a LinearLayout in the layout, or the cast throws
    // IllegalStateException naming the field.
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WofOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws since target is already null.
    this.target = null;

    target.mToolbar = null;
    target.mRecycler = null;
    target.containerEmpty = null;
  }
}
