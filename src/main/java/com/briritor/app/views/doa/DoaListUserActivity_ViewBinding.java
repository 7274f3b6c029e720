/*
 * Connects DoaListUserActivity's recycler, mScroll and mToolbar fields to the views with matching
 * ids and clears them again in unbind; a missing view, or one of another type, makes the
 * constructor throw.
 */
package com.briritor.app.views.doa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaListUserActivity_ViewBinding implements Unbinder {
  private DoaListUserActivity target;

  @UiThread
  public DoaListUserActivity_ViewBinding(DoaListUserActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoaListUserActivity_ViewBinding(DoaListUserActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoaListUserActivity target = this.target;
    // Guards against a second unbind, which throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mScroll = null;
    target.mToolbar = null;
  }
}
