/*
 * Connects HomeSearchDoaActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and attaches click handlers that call showAllTemplateDoa,
 * showAllDoa and clearKeyword. unbind reverses this by nulling those fields and removing the
 * listeners, and it may run only once per binding. The clickable views are kept in their own
 * fields so unbind can detach their listeners.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class HomeSearchDoaActivity_ViewBinding implements Unbinder {
  private HomeSearchDoaActivity target;

  private View txtTopAllView;
  private View txtBottomAllView;
  private View imgResetView;

  public HomeSearchDoaActivity_ViewBinding(HomeSearchDoaActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchDoaActivity_ViewBinding(final HomeSearchDoaActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is absent or of another type.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'searchView'", EditText.class);
    target.panelTop = Utils.findRequiredView(source, R.id.panelTop, "field 'panelTop'");
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recyclerTop, "field 'recyclerTop'", RecyclerView.class);
    target.recyclerBottom = Utils.findRequiredViewAsType(source, R.id.recyclerBottom, "field 'recyclerBottom'", RecyclerView.class);
    target.txtEmptyTop = Utils.findRequiredViewAsType(source, R.id.txtEmptyTop, "field 'txtEmptyTop'", TextView.class);
    target.txtEmptyBottom = Utils.findRequiredViewAsType(source, R.id.txtEmptyBottom, "field 'txtEmptyBottom'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitleDoa = Utils.findRequiredViewAsType(source, R.id.txtTitleDoa, "field 'txtTitleDoa'", TextView.class);
    target.progressBarTop = Utils.findRequiredViewAsType(source, R.id.progressBarTop, "field 'progressBarTop'", ProgressBar.class);
    target.progressBarBottom = Utils.findRequiredViewAsType(source, R.id.progressBarBottom, "field 'progressBarBottom'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.txtTopAll, "field 'txtTopAll' and method 'showAllTemplateDoa'");
    target.txtTopAll = Utils.castView(view, R.id.txtTopAll, "field 'txtTopAll'", TextView.class);
    txtTopAllView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllTemplateDoa();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBottomAll, "field 'txtBottomAll' and method 'showAllDoa'");
    target.txtBottomAll = Utils.castView(view, R.id.txtBottomAll, "field 'txtBottomAll'", TextView.class);
    txtBottomAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllDoa();
      }
    });
    // imgReset has no field and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.imgReset, "method 'clearKeyword'");
    imgResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyword();
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchDoaActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScroll = null;
    target.searchView = null;
    target.panelTop = null;
    target.recyclerTop = null;
    target.recyclerBottom = null;
    target.txtEmptyTop = null;
    target.txtEmptyBottom = null;
    target.mToolbar = null;
    target.txtTitleDoa = null;
    target.progressBarTop = null;
    target.progressBarBottom = null;
    target.txtTopAll = null;
    target.txtBottomAll = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    txtTopAllView.setOnClickListener(null);
    txtTopAllView = null;
    txtBottomAllView.setOnClickListener(null);
    txtBottomAllView = null;
    imgResetView.setOnClickListener(null);
    imgResetView = null;
  }
}
