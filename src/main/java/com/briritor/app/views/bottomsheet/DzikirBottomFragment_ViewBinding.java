/*
 * Connects DzikirBottomFragment's mRecycler field to the RecyclerView with id mRecycler inside the
 * given view, and clears it again on unbind.
 */
package com.briritor.app.views.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirBottomFragment_ViewBinding implements Unbinder {
  private DzikirBottomFragment target;

  public DzikirBottomFragment_ViewBinding(DzikirBottomFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DzikirBottomFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
