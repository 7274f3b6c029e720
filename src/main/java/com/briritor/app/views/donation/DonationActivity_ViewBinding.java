/*
 * Connects DonationActivity's six view fields and three clicks (expired programs, search, donate
 * now) to their views under a root view, using debounced listeners. Search and donate-now have no
 * fields; only their views are kept so unbind can remove the listeners. Those two handlers receive
 * the clicked view so they can disable it for a while. unbind clears all of this once.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationActivity_ViewBinding implements Unbinder {
  private DonationActivity target;

  private View btnExpireProgramView;

  private View edtSearchView;

  private View btnDonateNowView;

  public DonationActivity_ViewBinding(DonationActivity target) {
    // The decor view is the search root, so this needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DonationActivity_ViewBinding(final DonationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerPriority = Utils.findRequiredViewAsType(source, R.id.mRecyclerPriority, "field 'mRecyclerPriority'", RecyclerView.class);
    // Bound as a plain View with no type check.
    target.progressListDonationHighlight = Utils.findRequiredView(source, R.id.pbListDonationHighlight, "field 'progressListDonationHighlight'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnExpireProgram, "field 'btnExpireProgram' and method 'expireProgramListener'");
    target.btnExpireProgram = Utils.castView(view, R.id.btnExpireProgram, "field 'btnExpireProgram'", Button.class);
    btnExpireProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expireProgramListener();
      }
    });
    // There is no field for the search box; the clicked view p0 is passed so onSearchViewClicked
    // can disable it.
    view = Utils.findRequiredView(source, R.id.edtSearch, "method 'onSearchViewClicked'");
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDonateNow, "method 'onDonateNowClicked'");
    btnDonateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonateNowClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DonationActivity target = this.target;
    // A second unbind throws because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycler = null;
    target.mRecyclerPriority = null;
    target.progressListDonationHighlight = null;
    target.scrollView = null;
    target.btnExpireProgram = null;

    // Removing the listeners drops their captured reference to the activity.
    btnExpireProgramView.setOnClickListener(null);
    btnExpireProgramView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    btnDonateNowView.setOnClickListener(null);
    btnDonateNowView = null;
  }
}
