/*
 * Binds HomeGroupFragment to a view tree by filling the fragment's view fields from source and
 * attaching debounced click handlers that call createGroup, reloadGroupPost and allGroup. The
 * three clickable views are kept so unbind can detach their listeners. unbind clears everything
 * and throws if it is called a second time.
 */
package com.briritor.app.views.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class HomeGroupFragment_ViewBinding implements Unbinder {
  private HomeGroupFragment target;

  private View view7f0801ca;

  private View view7f0801d7;

  private View view7f0801e5;

  public HomeGroupFragment_ViewBinding(final HomeGroupFragment target, View source) {
    this.target = target;

    View view;
    target.rlGroupHome = Utils.findRequiredViewAsType(source, R.id.rlGroupHome, "field 'rlGroupHome'", RelativeLayout.class);
    // rlCreateGroup is both a field and a click target, so it is found untyped once and then cast,
    // which lets the same view be kept for its listener.
    view = Utils.findRequiredView(source, R.id.rlCreateGroup, "field 'rlCreateGroup' and method 'createGroup'");
    target.rlCreateGroup = Utils.castView(view, R.id.rlCreateGroup, "field 'rlCreateGroup'", RelativeLayout.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroup();
      }
    });
    target.recyclerGroupHome = Utils.findRequiredViewAsType(source, R.id.recyclerGroupHome, "field 'recyclerGroupHome'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarGroupPost, "field 'progressBar'", ProgressBar.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    // btnReload and lnAllGroups are bound only for their clicks, and the fragment has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadGroupPost'");
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadGroupPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnAllGroups, "method 'allGroup'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allGroup();
      }
    });
  }

  @Override
  public void unbind() {
    HomeGroupFragment target = this.target;
    // The target is cleared before the fields so that a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGroupHome = null;
    target.rlCreateGroup = null;
    target.recyclerGroupHome = null;
    target.progressBar = null;
    target.infoReload = null;

    // The listeners are removed through the saved views, because the fragment's fields were
    // already nulled and each anonymous listener holds the fragment.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
  }
}
