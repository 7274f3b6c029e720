/*
 * Connects HomeActivitiesFragment's recycler view and all-activities link to views found by id
 * under a root. It also puts click listeners on the link and the reload button that call
 * allActivities and clickReload. The two clicked views are kept so unbind can remove their
 * listeners after clearing the fragment's fields.
 */
package com.briritor.app.views.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class HomeActivitiesFragment_ViewBinding implements Unbinder {
  private HomeActivitiesFragment target;

  private View lnAllActivitiesView;

  private View btnReloadView;

  @UiThread
  public HomeActivitiesFragment_ViewBinding(final HomeActivitiesFragment target, View source) {
    this.target = target;

    target.recyclerActivitiesHome = Utils.findRequiredViewAsType(source, R.id.recyclerActivitiesHome, "field 'recyclerActivitiesHome'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lnAllActivities, "field 'lnAllActivities' and method 'allActivities'");
    target.lnAllActivities = view;
    lnAllActivitiesView = view;
    // Debouncing listener from ButterKnife drops repeated rapid clicks before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allActivities();
      }
    });
    // The reload button has no field on the fragment, so only this class holds its view.
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'clickReload'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivitiesFragment target = this.target;
    // Single use: after the first unbind, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerActivitiesHome = null;
    target.lnAllActivities = null;

    // Detaching the listeners stops later clicks from calling into the unbound fragment.
    lnAllActivitiesView.setOnClickListener(null);
    lnAllActivitiesView = null;

    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
