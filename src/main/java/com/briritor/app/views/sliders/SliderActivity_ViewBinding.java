/*
 * Binds SliderActivity's layout views into the activity's fields and routes clicks on three of
 * them to its actionListener, donateListener and showTermCondition methods. The constructor must
 * run after the activity's layout is in place, because each required lookup fails when its id is
 * absent. unbind reverses the work: it clears the fields and listeners, and it may succeed only
 * once.
 */
package com.briritor.app.views.sliders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.briritor.app.R;

public class SliderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private SliderActivity target;

  /**
   * The three click-wired views are kept here so unbind can detach their listeners.
   */
  private View sliderButtonView;

  private View btnDonateView;

  private View btnTermsView;

  public SliderActivity_ViewBinding(SliderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's hierarchy
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public SliderActivity_ViewBinding(final SliderActivity target, View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    View view;
    // The description text only feeds the error message raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.sliderButton, "field 'sliderButton' and method 'actionListener'");
    target.sliderButton = Utils.castView(view, R.id.sliderButton, "field 'sliderButton'", MaterialRippleLayout.class);
    sliderButtonView = view;
    // The debouncing listener ignores a click that follows another too quickly, so actionListener
    // is not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
    target.txtTitleButton = Utils.findRequiredViewAsType(source, R.id.txtTitleButton, "field 'txtTitleButton'", TextView.class);
    target.backgroundButton = Utils.findRequiredViewAsType(source, R.id.backgroundButton, "field 'backgroundButton'", RelativeLayout.class);
    target.mLinearSlider = Utils.findRequiredViewAsType(source, R.id.mLinearSlider, "field 'mLinearSlider'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    // infoPanel and infoMotivation are bound as plain View, so any widget type with that id fits.
    target.infoPanel = Utils.findRequiredView(source, R.id.infoPanel, "field 'infoPanel'");
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.infoMotivation = Utils.findRequiredView(source, R.id.infoMotivation, "field 'infoMotivation'");
    target.txtMotivation = Utils.findRequiredViewAsType(source, R.id.txtMotivation, "field 'txtMotivation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDonate, "field 'btnDonate' and method 'donateListener'");
    target.btnDonate = Utils.castView(view, R.id.btnDonate, "field 'btnDonate'", Button.class);
    btnDonateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donateListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTerms, "field 'btnTerms' and method 'showTermCondition'");
    target.btnTerms = Utils.castView(view, R.id.btnTerms, "field 'btnTerms'", TextView.class);
    btnTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermCondition();
      }
    });
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.sliderButton = null;
    target.txtTitleButton = null;
    target.backgroundButton = null;
    target.mLinearSlider = null;
    target.toolbar = null;
    target.txtLoading = null;
    target.infoPanel = null;
    target.txtInfo = null;
    target.infoMotivation = null;
    target.txtMotivation = null;
    target.btnDonate = null;
    target.btnTerms = null;

    // Removing the listeners drops the anonymous callbacks' hold on the activity, so nothing keeps
    // it alive after unbind.
    sliderButtonView.setOnClickListener(null);
    sliderButtonView = null;
    btnDonateView.setOnClickListener(null);
    btnDonateView = null;
    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
  }
}
