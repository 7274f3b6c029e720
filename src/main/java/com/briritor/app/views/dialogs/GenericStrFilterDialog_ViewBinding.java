/*
 * Binds the filter dialog's only view field, the RecyclerView with id filter_list, and clears it
 * in unbind, which throws if called a second time.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GenericStrFilterDialog_ViewBinding implements Unbinder {
  private GenericStrFilterDialog target;

  public GenericStrFilterDialog_ViewBinding(GenericStrFilterDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks filter_list or the view there is not a RecyclerView.
    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filterList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GenericStrFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
  }
}
