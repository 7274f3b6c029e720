/*
 * Binds SliderBadgeFragment's four view fields from the given root view and routes debounced taps
 * on mImage to sliderListener. mImage is kept so unbind can remove its listener after nulling the
 * fields. Calling unbind twice throws.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SliderBadgeFragment_ViewBinding implements Unbinder {
  private SliderBadgeFragment target;

  private View mImageView;

  /**
   * There is no single-argument form here, so the caller must pass the fragment's inflated root
   * view.
   */
  public SliderBadgeFragment_ViewBinding(final SliderBadgeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mImage, "field 'mImage' and method 'sliderListener'");
    target.mImage = Utils.castView(view, R.id.mImage, "field 'mImage'", ImageView.class);
    mImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sliderListener();
      }
    });
    // bgDescription is bound as a plain View, with no cast.
    target.bgDescription = Utils.findRequiredView(source, R.id.bgDescription, "field 'bgDescription'");
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SliderBadgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.bgDescription = null;
    target.txtDescription = null;
    target.imgDone = null;

    mImageView.setOnClickListener(null);
    mImageView = null;
  }
}
