/*
 * Connects ThemeTabFragment's annotated fields to views in its inflated layout and wires the
 * reload button to reloadData; unbind undoes both.
 */
package com.briritor.app.views.theme;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemeTabFragment_ViewBinding implements Unbinder {
  private ThemeTabFragment target;

  private View btnReloadView;

  public ThemeTabFragment_ViewBinding(final ThemeTabFragment target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has the wrong type.
    target.recyclerHeader = Utils.findRequiredViewAsType(source, R.id.recyclerHeader, "field 'recyclerHeader'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadData'");
    btnReloadView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeTabFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHeader = null;
    target.mScroll = null;
    target.infoReload = null;
    target.progressBar = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
