/*
 * Connects the dialog's setting view to its setting() method through a debouncing click listener,
 * which ignores rapid repeat taps. unbind undoes this by dropping the target reference and the
 * listener.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class AdzanNotificationReminderDialog_ViewBinding implements Unbinder {
  private AdzanNotificationReminderDialog target;

  private View view7f09054b;

  public AdzanNotificationReminderDialog_ViewBinding(final AdzanNotificationReminderDialog target,
      View source) {
    this.target = target;

    View view;
    // Both layouts returned by getResourceLayout must contain the setting id, because
    // findRequiredView fails when the id is missing.
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
  }
}
