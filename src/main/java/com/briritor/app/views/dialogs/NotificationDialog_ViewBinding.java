/*
 * Binds the two required views of a NotificationDialog, its description TextView and data
 * container LinearLayout, from the inflated layout, and clears them in unbind. Both lookups are
 * required, so a layout missing either id fails during construction. unbind throws if it is called
 * a second time.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  @UiThread
  public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.containerData, "field 'containerData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.containerData = null;
  }
}
