/*
 * Binds the location row's name TextView into its holder by id, and unbind clears it again. The
 * lookup throws if the id is missing or is not a TextView, and a second unbind throws
 * IllegalStateException.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LocationManualAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LocationManualAdapter.ItemHolder target;

  public LocationManualAdapter$ItemHolder_ViewBinding(LocationManualAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.namaTV = Utils.findRequiredViewAsType(source, R.id.namaTV, "field 'namaTV'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationManualAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTV = null;
  }
}
