/*
 * Binds the home activity's views and click handlers in ButterKnife style. The constructor finds
 * each required view in the source view, which defaults to the window's decor view, stores it in
 * the activity's fields, and attaches debounced listeners that forward clicks to the activity's
 * handler methods. The four clickable views are kept so unbind can remove their listeners. unbind
 * then clears every field and refuses a second call.
 */
package com.briritor.app.views.kencleng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;

public class KenclengHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second unbind.
   */
  private KenclengHomeActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View btnAddProgramView;

  private View btnDonateNowView;

  private View btnSearchInMapView;

  private View btnSearchProgrammeView;

  public KenclengHomeActivity_ViewBinding(KenclengHomeActivity target) {
    // Looks views up in the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KenclengHomeActivity_ViewBinding(final KenclengHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or of another type, and the message
    // names the field.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bgHeader = Utils.findRequiredViewAsType(source, R.id.ivBgHeader, "field 'bgHeader'", ImageView.class);
    target.shimmerHeader = Utils.findRequiredViewAsType(source, R.id.shimmerHeader, "field 'shimmerHeader'", ShimmerFrameLayout.class);
    target.listClosestMasjid = Utils.findRequiredViewAsType(source, R.id.rvClosestMasjids, "field 'listClosestMasjid'", RecyclerView.class);
    target.shimmerProgramMasjid = Utils.findRequiredViewAsType(source, R.id.shimmerProgramMasjid, "field 'shimmerProgramMasjid'", ShimmerFrameLayout.class);
    target.listProgramMasjid = Utils.findRequiredViewAsType(source, R.id.rvProgrammeMasjid, "field 'listProgramMasjid'", RecyclerView.class);
    target.shimmerProgramOther = Utils.findRequiredViewAsType(source, R.id.shimmerProgrammeOther, "field 'shimmerProgramOther'", ShimmerFrameLayout.class);
    target.listProgramOther = Utils.findRequiredViewAsType(source, R.id.rvProgrammeOther, "field 'listProgramOther'", RecyclerView.class);
    // This button is both a field and a click target, so it is found once, cast for the field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.btnAddProgramme, "field 'btnAddProgram' and method 'onAddProgramClicked'");
    target.btnAddProgram = Utils.castView(view, R.id.btnAddProgramme, "field 'btnAddProgram'", FloatingActionButton.class);
    btnAddProgramView = view;
    // The debouncing listener ignores a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProgramClicked();
      }
    });
    target.blankMasjid = Utils.findRequiredViewAsType(source, R.id.tvBlankClosestMasjids, "field 'blankMasjid'", TextView.class);
    target.blankProgramMasjid = Utils.findRequiredViewAsType(source, R.id.tvBlankProgrammeMasjid, "field 'blankProgramMasjid'", TextView.class);
    target.blankProgramOther = Utils.findRequiredViewAsType(source, R.id.tvBlankProgrammeOther, "field 'blankProgramOther'", TextView.class);
    // The donate, map search and program search buttons bind only methods, so they are looked up
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.btnDonateNow, "method 'onDonateNowClicked'");
    btnDonateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonateNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchInMap, "method 'onSearchInMapClicked'");
    btnSearchInMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchInMapClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchProgramme, "method 'onSearchProgramClicked'");
    btnSearchProgrammeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchProgramClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KenclengHomeActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.appBar = null;
    target.toolbar = null;
    target.bgHeader = null;
    target.shimmerHeader = null;
    target.listClosestMasjid = null;
    target.shimmerProgramMasjid = null;
    target.listProgramMasjid = null;
    target.shimmerProgramOther = null;
    target.listProgramOther = null;
    target.btnAddProgram = null;
    target.blankMasjid = null;
    target.blankProgramMasjid = null;
    target.blankProgramOther = null;

    // Removing the listeners means the views no longer reference the activity through their click
    // handlers.
    btnAddProgramView.setOnClickListener(null);
    btnAddProgramView = null;
    btnDonateNowView.setOnClickListener(null);
    btnDonateNowView = null;
    btnSearchInMapView.setOnClickListener(null);
    btnSearchInMapView = null;
    btnSearchProgrammeView.setOnClickListener(null);
    btnSearchProgrammeView = null;
  }
}
