/*
 * Binds the activity's RecyclerView and Toolbar fields to views found by id, and unbind sets them
 * back to null. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.briritor.app.views.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadTafsirActivity_ViewBinding implements Unbinder {
  private SettingDownloadTafsirActivity target;

  public SettingDownloadTafsirActivity_ViewBinding(SettingDownloadTafsirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingDownloadTafsirActivity_ViewBinding(SettingDownloadTafsirActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingDownloadTafsirActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.toolbar = null;
  }
}
