/*
 * Connects WofCompanyFragment to its layout. The constructor looks up each required view by id in
 * source and stores it in the fragment's fields. It also sends clicks on seeMore and btnReload to
 * seeMoreListener and clickReload through debouncing listeners. unbind undoes this by nulling the
 * fields and removing the listeners, and may be called only once.
 */
package com.briritor.app.views.wof;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class WofCompanyFragment_ViewBinding implements Unbinder {
  private WofCompanyFragment target;

  private View seeMoreView;

  /**
   * btnReload has no field in the fragment, so this reference is the only way to clear its
   * listener in unbind.
   */
  private View btnReloadView;

  public WofCompanyFragment_ViewBinding(final WofCompanyFragment target, View source) {
    this.target = target;

    target.recyclerMain = Utils.findRequiredViewAsType(source, R.id.recyclerMain, "field 'recyclerMain'", RecyclerView.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    // seeMore is fetched once as a plain View so the same instance serves both the typed field and
    // the click wiring.
    View view = Utils.findRequiredView(source, R.id.seeMore, "field 'seeMore' and method 'seeMoreListener'");
    target.seeMore = Utils.castView(view, R.id.seeMore, "field 'seeMore'", LinearLayout.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreListener();
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
    target.recyclerEntry = Utils.findRequiredViewAsType(source, R.id.recyclerEntry, "field 'recyclerEntry'", RecyclerView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'clickReload'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReload();
      }
    });
  }

  @Override
  public void unbind() {
    WofCompanyFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // progressBar is not cleared here, since the fragment looks it up itself in onCreateView.
    target.recyclerMain = null;
    target.infoReload = null;
    target.seeMore = null;
    target.mScroll = null;
    target.containerEmpty = null;
    target.recyclerEntry = null;
    target.containerRoot = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
