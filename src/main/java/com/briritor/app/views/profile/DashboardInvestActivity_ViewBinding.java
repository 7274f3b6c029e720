/*
 * Connects DashboardInvestActivity's annotated fields to the views under a layout root and wires
 * three click targets: btnInvest to investListener, and both seeReport and imgArrow to
 * detailReportListener. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls every field, removes all three listeners, and throws if it is called a second time.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DashboardInvestActivity_ViewBinding implements Unbinder {
  private DashboardInvestActivity target;

  /**
   * Click views are saved one per listener so that unbind can remove each one.
   */
  private View view7f0a00d8;

  private View view7f0a0669;

  private View view7f0a0327;

  public DashboardInvestActivity_ViewBinding(DashboardInvestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardInvestActivity_ViewBinding(final DashboardInvestActivity target, View source) {
    this.target = target;

    // Reused for each view that is a click target: it is found once, cast to the field type where
    // there is a field, stored and given its listener.
    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // type differs.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.imgInvestLevel = Utils.findRequiredViewAsType(source, R.id.imgInvestLevel, "field 'imgInvestLevel'", ImageView.class);
    target.txtTotalQuran = Utils.findRequiredViewAsType(source, R.id.txtTotalQuran, "field 'txtTotalQuran'", TextView.class);
    target.txtTotalPage = Utils.findRequiredViewAsType(source, R.id.txtTotalPage, "field 'txtTotalPage'", TextView.class);
    target.bgMain = Utils.findRequiredViewAsType(source, R.id.bgMain, "field 'bgMain'", RelativeLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
    target.containerNotEmpty = Utils.findRequiredViewAsType(source, R.id.containerNotEmpty, "field 'containerNotEmpty'", LinearLayout.class);
    target.txtDoaDesc = Utils.findRequiredViewAsType(source, R.id.txtDoaDesc, "field 'txtDoaDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnInvest, "field 'btnInvest' and method 'investListener'");
    // castView checks the type of the view already found, so the same instance serves as both
    // field and click source.
    target.btnInvest = Utils.castView(view, R.id.btnInvest, "field 'btnInvest'", LinearLayout.class);
    view7f0a00d8 = view;
    // Debounced, so repeated quick taps open the donation screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.investListener();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.seeReport, "field 'seeReport' and method 'detailReportListener'");
    target.seeReport = Utils.castView(view, R.id.seeReport, "field 'seeReport'", LinearLayout.class);
    view7f0a0669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailReportListener();
      }
    });
    target.investResult = Utils.findRequiredViewAsType(source, R.id.investResult, "field 'investResult'", RelativeLayout.class);
    // imgArrow has no field; it is only a second click target for the report screen.
    view = Utils.findRequiredView(source, R.id.imgArrow, "method 'detailReportListener'");
    view7f0a0327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailReportListener();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardInvestActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.mToolbar = null;
    target.imgInvestLevel = null;
    target.txtTotalQuran = null;
    target.txtTotalPage = null;
    target.bgMain = null;
    target.containerEmpty = null;
    target.containerNotEmpty = null;
    target.txtDoaDesc = null;
    target.btnInvest = null;
    target.progressBar = null;
    target.seeReport = null;
    target.investResult = null;

    // Removing the listeners releases their references to the activity, along with the cleared
    // fields.
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a0669.setOnClickListener(null);
    view7f0a0669 = null;
    view7f0a0327.setOnClickListener(null);
    view7f0a0327 = null;
  }
}
