/*
 * Connects the info dialog's progress bar, FAQ list and reload panel to PointInfoDialog fields,
 * and routes the close and reload buttons to onClose and onReload through debouncing click
 * listeners. The two button views are stored only so unbind can detach their listeners; unbind
 * also clears the target's fields and may run once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PointInfoDialog_ViewBinding implements Unbinder {
  private PointInfoDialog target;

  private View view2131362006;

  private View view2131362043;

  public PointInfoDialog_ViewBinding(final PointInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view, throwing with this field description
    // if the view is missing or is of another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbFaqPoint, "field 'progressBar'", ProgressBar.class);
    target.faqList = Utils.findRequiredViewAsType(source, R.id.rvFaqPoint, "field 'faqList'", RecyclerView.class);
    // infoReload is a plain View field, so no cast is needed.
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    // The buttons have no field in the target; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.btnInfoClose, "method 'onClose'");
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'onReload'");
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReload();
      }
    });
  }

  @Override
  public void unbind() {
    PointInfoDialog target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.faqList = null;
    target.infoReload = null;

    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}
