/*
 * Fills the activity's RecyclerView and toolbar from a root view, by default the window's decor
 * view, and sets them back to null in unbind; the toolbar field is filled from the mToolbar id.
 */
package com.briritor.app.views.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadMurotalActivity_ViewBinding implements Unbinder {
  private SettingDownloadMurotalActivity target;

  public SettingDownloadMurotalActivity_ViewBinding(SettingDownloadMurotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingDownloadMurotalActivity_ViewBinding(SettingDownloadMurotalActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingDownloadMurotalActivity target = this.target;
    // Calling unbind twice fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.toolbar = null;
  }
}
