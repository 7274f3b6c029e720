/*
 * Sets DoaListActivity's annotated view fields from the given root view and attaches its click
 * handlers, and in unbind clears both again. Each required view is looked up by id and cast to the
 * field's type. The three clickable views are kept in fields so their listeners can be removed
 * later.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DoaListActivity target;

  /**
   * These three views hold the click listeners; unbind needs them to detach the listeners.
   */
  private View view7f0a01df;

  private View view7f0a0807;

  private View view7f0a02a7;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * is called.
   */
  public DoaListActivity_ViewBinding(DoaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoaListActivity_ViewBinding(final DoaListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of a
    // different type, naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recyclerType, "field 'recyclerType'", RecyclerView.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerCategory'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // The same view fills the containerSearch field and carries the search click handler.
    view = Utils.findRequiredView(source, R.id.containerSearch, "field 'containerSearch' and method 'searchListener'");
    target.containerSearch = Utils.castView(view, R.id.containerSearch, "field 'containerSearch'", RelativeLayout.class);
    view7f0a01df = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts the search screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.txtTitleCategory = Utils.findRequiredViewAsType(source, R.id.txtTitleCategory, "field 'txtTitleCategory'", TextView.class);
    target.txtTimeline = Utils.findRequiredViewAsType(source, R.id.txtTimeline, "field 'txtTimeline'", TextView.class);
    target.shimmerDoaList = Utils.findRequiredViewAsType(source, R.id.shimmerDoaList, "field 'shimmerDoaList'", LinearLayout.class);
    target.shimmerDoaCategory = Utils.findRequiredViewAsType(source, R.id.shimmerDoaCategory, "field 'shimmerDoaCategory'", LinearLayout.class);
    // txtCategoryAll has no field on the activity; it is kept only in view7f0a0807 so its listener
    // can be cleared.
    view = Utils.findRequiredView(source, R.id.txtCategoryAll, "method 'allCategoryListener'");
    view7f0a0807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCategoryListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'createDoaListener'");
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createDoaListener();
      }
    });
  }

  @Override
  public void unbind() {
    DoaListActivity target = this.target;
    // A second unbind throws; target is set to null before the fields are cleared, so a later call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.recyclerType = null;
    target.recyclerCategory = null;
    target.mScroll = null;
    target.mToolbar = null;
    target.containerSearch = null;
    target.txtEmpty = null;
    target.containerRoot = null;
    target.divider = null;
    target.txtTitleCategory = null;
    target.txtTimeline = null;
    target.shimmerDoaList = null;
    target.shimmerDoaCategory = null;

    // Removing the listeners stops these views from referring back to the activity through the
    // click handlers.
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a0807.setOnClickListener(null);
    view7f0a0807 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
