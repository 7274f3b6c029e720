/*
 * Binds DzikirActivity's annotated view fields and its three click handlers to views found under a
 * source view, using ButterKnife's helpers, and unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as the source. Each view is looked up as required, so a
 * missing id or a wrong view type fails while the binding is built, not later when the field is
 * used.
 */
package com.briritor.app.views.dzikir;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirActivity_ViewBinding implements Unbinder {
  private DzikirActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View tasbihView;
  private View targetCounterView;
  private View resetView;

  public DzikirActivity_ViewBinding(DzikirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzikirActivity_ViewBinding(final DzikirActivity target, View source) {
    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnTasbih, "field 'btnTasbih' and method 'tasbihListener'");
    target.btnTasbih = Utils.castView(view, R.id.btnTasbih, "field 'btnTasbih'", Button.class);
    tasbihView = view;
    // The debouncing listener forwards each click to the activity's handler, passing along the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tasbihListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTargetCounter, "field 'btnTargetCounter' and method 'targetCounterListener'");
    target.btnTargetCounter = Utils.castView(view, R.id.btnTargetCounter, "field 'btnTargetCounter'", Button.class);
    targetCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.targetCounterListener();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.cardWelcome, "field 'mCard'", CardView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // btnReset has no field in the activity; only its click method is wired here.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'resetListener'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetListener();
      }
    });
  }

  @Override
  public void unbind() {
    DzikirActivity target = this.target;
    // A second unbind is rejected. Clearing target right after this check is what makes the check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.btnTasbih = null;
    target.btnTargetCounter = null;
    target.mRecycler = null;
    target.mCard = null;
    target.mToolbar = null;

    tasbihView.setOnClickListener(null);
    tasbihView = null;
    targetCounterView.setOnClickListener(null);
    targetCounterView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
