/*
 * Finds the filter row's tvFilter text view by id and stores it in the holder's filter field.
 * unbind releases the holder and nulls the field. Because target is cleared first, a second unbind
 * sees null and throws IllegalStateException.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GenericStrFilterAdapter$GenericStrFilterView_ViewBinding implements Unbinder {
  private GenericStrFilterAdapter.GenericStrFilterView target;

  @UiThread
  public GenericStrFilterAdapter$GenericStrFilterView_ViewBinding(
      GenericStrFilterAdapter.GenericStrFilterView target, View source) {
    this.target = target;

    target.filter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericStrFilterAdapter.GenericStrFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
  }
}
