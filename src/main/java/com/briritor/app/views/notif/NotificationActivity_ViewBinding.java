/*
 * Looks up the Message screen's six views under a given root and stores them in
 * NotificationActivity's fields. unbind sets them back to null and may run only once. No listeners
 * are attached.
 */
package com.briritor.app.views.notif;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.briritor.app.R;

/**
 * Binds the Message tab's toolbar, partner banner, tabs and pager.
 */
public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * There is no one-argument form here, so the caller must pass the root view, and that root must
   * already hold the layout.
   */
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    // The field toolbar is filled from the id mToolbar; the two names differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", RelativeLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.tabNotification = Utils.findRequiredViewAsType(source, R.id.tabNotification, "field 'tabNotification'", TabLayout.class);
    target.viewPagerContent = Utils.findRequiredViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.containerRoot = null;
    target.imgBanner = null;
    target.tabNotification = null;
    target.viewPagerContent = null;
  }
}
