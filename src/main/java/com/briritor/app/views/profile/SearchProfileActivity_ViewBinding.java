/*
 * Connects SearchProfileActivity's fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and casts it to the field's type. It routes
 * debounced taps on txtTitle, txtSearch and btnInvite to openSearchWidget, searchListener and
 * inviteFriend. It keeps those three views so unbind can detach their listeners and null every
 * bound field.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SearchProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private SearchProfileActivity target;

  private View txtTitleView;

  private View txtSearchView;

  private View btnInviteView;

  /**
   * Uses the window's decor view as the lookup root, so it works only once the activity's content
   * view has been set.
   */
  public SearchProfileActivity_ViewBinding(SearchProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProfileActivity_ViewBinding(final SearchProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted description when the id is missing or has the
    // wrong type, rather than leaving a null field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle' and method 'openSearchWidget'");
    target.txtTitle = Utils.castView(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    txtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchWidget();
      }
    });
    target.txtAliasing = Utils.findRequiredViewAsType(source, R.id.txtTotalAliasing, "field 'txtAliasing'", TextView.class);
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyler'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "method 'searchListener'");
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "method 'inviteFriend'");
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProfileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.txtTitle = null;
    target.txtAliasing = null;
    target.mRecyler = null;
    target.mScroll = null;
    target.emptyView = null;
    target.mToolbar = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
