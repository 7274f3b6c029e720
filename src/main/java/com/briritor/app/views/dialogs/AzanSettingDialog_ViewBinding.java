/*
 * Connects AzanSettingDialog to its layout. The constructor assigns the nine image and text fields
 * that show which sound option is selected and wires the silent, beep, azan and done buttons to
 * their handlers; unbind clears the same fields and listeners.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class AzanSettingDialog_ViewBinding implements Unbinder {
  private AzanSettingDialog target;

  private View btnSilent;

  private View btnBeep;

  private View btnAzan;

  private View btnDone;

  @UiThread
  public AzanSettingDialog_ViewBinding(final AzanSettingDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout must supply all nine views with these types.
    target.icCheckSilent = Utils.findRequiredViewAsType(source, R.id.ic_check_silent, "field 'icCheckSilent'", ImageView.class);
    target.imgSilent = Utils.findRequiredViewAsType(source, R.id.imgSilent, "field 'imgSilent'", ImageView.class);
    target.txSilent = Utils.findRequiredViewAsType(source, R.id.txSilent, "field 'txSilent'", TextView.class);
    target.icCheckOn = Utils.findRequiredViewAsType(source, R.id.ic_check_on, "field 'icCheckOn'", ImageView.class);
    target.imgOn = Utils.findRequiredViewAsType(source, R.id.imgOn, "field 'imgOn'", ImageView.class);
    // txBeep is bound to the txOn id, and further down txAzan is bound to txLoud, so the beep and
    // azan options use the layout's "on" and "loud" views.
    target.txBeep = Utils.findRequiredViewAsType(source, R.id.txOn, "field 'txBeep'", TextView.class);
    target.icCheckLoud = Utils.findRequiredViewAsType(source, R.id.ic_check_loud, "field 'icCheckLoud'", ImageView.class);
    target.imgLoud = Utils.findRequiredViewAsType(source, R.id.imgLoud, "field 'imgLoud'", ImageView.class);
    target.txAzan = Utils.findRequiredViewAsType(source, R.id.txLoud, "field 'txAzan'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSilent, "method 'silentListener'");
    btnSilent = view;
    // Taps go through a debouncing listener, so a rapid double tap on an option runs its handler
    // once instead of restarting the same preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.silentListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBeep, "method 'beepListener'");
    btnBeep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beepListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAzan, "method 'azanListener'");
    btnAzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.azanListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'doneListener'");
    btnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before it is cleared, so its view fields can still be nulled; a
    // second call throws because target is already null.
    AzanSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icCheckSilent = null;
    target.imgSilent = null;
    target.txSilent = null;
    target.icCheckOn = null;
    target.imgOn = null;
    target.txBeep = null;
    target.icCheckLoud = null;
    target.imgLoud = null;
    target.txAzan = null;

    // Removing the click listeners drops their references to the dialog so it can be released
    // along with its view.
    btnSilent.setOnClickListener(null);
    btnSilent = null;
    btnBeep.setOnClickListener(null);
    btnBeep = null;
    btnAzan.setOnClickListener(null);
    btnAzan = null;
    btnDone.setOnClickListener(null);
    btnDone = null;
  }
}
