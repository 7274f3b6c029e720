/*
 * Connects TilawahkuDialog's view fields to the views in its layout, routes taps on the more link
 * to openMoreTilawah, and undoes both in unbind. Every lookup is required and fails when its id is
 * missing from the layout, and unbind may run only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class TilawahkuDialog_ViewBinding implements Unbinder {
  private TilawahkuDialog target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view7f0a0508;

  public TilawahkuDialog_ViewBinding(final TilawahkuDialog target, View source) {
    this.target = target;

    target.layerNoData = Utils.findRequiredViewAsType(source, R.id.layerNoData, "field 'layerNoData'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.panelMarker = Utils.findRequiredView(source, R.id.panelMarker, "field 'panelMarker'");
    target.mRecyclerMarker = Utils.findRequiredViewAsType(source, R.id.mRecyclerMarker, "field 'mRecyclerMarker'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.moreTilawahku, "field 'moreTilawahku' and method 'openMoreTilawah'");
    target.moreTilawahku = Utils.castView(view, R.id.moreTilawahku, "field 'moreTilawahku'", TextView.class);
    view7f0a0508 = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps does not open the
    // reading list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreTilawah();
      }
    });
  }

  @Override
  public void unbind() {
    TilawahkuDialog target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerNoData = null;
    target.mRecycler = null;
    target.imgBanner = null;
    target.panelMarker = null;
    target.mRecyclerMarker = null;
    target.moreTilawahku = null;

    view7f0a0508.setOnClickListener(null);
    view7f0a0508 = null;
  }
}
