/*
 * Connects the activity's two @BindView fields to their views by id from a source view and clears
 * them on unbind.
 */
package com.briritor.app.views.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadMurotalDetailActivity_ViewBinding implements Unbinder {
  private SettingDownloadMurotalDetailActivity target;

  public SettingDownloadMurotalDetailActivity_ViewBinding(
      SettingDownloadMurotalDetailActivity target) {
    // The default source is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingDownloadMurotalDetailActivity_ViewBinding(
      SettingDownloadMurotalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingDownloadMurotalDetailActivity target = this.target;
    // Unbinding is one-shot; a second call throws because target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mtoolbar = null;
  }
}
