/*
 * Looks up the checkbox, name and count views of a category row by resource id. It stores them
 * into the holder's checkBox, categoryName and categoryCount fields, whose names differ from the
 * id names. Unbind nulls the target before clearing those fields, so it can succeed only once per
 * binding.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengCategoryCheckboxAdapter$KenclengCategoryCheckboxViewHolder_ViewBinding implements Unbinder {
  private KenclengCategoryCheckboxAdapter.KenclengCategoryCheckboxViewHolder target;

  @UiThread
  public KenclengCategoryCheckboxAdapter$KenclengCategoryCheckboxViewHolder_ViewBinding(
      KenclengCategoryCheckboxAdapter.KenclengCategoryCheckboxViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field rather than the id, because an error message for a missing
    // or wrong-class view reports it.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_category_item, "field 'checkBox'", CheckBox.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_item_name, "field 'categoryName'", TextView.class);
    target.categoryCount = Utils.findRequiredViewAsType(source, R.id.tv_category_item_count, "field 'categoryCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KenclengCategoryCheckboxAdapter.KenclengCategoryCheckboxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.categoryName = null;
    target.categoryCount = null;
  }
}
