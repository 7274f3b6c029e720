/*
 * Attaches the four views of a download row (title, percentage text and two image views) to the
 * holder and clears them on unbind. The txtTitle field is found under the txTitle id. The first
 * unbind nulls the stored target, so calling it again throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadMurotalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingDownloadMurotalAdapter.MyViewHolder target;

  @UiThread
  public SettingDownloadMurotalAdapter$MyViewHolder_ViewBinding(
      SettingDownloadMurotalAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txtTitle'", TextView.class);
    target.txPercent = Utils.findRequiredViewAsType(source, R.id.txPercent, "field 'txPercent'", TextView.class);
    target.imgQuran = Utils.findRequiredViewAsType(source, R.id.imgQuran, "field 'imgQuran'", ImageView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingDownloadMurotalAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txPercent = null;
    target.imgQuran = null;
    target.imgDone = null;
  }
}
