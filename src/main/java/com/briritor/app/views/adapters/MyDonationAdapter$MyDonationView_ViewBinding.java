/*
 * Connects a MyDonationAdapter.MyDonationView to its layout by filling imageInfaq from iv_donation
 * and infaqName from tx_donation. unbind clears both fields and the target, so the holder can be
 * unbound only once.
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

public class MyDonationAdapter$MyDonationView_ViewBinding implements Unbinder {
  private MyDonationAdapter.MyDonationView target;

  @UiThread
  public MyDonationAdapter$MyDonationView_ViewBinding(MyDonationAdapter.MyDonationView target,
      View source) {
    this.target = target;

    target.imageInfaq = Utils.findRequiredViewAsType(source, R.id.iv_donation, "field 'imageInfaq'", ImageView.class);
    target.infaqName = Utils.findRequiredViewAsType(source, R.id.tx_donation, "field 'infaqName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDonationAdapter.MyDonationView target = this.target;
    // A repeated unbind hits this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageInfaq = null;
    target.infaqName = null;
  }
}
