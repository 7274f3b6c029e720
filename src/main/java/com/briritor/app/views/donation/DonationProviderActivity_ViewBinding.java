/*
 * Fills DonationProviderActivity's toolbar and recyclerView from the views with ids toolbar and
 * recyclerView, and unbind nulls them; each lookup throws if the view is missing or of the wrong
 * type.
 */
package com.briritor.app.views.donation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationProviderActivity_ViewBinding implements Unbinder {
  private DonationProviderActivity target;

  public DonationProviderActivity_ViewBinding(DonationProviderActivity target) {
    // Searches the window's decor view, so it must be created after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DonationProviderActivity_ViewBinding(DonationProviderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DonationProviderActivity target = this.target;
    // Only one unbind is allowed; the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
