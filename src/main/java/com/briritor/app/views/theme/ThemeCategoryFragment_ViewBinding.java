/*
 * Binds ThemeCategoryFragment's four view fields from a source view and wires btnReload to
 * loadData through a debounced click listener. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.briritor.app.views.theme;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemeCategoryFragment_ViewBinding implements Unbinder {
  private ThemeCategoryFragment target;

  /**
   * btnReload has no field on the fragment, so its view is kept here only to detach the listener
   * in unbind.
   */
  private View view2131362043;

  public ThemeCategoryFragment_ViewBinding(final ThemeCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerCategory'", RecyclerView.class);
    target.txtFilterDateName = Utils.findRequiredViewAsType(source, R.id.txtFilterDateName, "field 'txtFilterDateName'", TextView.class);
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only a method is bound to this id, so the view is neither cast nor stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'loadData'");
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeCategoryFragment target = this.target;
    // A repeated unbind fails here, before it would touch the already-nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCategory = null;
    target.txtFilterDateName = null;
    target.infoReload = null;
    target.progressBar = null;

    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}
