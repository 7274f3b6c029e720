/*
 * Connects ProfileReferralFragment to its layout. The constructor looks up each required view by
 * id in the source view, casts it to the field's type and assigns it to the fragment, then wires
 * the spinner and four clickable views to fragment methods. The views that got listeners are kept
 * here so unbind can detach them. unbind clears every fragment view field and listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileReferralFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProfileReferralFragment target;

  private View spinnerReferralView;

  private View txtDateView;

  private View btnCopyLinkView;

  private View txtInviteView;

  private View btnActionView;

  public ProfileReferralFragment_ViewBinding(final ProfileReferralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type.
    target.recyclerReferralActivities = Utils.findRequiredViewAsType(source, R.id.recyclerReferralActivities, "field 'recyclerReferralActivities'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    View view;
    // The spinner is looked up once, stored both as the fragment field and here for unbinding, and
    // given a selection listener.
    view = Utils.findRequiredView(source, R.id.mSpinner, "field 'spinnerReferral' and method 'spinnerItemSelected'");
    target.spinnerReferral = Utils.castView(view, R.id.mSpinner, "field 'spinnerReferral'", Spinner.class);
    spinnerReferralView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards only the spinner and the selected position to spinnerItemSelected; the row view
        // and id are not passed, and onNothingSelected does nothing.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.txtSpinner = Utils.findRequiredViewAsType(source, R.id.txtSpinner, "field 'txtSpinner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'dateListener'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // opens one dialog or starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateListener();
      }
    });
    target.txtVisitor = Utils.findRequiredViewAsType(source, R.id.txtVisitor, "field 'txtVisitor'", TextView.class);
    target.txtAmountTransaction = Utils.findRequiredViewAsType(source, R.id.txtAmountTransaction, "field 'txtAmountTransaction'", TextView.class);
    target.txtTotalTransaction = Utils.findRequiredViewAsType(source, R.id.txtTotalTransaction, "field 'txtTotalTransaction'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
    target.linkPanel = Utils.findRequiredView(source, R.id.linkPanel, "field 'linkPanel'");
    view = Utils.findRequiredView(source, R.id.btnCopyLink, "field 'btnCopyLink' and method 'copyLinkInvite'");
    target.btnCopyLink = Utils.castView(view, R.id.btnCopyLink, "field 'btnCopyLink'", RelativeLayout.class);
    btnCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyLinkInvite();
      }
    });
    target.txtCopyLink = Utils.findRequiredViewAsType(source, R.id.txtCopyLink, "field 'txtCopyLink'", TextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.progressBarResume = Utils.findRequiredViewAsType(source, R.id.progressBarResume, "field 'progressBarResume'", RelativeLayout.class);
    target.progressBarMore = Utils.findRequiredViewAsType(source, R.id.progressBarMore, "field 'progressBarMore'", ProgressBar.class);
    // txtInvite and btnAction have no fragment fields; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.txtInvite, "method 'shareLinkListener'");
    txtInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLinkListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'downloadListener'");
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadListener();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileReferralFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReferralActivities = null;
    target.mScroll = null;
    target.spinnerReferral = null;
    target.txtSpinner = null;
    target.txtDate = null;
    target.txtVisitor = null;
    target.txtAmountTransaction = null;
    target.txtTotalTransaction = null;
    target.txtCommission = null;
    target.linkPanel = null;
    target.btnCopyLink = null;
    target.txtCopyLink = null;
    target.txtEmpty = null;
    target.progressBarResume = null;
    target.progressBarMore = null;

    ((AdapterView<?>) spinnerReferralView).setOnItemSelectedListener(null);
    spinnerReferralView = null;
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    btnCopyLinkView.setOnClickListener(null);
    btnCopyLinkView = null;
    txtInviteView.setOnClickListener(null);
    txtInviteView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
