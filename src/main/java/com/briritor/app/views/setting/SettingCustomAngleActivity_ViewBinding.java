/*
 * Fills the activity's two TextViews and its toolbar by id from a root view, by default the
 * window's decor view, and sets them back to null in unbind.
 */
package com.briritor.app.views.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingCustomAngleActivity_ViewBinding implements Unbinder {
  private SettingCustomAngleActivity target;

  public SettingCustomAngleActivity_ViewBinding(SettingCustomAngleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingCustomAngleActivity_ViewBinding(SettingCustomAngleActivity target, View source) {
    this.target = target;

    // Fails when binding if the view is missing or is not a TextView, so the layout must contain
    // these ids.
    target.subuhTV = Utils.findRequiredViewAsType(source, R.id.subuhTV, "field 'subuhTV'", TextView.class);
    target.isyaTV = Utils.findRequiredViewAsType(source, R.id.isyaTV, "field 'isyaTV'", TextView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingCustomAngleActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subuhTV = null;
    target.isyaTV = null;
    target.mtoolbar = null;
  }
}
