/*
 * Butter Knife binding that fills ProfileActivity's toolbar and title text from its layout and
 * clears both in unbind, which may run only once.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no explicit root, the window's decor view is searched, so the views can sit anywhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // The id toolbar_title fills the field txTitle.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txTitle = null;
  }
}
