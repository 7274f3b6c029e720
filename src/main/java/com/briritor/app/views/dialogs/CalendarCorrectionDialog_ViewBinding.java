/*
 * Wires CalendarCorrectionDialog's five offset radio buttons and its Hijri date label to views in
 * the inflated layout. Clicks on each radio button go to the matching setter, and clicks on the
 * close button go to closeListener. Each view with a click handler is also kept in a field so
 * unbind can remove its listener. unbind clears the dialog's view fields and the listeners, and
 * may be called only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class CalendarCorrectionDialog_ViewBinding implements Unbinder {
  private CalendarCorrectionDialog target;

  private View view2131363067;

  private View view2131363066;

  private View view2131364197;

  private View view2131363201;

  private View view2131363202;

  private View view2131361976;

  public CalendarCorrectionDialog_ViewBinding(final CalendarCorrectionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, and
    // castView throws when the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.min2RB, "field 'min2RB' and method 'setMin2RB'");
    target.min2RB = Utils.castView(view, R.id.min2RB, "field 'min2RB'", RadioButton.class);
    view2131363067 = view;
    // The debouncing listener drops further clicks until the main thread has processed the one it
    // just handled, so a fast double tap runs setMin2RB once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMin2RB();
      }
    });
    view = Utils.findRequiredView(source, R.id.min1RB, "field 'min1RB' and method 'setMin1RB'");
    target.min1RB = Utils.castView(view, R.id.min1RB, "field 'min1RB'", RadioButton.class);
    view2131363066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMin1RB();
      }
    });
    view = Utils.findRequiredView(source, R.id.zeroRB, "field 'zeroRB' and method 'setZeroRB'");
    target.zeroRB = Utils.castView(view, R.id.zeroRB, "field 'zeroRB'", RadioButton.class);
    view2131364197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setZeroRB();
      }
    });
    // Buttons are matched to setters by id, not by layout order: plus1RB calls setPlus1RB even
    // though the dialog declares setPlus2RB before it.
    view = Utils.findRequiredView(source, R.id.plus1RB, "field 'plus1RB' and method 'setPlus1RB'");
    target.plus1RB = Utils.castView(view, R.id.plus1RB, "field 'plus1RB'", RadioButton.class);
    view2131363201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlus1RB();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus2RB, "field 'plus2RB' and method 'setPlus2RB'");
    target.plus2RB = Utils.castView(view, R.id.plus2RB, "field 'plus2RB'", RadioButton.class);
    view2131363202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlus2RB();
      }
    });
    // The date label has no click handler, so only its field is bound and no view reference is
    // kept.
    target.hijriTV = Utils.findRequiredViewAsType(source, R.id.txtDateHijriah, "field 'hijriTV'", TextView.class);
    // The close button is bound for its click only; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeListener'");
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarCorrectionDialog target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.min2RB = null;
    target.min1RB = null;
    target.zeroRB = null;
    target.plus1RB = null;
    target.plus2RB = null;
    target.hijriTV = null;

    // Listeners are removed from the stored views so they no longer reference the dialog after
    // unbinding.
    view2131363067.setOnClickListener(null);
    view2131363067 = null;
    view2131363066.setOnClickListener(null);
    view2131363066 = null;
    view2131364197.setOnClickListener(null);
    view2131364197 = null;
    view2131363201.setOnClickListener(null);
    view2131363201 = null;
    view2131363202.setOnClickListener(null);
    view2131363202 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
  }
}
