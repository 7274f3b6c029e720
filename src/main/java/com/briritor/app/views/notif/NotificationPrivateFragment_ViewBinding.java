/*
 * Fills NotificationPrivateFragment's view fields from the inflated layout and routes taps on the
 * reload button to reloadListener. The constructor looks up each id under source, checks its type
 * and assigns it to the matching field. It keeps the button's view so that unbind can later null
 * every field and remove the click listener. unbind may run only once per binding.
 */
package com.briritor.app.views.notif;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class NotificationPrivateFragment_ViewBinding implements Unbinder {
  private NotificationPrivateFragment target;

  /**
   * Reload button view kept so unbind can remove its click listener.
   */
  private View view7f0a00fb;

  @UiThread
  public NotificationPrivateFragment_ViewBinding(final NotificationPrivateFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails at once with a message naming the field when the id is missing or
    // the view has another type.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerMain, "field 'mRecycler'", RecyclerView.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    target.txtTitleEmpty = Utils.findRequiredViewAsType(source, R.id.txTitleDonate, "field 'txtTitleEmpty'", TextView.class);
    target.txtDescEmpty = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDescEmpty'", TextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnDonate, "field 'btnEmpty'", Button.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'viewEmpty'", LinearLayout.class);
    target.infoReload = Utils.findRequiredViewAsType(source, R.id.infoReload, "field 'infoReload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'reloadListener'");
    target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
    view7f0a00fb = view;
    // The debouncing listener drops clicks that come too soon after a handled one, so a quick
    // double tap gives one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPrivateFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScroll = null;
    target.mRecycler = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;
    target.txtTitleEmpty = null;
    target.txtDescEmpty = null;
    target.btnEmpty = null;
    target.viewEmpty = null;
    target.infoReload = null;
    target.btnReload = null;

    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
  }
}
