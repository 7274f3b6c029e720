/*
 * Finds the toolbar under the given root and stores it in ReportDonationActivity's mToolbar.
 * unbind clears it again and may run only once.
 */
package com.briritor.app.views.donation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ReportDonationActivity_ViewBinding implements Unbinder {
  private ReportDonationActivity target;

  public ReportDonationActivity_ViewBinding(ReportDonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDonationActivity_ViewBinding(ReportDonationActivity target, View source) {
    this.target = target;

    // Throws if no Toolbar with this id exists under source.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReportDonationActivity target = this.target;
    // target is already null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
