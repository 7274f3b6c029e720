/*
 * Binds the prayer time dialog's banner image, both date arrows, the Hijri and Gregorian date
 * texts and the recycler into the dialog's fields. Close button clicks go to closeListener through
 * a debounced listener. The close button is kept only as a View because the dialog has no field
 * for it; unbind nulls every bound field, removes that listener, and throws if it is called twice.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PrayerTimeDialog_ViewBinding implements Unbinder {
  private PrayerTimeDialog target;

  private View btnCloseView;

  public PrayerTimeDialog_ViewBinding(final PrayerTimeDialog target, View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.arrowNext = Utils.findRequiredViewAsType(source, R.id.arrowNext, "field 'arrowNext'", ImageView.class);
    target.arrowPrevious = Utils.findRequiredViewAsType(source, R.id.arrowPrevious, "field 'arrowPrevious'", ImageView.class);
    target.hijriTV = Utils.findRequiredViewAsType(source, R.id.txtDateHijriah, "field 'hijriTV'", TextView.class);
    target.masehiTV = Utils.findRequiredViewAsType(source, R.id.txtDateMasehi, "field 'masehiTV'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    // If the layout has no close button, this lookup throws, and the message names closeListener
    // as the member that needed it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeListener'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  public void unbind() {
    PrayerTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind call fails at the check above.
    this.target = null;

    target.imgBanner = null;
    target.arrowNext = null;
    target.arrowPrevious = null;
    target.hijriTV = null;
    target.masehiTV = null;
    target.mRecycler = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
