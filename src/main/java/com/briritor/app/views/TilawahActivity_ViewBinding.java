/*
 * ButterKnife view binding for TilawahActivity: the constructor looks up each annotated field's
 * view by id in a source view and assigns it, and unbind sets those fields back to null. One
 * binding instance can be unbound once.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class TilawahActivity_ViewBinding implements Unbinder {
  private TilawahActivity target;

  public TilawahActivity_ViewBinding(TilawahActivity target) {
    // The window's decor view serves as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TilawahActivity_ViewBinding(TilawahActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.layerNoData = Utils.findRequiredViewAsType(source, R.id.layerNoData, "field 'layerNoData'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.txTitleMarker = Utils.findRequiredViewAsType(source, R.id.txTitleMarker, "field 'txTitleMarker'", TextView.class);
    target.recyclerMarker = Utils.findRequiredViewAsType(source, R.id.recyclerMarker, "field 'recyclerMarker'", RecyclerView.class);
    target.syncProgress = Utils.findRequiredViewAsType(source, R.id.syncProgress, "field 'syncProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    TilawahActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps no hold on the activity.
    this.target = null;

    target.mToolbar = null;
    target.imgBanner = null;
    target.layerNoData = null;
    target.mRecycler = null;
    target.txTitleMarker = null;
    target.recyclerMarker = null;
    target.syncProgress = null;
  }
}
