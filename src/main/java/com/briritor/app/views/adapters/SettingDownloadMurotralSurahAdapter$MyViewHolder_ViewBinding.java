/*
 * Connects the row views of the surah download adapter's view holder to its fields. The
 * constructor looks up each view by id in the row's root view and stores it, and unbind clears the
 * fields again. Each lookup is required, so a row layout that lacks one of these ids fails when
 * the holder is built instead of leaving a null field.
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

public class SettingDownloadMurotralSurahAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingDownloadMurotralSurahAdapter.MyViewHolder target;

  @UiThread
  public SettingDownloadMurotralSurahAdapter$MyViewHolder_ViewBinding(
      SettingDownloadMurotralSurahAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every field is set here before the adapter's onBindViewHolder reads all six without null
    // checks. Note that mProgress is bound from R.id.progressBar.
    target.txtAyahNum = Utils.findRequiredViewAsType(source, R.id.txtAyahNum, "field 'txtAyahNum'", TextView.class);
    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    target.txPercent = Utils.findRequiredViewAsType(source, R.id.txPercent, "field 'txPercent'", TextView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDownloadMurotralSurahAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAyahNum = null;
    target.txtSurahName = null;
    target.txtTranslate = null;
    target.txPercent = null;
    target.imgDownload = null;
    target.mProgress = null;
  }
}
