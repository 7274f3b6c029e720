/*
 * Binds a GreetingTabFragment's list: the constructor finds mRecycler in source, failing if it is
 * absent or not a RecyclerView, and unbind clears it. A second unbind throws
 * IllegalStateException.
 */
package com.briritor.app.views.greeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GreetingTabFragment_ViewBinding implements Unbinder {
  private GreetingTabFragment target;

  public GreetingTabFragment_ViewBinding(GreetingTabFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GreetingTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
