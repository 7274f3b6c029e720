/*
 * Connects MoreBottomFragment's three RecyclerView fields, its root LinearLayout and its top strip
 * ImageView to views with matching ids inside the given view, and nulls them on unbind.
 */
package com.briritor.app.views.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MoreBottomFragment_ViewBinding implements Unbinder {
  private MoreBottomFragment target;

  public MoreBottomFragment_ViewBinding(MoreBottomFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has another type, so the
    // layout must contain all five views.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerCommunity = Utils.findRequiredViewAsType(source, R.id.mRecyclerCommunity, "field 'mRecyclerCommunity'", RecyclerView.class);
    target.mRecyclerConfiguration = Utils.findRequiredViewAsType(source, R.id.mRecyclerConfiguration, "field 'mRecyclerConfiguration'", RecyclerView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
    target.imgTopStrip = Utils.findRequiredViewAsType(source, R.id.imgTopStrip, "field 'imgTopStrip'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreBottomFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRecyclerCommunity = null;
    target.mRecyclerConfiguration = null;
    target.containerRoot = null;
    target.imgTopStrip = null;
  }
}
