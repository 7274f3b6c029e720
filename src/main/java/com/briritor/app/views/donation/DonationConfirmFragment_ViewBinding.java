/*
 * Binds DonationConfirmFragment's four view fields to views found by id under a given root, and
 * clears them again on unbind. Keeping a reference to the fragment lets unbind run exactly once.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationConfirmFragment_ViewBinding implements Unbinder {
  private DonationConfirmFragment target;

  @UiThread
  public DonationConfirmFragment_ViewBinding(DonationConfirmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.mAccount, "field 'mAccount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.donasiConfirm = Utils.findRequiredViewAsType(source, R.id.donasiConfirm, "field 'donasiConfirm'", Button.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.mCopy, "field 'mCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationConfirmFragment target = this.target;
    // A second unbind finds target already nulled and throws, so callers must unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccount = null;
    target.mName = null;
    target.donasiConfirm = null;
    target.mCopy = null;
  }
}
