/*
 * Binds InvestCityListFragment's txtCity field from the given root view and clears it again in
 * unbind.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InvestCityListFragment_ViewBinding implements Unbinder {
  private InvestCityListFragment target;

  public InvestCityListFragment_ViewBinding(InvestCityListFragment target, View source) {
    this.target = target;

    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
  }

  @Override
  public void unbind() {
    InvestCityListFragment target = this.target;
    // Calling unbind a second time throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCity = null;
  }
}
