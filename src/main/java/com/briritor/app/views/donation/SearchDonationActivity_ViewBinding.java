/*
 * Binds SearchDonationActivity's view fields and its two click handlers to views found under a
 * root view, and undoes this in unbind. Each field is looked up by its id through ButterKnife's
 * Utils, with typed fields cast to their class. The description strings name the field or method
 * in the failure message raised when a required view is missing. The reset and "more" buttons get
 * debouncing click listeners that call back into the activity. The binding is used once: unbind
 * clears every field and listener, and a second call throws.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.briritor.app.R;

public class SearchDonationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private SearchDonationActivity target;

  /**
   * The two clicked views are kept only so unbind can remove their listeners.
   */
  private View resetView;

  private View moreButtonView;

  public SearchDonationActivity_ViewBinding(SearchDonationActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDonationActivity_ViewBinding(final SearchDonationActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when no view with this id exists under the root.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'searchText'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'scrollView'", NestedScrollView.class);
    // Fields declared as plain View are looked up without a cast.
    target.defaultView = Utils.findRequiredView(source, R.id.defaultView, "field 'defaultView'");
    target.providerHolder = Utils.findRequiredView(source, R.id.provider_holder, "field 'providerHolder'");
    target.listProvider = Utils.findRequiredViewAsType(source, R.id.list_provider, "field 'listProvider'", RecyclerView.class);
    target.shimmerProvider = Utils.findRequiredViewAsType(source, R.id.pb_provider, "field 'shimmerProvider'", ShimmerFrameLayout.class);
    target.categoryHolder = Utils.findRequiredView(source, R.id.category_holder, "field 'categoryHolder'");
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.list_category, "field 'listCategory'", RecyclerView.class);
    target.progressCategory = Utils.findRequiredViewAsType(source, R.id.pb_category, "field 'progressCategory'", ShimmerFrameLayout.class);
    target.holderMyInfaq = Utils.findRequiredView(source, R.id.my_infaq_holder, "field 'holderMyInfaq'");
    target.listMyInfaq = Utils.findRequiredViewAsType(source, R.id.list_infaq_prev, "field 'listMyInfaq'", RecyclerView.class);
    target.progressMyInfaq = Utils.findRequiredViewAsType(source, R.id.pb_infaq_prev, "field 'progressMyInfaq'", ShimmerFrameLayout.class);
    target.listInfaqRecipient = Utils.findRequiredViewAsType(source, R.id.list_infaq_recipient, "field 'listInfaqRecipient'", RecyclerView.class);
    target.progressInfaqRecipient = Utils.findRequiredViewAsType(source, R.id.pb_infaq_recipient, "field 'progressInfaqRecipient'", ShimmerFrameLayout.class);
    target.resultView = Utils.findRequiredView(source, R.id.resultView, "field 'resultView'");
    target.searchResultCount = Utils.findRequiredViewAsType(source, R.id.tv_search_result_count, "field 'searchResultCount'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.cg_filter, "field 'chipGroup'", ChipGroup.class);
    target.listResult = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'listResult'", RecyclerView.class);
    target.progressSearchFooter = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'progressSearchFooter'", ShimmerFrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'textEmpty'", TextView.class);
    target.progressSearch = Utils.findRequiredView(source, R.id.pb_search, "field 'progressSearch'");
    // The local view is reused for both click targets before each is stored in its own field.
    view = Utils.findRequiredView(source, R.id.imgReset, "method 'onSearchResetClicked'");
    resetView = view;
    // ButterKnife's debouncing listener drops a repeated click before it reaches the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onLoadMoreMyInfaqClicked'");
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreMyInfaqClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDonationActivity target = this.target;
    // The target is read and cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, so any later use of them fails.
    target.toolbar = null;
    target.searchText = null;
    target.scrollView = null;
    target.defaultView = null;
    target.providerHolder = null;
    target.listProvider = null;
    target.shimmerProvider = null;
    target.categoryHolder = null;
    target.listCategory = null;
    target.progressCategory = null;
    target.holderMyInfaq = null;
    target.listMyInfaq = null;
    target.progressMyInfaq = null;
    target.listInfaqRecipient = null;
    target.progressInfaqRecipient = null;
    target.resultView = null;
    target.searchResultCount = null;
    target.chipGroup = null;
    target.listResult = null;
    target.progressSearchFooter = null;
    target.emptyView = null;
    target.textEmpty = null;
    target.progressSearch = null;

    // Removing the listeners stops clicks from reaching the old target.
    resetView.setOnClickListener(null);
    resetView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
