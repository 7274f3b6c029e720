/*
 * Fills WofActivity's toolbar, tab layout and view pager from a root view and nulls them again in
 * unbind.
 */
package com.briritor.app.views.wof;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.google.android.material.tabs.TabLayout;

public class WofActivity_ViewBinding implements Unbinder {
  private WofActivity target;

  public WofActivity_ViewBinding(WofActivity target) {
    // Uses the activity's window decor as root, so the content view must be set first or a
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public WofActivity_ViewBinding(WofActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tabWof = Utils.findRequiredViewAsType(source, R.id.tabWof, "field 'tabWof'", TabLayout.class);
    target.viewPagerWof = Utils.findRequiredViewAsType(source, R.id.viewPagerWof, "field 'viewPagerWof'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WofActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mToolbar = null;
    target.tabWof = null;
    target.viewPagerWof = null;
  }
}
