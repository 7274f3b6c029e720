/*
 * Connects GreetingActivity's four view fields to their layout views and clears them again. The
 * constructor looks up each id under the given root, which is the window's decor view by default,
 * and fails with the field name in the message if a view is missing or has the wrong type.
 * unbind() nulls the fields and the stored target, so a second call throws IllegalStateException.
 */
package com.briritor.app.views.greeting;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;

public class GreetingActivity_ViewBinding implements Unbinder {
  private GreetingActivity target;

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.mTabs, "field 'mTabs'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager2.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabs = null;
    target.mPager = null;
    target.mProgress = null;
  }
}
