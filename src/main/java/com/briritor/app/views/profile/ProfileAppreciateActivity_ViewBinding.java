/*
 * Connects ProfileAppreciateActivity's annotated fields and click handlers to views found by id.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * assigns each field, and Utils throws when a required view is missing or of the wrong type. It
 * also wires txtEmpty to backToProfile and btnReload to reloadListener. unbind reverses all of
 * this exactly once.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileAppreciateActivity_ViewBinding implements Unbinder {
  private ProfileAppreciateActivity target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View txtEmptyView;

  private View reloadButtonView;

  public ProfileAppreciateActivity_ViewBinding(ProfileAppreciateActivity target) {
    // Starting at the decor view lets every id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAppreciateActivity_ViewBinding(final ProfileAppreciateActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecyler, "field 'mRecyler'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txTitle'", TextView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.txtEmpty, "field 'txtEmpty' and method 'backToProfile'");
    target.txtEmpty = Utils.castView(view, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    txtEmptyView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToProfile();
      }
    });
    target.infoReload = Utils.findRequiredViewAsType(source, R.id.infoReload, "field 'infoReload'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // btnReload has no field in the activity, so this binding alone keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadListener'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadListener();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAppreciateActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyler = null;
    target.mToolbar = null;
    target.txTitle = null;
    target.containerRoot = null;
    target.txtEmpty = null;
    target.infoReload = null;
    target.progressBar = null;

    // Clearing the listeners drops the anonymous classes, which capture target, from the views.
    txtEmptyView.setOnClickListener(null);
    txtEmptyView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
  }
}
