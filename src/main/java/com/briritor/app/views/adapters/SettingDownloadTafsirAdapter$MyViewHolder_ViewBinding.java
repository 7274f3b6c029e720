/*
 * Connects the four row views of the tafsir download adapter's view holder to its fields and
 * clears them on unbind. Each lookup is required, so a layout missing one of these ids fails when
 * the holder is built.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadTafsirAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingDownloadTafsirAdapter.MyViewHolder target;

  @UiThread
  public SettingDownloadTafsirAdapter$MyViewHolder_ViewBinding(
      SettingDownloadTafsirAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Field and id names differ: txtTitle comes from txTitle, and txtSubtitle comes from
    // txSubtitle.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txSubtitle, "field 'txtSubtitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDownloadTafsirAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubtitle = null;
    target.txtDescription = null;
    target.imgDownload = null;
  }
}
