/*
 * Binds the recommendation dialog's title text and recommend button, loads its inactive drawable,
 * and wires the recommend, close and claim buttons to the dialog's click methods. unbind undoes
 * all of it once. The constructor takes the root view from the caller, and each lookup is
 * required, so a missing id fails at bind time.
 */
package com.briritor.app.views.mosque;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MosqueRecommendationDialog_ViewBinding implements Unbinder {
  private MosqueRecommendationDialog target;

  private View btnRecommendationView;

  private View btnCloseView;

  private View btnClaimView;

  public MosqueRecommendationDialog_ViewBinding(final MosqueRecommendationDialog target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // btnRecommendation is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnRecommendation, "field 'btnRecommendation' and method 'recommendationListener'");
    target.btnRecommendation = Utils.castView(view, R.id.btnRecommendation, "field 'btnRecommendation'", Button.class);
    btnRecommendationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendationListener();
      }
    });
    // The close and claim buttons are bound only for clicks; the private fields here keep them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeListener'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClaim, "method 'claimListener'");
    btnClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claimListener();
      }
    });
    Context context = source.getContext();
    // The drawable is the same resource that onCreateView applies by id to a recommended mosque's
    // button.
    target.bgInactive = ContextCompat.getDrawable(context, R.drawable.bg_shape_gray_rounded);
  }

  @Override
  public void unbind() {
    MosqueRecommendationDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnRecommendation = null;

    // The listeners hold the dialog, so they are removed before the view references are dropped.
    btnRecommendationView.setOnClickListener(null);
    btnRecommendationView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnClaimView.setOnClickListener(null);
    btnClaimView = null;
  }
}
