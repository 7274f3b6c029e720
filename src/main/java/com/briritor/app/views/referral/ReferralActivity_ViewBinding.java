/*
 * Stores the toolbar and recycler found under a given root in the activity's fields and clears
 * them in unbind. Only the two-argument constructor exists, so the caller chooses the root.
 */
package com.briritor.app.views.referral;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Binds ReferralActivity's toolbar and list.
 */
public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecyler, "field 'mRecyler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReferralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mToolbar = null;
    target.mRecyler = null;
  }
}
