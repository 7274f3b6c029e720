/*
 * Binds CreateTarikhFragment's spinner, two text fields and publish button from a source view.
 * Spinner selections go to spinnerMonthListener, and clicks on publish and close go to
 * submitListener and closeListener. The three views with listeners are kept so unbind can detach
 * them after clearing the fragment's fields; unbind may run only once.
 */
package com.briritor.app.views.hijricalendar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class CreateTarikhFragment_ViewBinding implements Unbinder {
  private CreateTarikhFragment target;

  private View view7f0a06bc;

  private View view7f0a00f5;

  private View view7f0a0339;

  @UiThread
  public CreateTarikhFragment_ViewBinding(final CreateTarikhFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spinnerMonth, "field 'mSpinner' and method 'spinnerMonthListener'");
    target.mSpinner = Utils.castView(view, R.id.spinnerMonth, "field 'mSpinner'", Spinner.class);
    view7f0a06bc = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam casts the AdapterView argument to Spinner for the handler; only the position
        // is passed on, and the row view and id are dropped.
        target.spinnerMonthListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerMonthListener", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'submitListener'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitListener();
      }
    });
    // imgClose has no fragment field; it is looked up only to attach closeListener.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeListener'");
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTarikhFragment target = this.target;
    // A null target means unbind already ran, and a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.edtTitle = null;
    target.edtDesc = null;
    target.btnPublish = null;

    ((AdapterView<?>) view7f0a06bc).setOnItemSelectedListener(null);
    view7f0a06bc = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
  }
}
