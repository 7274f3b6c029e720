/*
 * Binds MosqueActivity's views, click handlers and two colors from an inflated view tree, and
 * undoes the binding on unbind. The constructor looks up each required view by id and stores typed
 * views in the activity's fields. It attaches debouncing click listeners that call the activity's
 * handler methods, and keeps each clicked view in a private field here so unbind can remove its
 * listener. The target reference also marks whether the binding is still live, so unbind works
 * once only.
 */
package com.briritor.app.views.mosque;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class MosqueActivity_ViewBinding implements Unbinder {
  private MosqueActivity target;

  private View imgSeeAllView;

  private View btnAddView;

  private View btnCurrentLocationView;

  private View btnBackView;

  private View btnSearchView;

  public MosqueActivity_ViewBinding(MosqueActivity target) {
    // Ids are searched under the window's decor view, so the activity's layout must already be
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MosqueActivity_ViewBinding(final MosqueActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerRecommendation = Utils.findRequiredViewAsType(source, R.id.mRecyclerRecommendation, "field 'mRecyclerRecommendation'", RecyclerView.class);
    target.viewCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'viewCard'", CardView.class);
    target.recommendContainer = Utils.findRequiredViewAsType(source, R.id.recommendContainer, "field 'recommendContainer'", LinearLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottomContainer, "field 'bottomContainer'", RelativeLayout.class);
    target.mRecyclerBottom = Utils.findRequiredViewAsType(source, R.id.mRecyclerBottom, "field 'mRecyclerBottom'", RecyclerView.class);
    target.lnFab = Utils.findRequiredViewAsType(source, R.id.lnFab, "field 'lnFab'", LinearLayout.class);
    // imgSeeAll is both a field and a click target, so a single lookup serves both the cast into
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.imgSeeAll, "field 'imgSeeAll' and method 'userMosqueListener'");
    target.imgSeeAll = Utils.castView(view, R.id.imgSeeAll, "field 'imgSeeAll'", ImageView.class);
    imgSeeAllView = view;
    // Butterknife's debouncing listener drops further clicks that arrive right after one is
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userMosqueListener();
      }
    });
    target.shimmerBottom = Utils.findRequiredViewAsType(source, R.id.shimmerBottom, "field 'shimmerBottom'", ShimmerFrameLayout.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    // btnAdd, currentLoc, backButton and the search click are listener-only bindings; the private
    // fields here are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'addListener'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.currentLoc, "method 'currLocListener'");
    btnCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currLocListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backListener'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backListener();
      }
    });
    // searchView is looked up a second time for its click handler; both lookups use the same id,
    // so the field and the listener belong to one view.
    view = Utils.findRequiredView(source, R.id.searchView, "method 'searchListener'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    // Colors are resolved once, at bind time, against the context of the source view.
    Context context = source.getContext();
    target.colorGrey = ContextCompat.getColor(context, R.color.GreyAnother);
    target.colorGreen2 = ContextCompat.getColor(context, R.color.colorGreen2);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing anything
    // twice.
    MosqueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the old views.
    target.searchView = null;
    target.mRecycler = null;
    target.mRecyclerRecommendation = null;
    target.viewCard = null;
    target.recommendContainer = null;
    target.bottomContainer = null;
    target.mRecyclerBottom = null;
    target.lnFab = null;
    target.imgSeeAll = null;
    target.shimmerBottom = null;
    target.shimmerTop = null;

    // The anonymous listeners capture target, so they are detached before the view references are
    // dropped.
    imgSeeAllView.setOnClickListener(null);
    imgSeeAllView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCurrentLocationView.setOnClickListener(null);
    btnCurrentLocationView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
