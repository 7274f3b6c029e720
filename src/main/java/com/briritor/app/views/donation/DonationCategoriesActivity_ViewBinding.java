/*
 * Connects DonationCategoriesActivity's annotated fields to views found by id under a source view,
 * then nulls them again on unbind. Each lookup is required, so a missing id or wrong type fails at
 * bind time rather than leaving a null field.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationCategoriesActivity_ViewBinding implements Unbinder {
  private DonationCategoriesActivity target;

  public DonationCategoriesActivity_ViewBinding(DonationCategoriesActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DonationCategoriesActivity_ViewBinding(DonationCategoriesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.list_category, "field 'listCategory'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'textEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.pb_search, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    DonationCategoriesActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listCategory = null;
    target.emptyView = null;
    target.textEmpty = null;
    target.progressBar = null;
  }
}
