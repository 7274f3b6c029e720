/*
 * Binds the five views of a prayer-sound row into a PrayerTimeSoundAdapter.ItemHolder and clears
 * them in unbind. The lookups are required, so a missing id or, for the typed ones, a wrong view
 * class fails when the binding is built. unbind can run once; a second call throws because the
 * target is already null.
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

public class PrayerTimeSoundAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PrayerTimeSoundAdapter.ItemHolder target;

  @UiThread
  public PrayerTimeSoundAdapter$ItemHolder_ViewBinding(PrayerTimeSoundAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txtPrayerTime = Utils.findRequiredViewAsType(source, R.id.txtPrayerTime, "field 'txtPrayerTime'", TextView.class);
    target.checkIV = Utils.findRequiredViewAsType(source, R.id.checkIV, "field 'checkIV'", ImageView.class);
    target.imgSpeaker = Utils.findRequiredViewAsType(source, R.id.imgSpeaker, "field 'imgSpeaker'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // containerIcon is fetched untyped because the holder only needs View methods such as
    // setBackgroundResource.
    target.containerIcon = Utils.findRequiredView(source, R.id.containerIcon, "field 'containerIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerTimeSoundAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any repeat call is caught by the check above.
    this.target = null;

    target.txtPrayerTime = null;
    target.checkIV = null;
    target.imgSpeaker = null;
    target.progressBar = null;
    target.containerIcon = null;
  }
}
