/*
 * Connects MyPointsActivity to its layout. The constructor looks up each bound view by id under
 * the source view and stores it in the matching activity field. It then attaches click handlers
 * that forward to the activity's listener methods. unbind reverses all of this and may run only
 * once. Required lookups fail when the view is missing, while the progress bar and point holder
 * use optional lookups that leave the field null.
 */
package com.briritor.app.views.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briritor.app.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private MyPointsActivity target;

  /**
   * These four fields keep the clicked views so unbind can remove their listeners.
   */
  private View view7f0a0793;

  private View view7f0a00f9;

  private View view7f0a00f6;

  private View view7f0a00fb;

  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // Defaults to the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tbMyPoint, "field 'toolbar'", Toolbar.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", NestedScrollView.class);
    // Optional lookups, so these two fields may be null and the activity checks them before use.
    target.pointProgress = Utils.findOptionalViewAsType(source, R.id.pbMyPoint, "field 'pointProgress'", ProgressBar.class);
    target.pointHolder = Utils.findOptionalViewAsType(source, R.id.llPointHolder, "field 'pointHolder'", LinearLayout.class);
    target.pointValueText = Utils.findRequiredViewAsType(source, R.id.tvMyPoint, "field 'pointValueText'", TextView.class);
    target.pointValidUntilText = Utils.findRequiredViewAsType(source, R.id.tvMyPointValidUntil, "field 'pointValidUntilText'", TextView.class);
    target.pointHistoryProgress = Utils.findRequiredViewAsType(source, R.id.pbPointHistory, "field 'pointHistoryProgress'", ProgressBar.class);
    target.pointHistoryList = Utils.findRequiredViewAsType(source, R.id.rvPointHistory, "field 'pointHistoryList'", RecyclerView.class);
    target.btnPointFilter = Utils.findRequiredViewAsType(source, R.id.btnPointFilter, "field 'btnPointFilter'", Button.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    // The string names the target method and appears in the error if the view is missing. Each
    // DebouncingOnClickListener ignores a click that follows right after another, so rapid taps
    // run the action once.
    view = Utils.findRequiredView(source, R.id.tvPointMoreInfo, "method 'pointInfoListener'");
    view7f0a0793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pointInfoListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRedeemPoint, "method 'redeemPointListener'");
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeemPointListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReadNow, "method 'readNowListener'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readNowListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadHistory'");
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadHistory();
      }
    });
  }

  @Override
  public void unbind() {
    MyPointsActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.mScroll = null;
    target.pointProgress = null;
    target.pointHolder = null;
    target.pointValueText = null;
    target.pointValidUntilText = null;
    target.pointHistoryProgress = null;
    target.pointHistoryList = null;
    target.btnPointFilter = null;
    target.infoReload = null;

    // Listeners are removed too, since each one captures the activity as its target.
    view7f0a0793.setOnClickListener(null);
    view7f0a0793 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
  }
}
