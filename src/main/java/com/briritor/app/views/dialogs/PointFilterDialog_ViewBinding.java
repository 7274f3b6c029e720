/*
 * Connects three text views in the filter dialog's layout to fields of a PointFilterDialog target
 * and routes their taps to its three filter handlers. The constructor looks up each required view,
 * casts it to TextView, stores it in the target, keeps its own reference in one of the view fields
 * and attaches a debouncing click listener. unbind reverses this: it nulls the target's fields and
 * detaches every listener, and it may run only once per binding.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PointFilterDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private PointFilterDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131363724;

  private View view2131363726;

  private View view2131363725;

  public PointFilterDialog_ViewBinding(final PointFilterDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws an exception whose message includes
    // the field and method described in this string.
    view = Utils.findRequiredView(source, R.id.tvPointFilterAll, "field 'pointFilterAll' and method 'onFilterAllSelected'");
    target.pointFilterAll = Utils.castView(view, R.id.tvPointFilterAll, "field 'pointFilterAll'", TextView.class);
    view2131363724 = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterAllSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPointFilterRewarded, "field 'pointFilterRewarded' and method 'onFilterRewardedSelected'");
    target.pointFilterRewarded = Utils.castView(view, R.id.tvPointFilterRewarded, "field 'pointFilterRewarded'", TextView.class);
    view2131363726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterRewardedSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPointFilterRedeemed, "field 'pointFilterRedemeed' and method 'onFilterRedeemedSelected'");
    target.pointFilterRedemeed = Utils.castView(view, R.id.tvPointFilterRedeemed, "field 'pointFilterRedemeed'", TextView.class);
    view2131363725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterRedeemedSelected();
      }
    });
  }

  @Override
  public void unbind() {
    PointFilterDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointFilterAll = null;
    target.pointFilterRewarded = null;
    target.pointFilterRedemeed = null;

    // Detaching the listeners drops the hold that the anonymous listeners keep on target.
    view2131363724.setOnClickListener(null);
    view2131363724 = null;
    view2131363726.setOnClickListener(null);
    view2131363726 = null;
    view2131363725.setOnClickListener(null);
    view2131363725 = null;
  }
}
