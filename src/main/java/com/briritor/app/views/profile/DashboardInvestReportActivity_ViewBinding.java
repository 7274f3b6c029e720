/*
 * Binds DashboardInvestReportActivity's views to its fields by resource id and routes taps on
 * seeAllCIty to cityListListener. The binding holds the target until unbind, which clears every
 * bound field and the click listener; unbind may run only once.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DashboardInvestReportActivity_ViewBinding implements Unbinder {
  private DashboardInvestReportActivity target;

  private View seeAllCItyView;

  public DashboardInvestReportActivity_ViewBinding(DashboardInvestReportActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardInvestReportActivity_ViewBinding(final DashboardInvestReportActivity target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes ButterKnife throw, with the quoted text
    // naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtTotalMonth = Utils.findRequiredViewAsType(source, R.id.txtTotalMonth, "field 'txtTotalMonth'", TextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    target.txtTotalPage = Utils.findRequiredViewAsType(source, R.id.txtTotalPage, "field 'txtTotalPage'", TextView.class);
    target.txtTotalPageMonth = Utils.findRequiredViewAsType(source, R.id.txtTotalPageMonth, "field 'txtTotalPageMonth'", TextView.class);
    target.txtFooter = Utils.findRequiredViewAsType(source, R.id.txtFooter, "field 'txtFooter'", TextView.class);
    target.containerTop = Utils.findRequiredViewAsType(source, R.id.containerTop, "field 'containerTop'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.seeAllCIty, "field 'seeAllCIty' and method 'cityListListener'");
    target.seeAllCIty = Utils.castView(view, R.id.seeAllCIty, "field 'seeAllCIty'", CardView.class);
    // Kept separately because unbind nulls target.seeAllCIty before removing this listener.
    seeAllCItyView = view;
    // The debouncing listener ignores any tap that arrives before its posted re-enable runs, so a
    // burst of taps calls cityListListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityListListener();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardInvestReportActivity target = this.target;
    // A second unbind fails here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtTotal = null;
    target.txtTotalMonth = null;
    target.txtCity = null;
    target.txtTotalPage = null;
    target.txtTotalPageMonth = null;
    target.txtFooter = null;
    target.containerTop = null;
    target.seeAllCIty = null;

    // Removing the listener stops a later tap from calling into the activity through this binding.
    seeAllCItyView.setOnClickListener(null);
    seeAllCItyView = null;
  }
}
