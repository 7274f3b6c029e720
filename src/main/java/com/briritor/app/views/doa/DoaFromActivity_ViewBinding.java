/*
 * Connects DoaFromActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each required view under source, casts it
 * to the field's type, and attaches debounced listeners that call backToProfile and reloadData.
 * References to the two clickable views are kept so unbind can remove their listeners after it
 * nulls the activity fields.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaFromActivity_ViewBinding implements Unbinder {
  private DoaFromActivity target;

  private View txtDoaEmptyView;

  private View btnReloadDoaView;

  public DoaFromActivity_ViewBinding(DoaFromActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DoaFromActivity_ViewBinding(final DoaFromActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // txtDoaEmpty is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.txtDoaEmpty, "field 'txtDoaEmpty' and method 'backToProfile'");
    target.txtDoaEmpty = Utils.castView(view, R.id.txtDoaEmpty, "field 'txtDoaEmpty'", TextView.class);
    txtDoaEmptyView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToProfile();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.infoReloadDoa = Utils.findRequiredViewAsType(source, R.id.infoReloadDoa, "field 'infoReloadDoa'", LinearLayout.class);
    // btnReloadDoa has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.btnReloadDoa, "method 'reloadData'");
    btnReloadDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    DoaFromActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mScroll = null;
    target.mToolbar = null;
    target.txtDoaEmpty = null;
    target.progressBar = null;
    target.infoReloadDoa = null;

    txtDoaEmptyView.setOnClickListener(null);
    txtDoaEmptyView = null;
    btnReloadDoaView.setOnClickListener(null);
    btnReloadDoaView = null;
  }
}
