/*
 * Connects a MetodeHitungAdapter.ItemHolder to its row layout. The constructor looks up the name
 * text, the description text and the radio button by id, and fails if one is missing or of another
 * type. unbind clears those three fields and the target, so a later unbind throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MetodeHitungAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MetodeHitungAdapter.ItemHolder target;

  @UiThread
  public MetodeHitungAdapter$ItemHolder_ViewBinding(MetodeHitungAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.namaTV = Utils.findRequiredViewAsType(source, R.id.namaTV, "field 'namaTV'", TextView.class);
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
    target.checkRD = Utils.findRequiredViewAsType(source, R.id.checkRD, "field 'checkRD'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetodeHitungAdapter.ItemHolder target = this.target;
    // The target is cleared before the fields, so the holder's views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTV = null;
    target.descTV = null;
    target.checkRD = null;
  }
}
