/*
 * Binds OneAyahDialog's five required views and its two buttons from the inflated layout.
 * btnLanjut calls continueReading and btnShare calls shareAyah. unbind clears the fields and
 * detaches both listeners.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class OneAyahDialog_ViewBinding implements Unbinder {
  private OneAyahDialog target;

  private View view7f0900a8;

  private View view7f0900d0;

  @UiThread
  public OneAyahDialog_ViewBinding(final OneAyahDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.mCheck, "field 'mCheck'", CheckBox.class);
    // The failure message names the method this button drives, since it has no field.
    view = Utils.findRequiredView(source, R.id.btnLanjut, "method 'continueReading'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareAyah'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because shareAyah takes it as a parameter.
        target.shareAyah(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneAyahDialog target = this.target;
    // A second unbind fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtArabic = null;
    target.txtLatin = null;
    target.txtTranslate = null;
    target.mCheck = null;

    // Both buttons came from required lookups, so they are not null-checked.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
