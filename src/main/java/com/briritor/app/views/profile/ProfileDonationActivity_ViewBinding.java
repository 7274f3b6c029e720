/*
 * Butter Knife binding for ProfileDonationActivity's toolbar. The toolbar is found under the given
 * root, or under the window decor view by default, and one unbind call clears it.
 */
package com.briritor.app.views.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileDonationActivity_ViewBinding implements Unbinder {
  private ProfileDonationActivity target;

  public ProfileDonationActivity_ViewBinding(ProfileDonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileDonationActivity_ViewBinding(ProfileDonationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileDonationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field is cleared, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.mToolbar = null;
  }
}
