/*
 * Connects the prayer-time setting dialog's layout views to the dialog's fields and routes button
 * clicks to its methods, and unbind undoes that wiring. The constructor looks up each required
 * view by id in source and stores it on target. The four time buttons also get a click listener
 * each, and each listener calls the target method named after it, except tepatB, which calls
 * tepat. btnClose gets only a listener and no field. After one unbind call the binding is spent,
 * and a second call throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PrayerTimeSettingDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value here means the bindings have already been cleared.
   */
  private PrayerTimeSettingDialog target;

  /**
   * Click-listener views are kept in fields of their own so that unbind can detach their listeners
   * later.
   */
  private View tepatBView;

  private View min5BView;

  private View min10BView;

  private View min15BView;

  private View btnCloseView;

  public PrayerTimeSettingDialog_ViewBinding(final PrayerTimeSettingDialog target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, ButterKnife's findRequiredView fails with an error, and the
    // description string is what that error uses to name the field or method.
    view = Utils.findRequiredView(source, R.id.tepatB, "field 'tepatB' and method 'tepat'");
    target.tepatB = Utils.castView(view, R.id.tepatB, "field 'tepatB'", Button.class);
    tepatBView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // pending, so a fast double tap runs tepat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tepat();
      }
    });
    view = Utils.findRequiredView(source, R.id.min5B, "field 'min5B' and method 'min5B'");
    target.min5B = Utils.castView(view, R.id.min5B, "field 'min5B'", Button.class);
    min5BView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.min5B();
      }
    });
    view = Utils.findRequiredView(source, R.id.min10B, "field 'min10B' and method 'min10B'");
    target.min10B = Utils.castView(view, R.id.min10B, "field 'min10B'", Button.class);
    min10BView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.min10B();
      }
    });
    view = Utils.findRequiredView(source, R.id.min15B, "field 'min15B' and method 'min15B'");
    target.min15B = Utils.castView(view, R.id.min15B, "field 'min15B'", Button.class);
    min15BView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.min15B();
      }
    });
    // These three views are fields only and have no listener, so no extra view reference is kept
    // for them.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // btnClose is bound only to closeListener and is never assigned to a target field.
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
    PrayerTimeSettingDialog target = this.target;
    // Guards against a second unbind, since the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields stops the dialog from holding views after unbind.
    target.tepatB = null;
    target.min5B = null;
    target.min10B = null;
    target.min15B = null;
    target.mRecycler = null;
    target.txtTitle = null;
    target.txtTime = null;

    // Each listener captures target, so each one is removed before its view reference is dropped.
    tepatBView.setOnClickListener(null);
    tepatBView = null;
    min5BView.setOnClickListener(null);
    min5BView = null;
    min10BView.setOnClickListener(null);
    min10BView = null;
    min15BView.setOnClickListener(null);
    min15BView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
