/*
 * Finds MakhrajulActivity's root layout, toolbar and list by id and stores them in its fields.
 * unbind clears them and throws if run twice.
 */
package com.briritor.app.views.makhrajul;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MakhrajulActivity_ViewBinding implements Unbinder {
  private MakhrajulActivity target;

  public MakhrajulActivity_ViewBinding(MakhrajulActivity target) {
    // Uses the decor view as the root, so the layout must be inflated beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public MakhrajulActivity_ViewBinding(MakhrajulActivity target, View source) {
    this.target = target;

    // No class is given, so mainLayout is kept as a plain View with no cast check.
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MakhrajulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mainLayout = null;
    target.mToolbar = null;
    target.mRecycler = null;
  }
}
