/*
 * Binds ThemeCollectionFragment's six view fields from a source view and wires two debounced click
 * listeners, txtReset to backToCategoryListener and btnReload to reloadData. unbind clears the
 * fields and removes both listeners, and it throws if it is called after an earlier unbind.
 */
package com.briritor.app.views.theme;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemeCollectionFragment_ViewBinding implements Unbinder {
  private ThemeCollectionFragment target;

  /**
   * txtReset view, kept here so unbind can detach its listener after the fragment field is nulled.
   */
  private View view2131364003;

  /**
   * btnReload has no fragment field, so this reference exists only for removing its listener in
   * unbind.
   */
  private View view2131362043;

  public ThemeCollectionFragment_ViewBinding(final ThemeCollectionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.recyclerCollection = Utils.findRequiredViewAsType(source, R.id.recyclerCollection, "field 'recyclerCollection'", RecyclerView.class);
    // Must be a NestedScrollView; the fragment's scroll callback reads this field and checks it
    // for null after unbind.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // txtReset is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.txtReset, "field 'txtReset' and method 'backToCategoryListener'");
    target.txtReset = Utils.castView(view, R.id.txtReset, "field 'txtReset'", TextView.class);
    view2131364003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToCategoryListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadData'");
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of at the
    // listener lines.
    this.target = null;

    target.recyclerCollection = null;
    target.mScroll = null;
    target.txtFilter = null;
    target.infoReload = null;
    target.progressBar = null;
    target.txtReset = null;

    view2131364003.setOnClickListener(null);
    view2131364003 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}
