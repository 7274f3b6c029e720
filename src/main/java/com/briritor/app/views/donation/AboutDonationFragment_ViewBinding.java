/*
 * Assigns AboutDonationFragment's txtAbout from the fragment's root view and throws if no TextView
 * with that id exists; unbind, callable once, nulls it again.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class AboutDonationFragment_ViewBinding implements Unbinder {
  private AboutDonationFragment target;

  public AboutDonationFragment_ViewBinding(AboutDonationFragment target, View source) {
    this.target = target;

    target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txtAbout, "field 'txtAbout'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutDonationFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAbout = null;
  }
}
