/*
 * Connects KenclengCreateActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the matching activity field, and fails through Utils when a required view is absent
 * or of the wrong type. It also attaches debouncing click listeners that call onSubmitClicked and
 * onTermsClicked. unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.briritor.app.views.kencleng;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengCreateActivity_ViewBinding implements Unbinder {
  private KenclengCreateActivity target;

  private View view7f0a009e;

  private View view7f0a07b0;

  public KenclengCreateActivity_ViewBinding(KenclengCreateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public KenclengCreateActivity_ViewBinding(final KenclengCreateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spGroups = Utils.findRequiredViewAsType(source, R.id.sp_group, "field 'spGroups'", Spinner.class);
    target.spPeriode = Utils.findRequiredViewAsType(source, R.id.sp_periode, "field 'spPeriode'", Spinner.class);
    target.tvLabelPengajuan = Utils.findRequiredViewAsType(source, R.id.tv_label_kencleng_pengajuan, "field 'tvLabelPengajuan'", TextView.class);
    target.tvLabelMaxPengajuan = Utils.findRequiredViewAsType(source, R.id.tv_label_max_proposals, "field 'tvLabelMaxPengajuan'", TextView.class);
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'listCategory'", RecyclerView.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // The submit view is looked up once for both the field and the click handler, and it is kept
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onTermsClicked'");
    view7f0a07b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KenclengCreateActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spGroups = null;
    target.spPeriode = null;
    target.tvLabelPengajuan = null;
    target.tvLabelMaxPengajuan = null;
    target.listCategory = null;
    target.cbTerms = null;
    target.progressBar = null;
    target.btnSubmit = null;

    // Detaching releases the anonymous listeners, which hold a reference to the activity.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a07b0.setOnClickListener(null);
    view7f0a07b0 = null;
  }
}
