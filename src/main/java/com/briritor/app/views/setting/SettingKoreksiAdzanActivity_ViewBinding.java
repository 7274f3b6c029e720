/*
 * Binds the five offset TextViews and the toolbar of SettingKoreksiAdzanActivity to views found by
 * id, and unbind sets them back to null. The one-argument constructor uses the activity window's
 * decor view as the search root. Each lookup fails if its view is missing or has the wrong type.
 */
package com.briritor.app.views.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingKoreksiAdzanActivity_ViewBinding implements Unbinder {
  private SettingKoreksiAdzanActivity target;

  public SettingKoreksiAdzanActivity_ViewBinding(SettingKoreksiAdzanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingKoreksiAdzanActivity_ViewBinding(SettingKoreksiAdzanActivity target,
      View source) {
    this.target = target;

    target.subuhTV = Utils.findRequiredViewAsType(source, R.id.subuhTV, "field 'subuhTV'", TextView.class);
    target.dhuhurTV = Utils.findRequiredViewAsType(source, R.id.dhuhurTV, "field 'dhuhurTV'", TextView.class);
    target.asarTV = Utils.findRequiredViewAsType(source, R.id.asarTV, "field 'asarTV'", TextView.class);
    target.maghribTV = Utils.findRequiredViewAsType(source, R.id.maghribTV, "field 'maghribTV'", TextView.class);
    target.isyaTV = Utils.findRequiredViewAsType(source, R.id.isyaTV, "field 'isyaTV'", TextView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingKoreksiAdzanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.subuhTV = null;
    target.dhuhurTV = null;
    target.asarTV = null;
    target.maghribTV = null;
    target.isyaTV = null;
    target.mtoolbar = null;
  }
}
