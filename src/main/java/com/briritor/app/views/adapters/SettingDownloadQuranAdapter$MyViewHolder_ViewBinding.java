/*
 * Connects the five row views of the Quran download adapter's view holder to its fields and clears
 * them on unbind. Each view is required, so a missing id fails as soon as a holder is created.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadQuranAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingDownloadQuranAdapter.MyViewHolder target;

  @UiThread
  public SettingDownloadQuranAdapter$MyViewHolder_ViewBinding(
      SettingDownloadQuranAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Field and id names differ: txtTitle comes from txTitle, and mProgress comes from
    // R.id.progressBar.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txtTitle'", TextView.class);
    target.txPercent = Utils.findRequiredViewAsType(source, R.id.txPercent, "field 'txPercent'", TextView.class);
    target.imgQuran = Utils.findRequiredViewAsType(source, R.id.imgQuran, "field 'imgQuran'", ImageView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDownloadQuranAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txPercent = null;
    target.imgQuran = null;
    target.imgDownload = null;
    target.mProgress = null;
  }
}
