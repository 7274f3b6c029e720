/*
 * Binds InformationDialog's txtDesc field to the TextView with that id in the source view and
 * clears it again in unbind, which throws if called a second time. No listeners are attached, so
 * there is nothing else to release.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InformationDialog_ViewBinding implements Unbinder {
  private InformationDialog target;

  @UiThread
  public InformationDialog_ViewBinding(InformationDialog target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
  }
}
