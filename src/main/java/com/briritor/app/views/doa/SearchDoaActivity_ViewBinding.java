/*
 * Fills SearchDoaActivity's annotated view fields by looking up their ids under a root view, and
 * routes clicks on the reset image to resetListener. The one-argument constructor uses the
 * activity window's decor view as the root. A required view that is missing or of the wrong type
 * makes construction fail. unbind clears those fields and the click listener and can run only
 * once.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SearchDoaActivity_ViewBinding implements Unbinder {
  private SearchDoaActivity target;

  private View imgResetView;

  public SearchDoaActivity_ViewBinding(SearchDoaActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDoaActivity_ViewBinding(final SearchDoaActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'searchView'", EditText.class);
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyler'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.shimmerTop = Utils.findRequiredView(source, R.id.shimmerTop, "field 'shimmerTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.imgReset, "method 'resetListener'");
    imgResetView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so resetListener is not triggered
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetListener();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDoaActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.searchView = null;
    target.mRecyler = null;
    target.mScroll = null;
    target.emptyView = null;
    target.mToolbar = null;
    target.shimmerTop = null;

    imgResetView.setOnClickListener(null);
    imgResetView = null;
  }
}
