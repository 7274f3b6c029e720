/*
 * Connects the premium info dialog's card and description views to its fields and makes the
 * continue button call lanjutListener. unbind clears those fields and the listener, and it may be
 * called once only.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PremiumInfoDialog_ViewBinding implements Unbinder {
  private PremiumInfoDialog target;

  private View btnLanjutView;

  public PremiumInfoDialog_ViewBinding(final PremiumInfoDialog target, View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing either id fails here rather than later in
    // onCreateView.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.mCard, "field 'mCard'", CardView.class);
    target.txPremiumDesc = Utils.findRequiredViewAsType(source, R.id.txPremiumDesc, "field 'txPremiumDesc'", TextView.class);
    // The continue button is bound to a method only, so the binding keeps just its view in order
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.btnLanjut, "method 'lanjutListener'");
    btnLanjutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lanjutListener();
      }
    });
  }

  @Override
  public void unbind() {
    PremiumInfoDialog target = this.target;
    // A second unbind throws, because the target reference was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields leaves the dialog with no references to the old view tree.
    target.mCard = null;
    target.txPremiumDesc = null;

    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;
  }
}
