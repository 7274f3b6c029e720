/*
 * Binds SliderFragment's four layout views into its fields and routes clicks on the banner image
 * to sliderListener. The source passed in is the root searched for each required id. unbind clears
 * the fields and the click listener, and it throws if called a second time.
 */
package com.briritor.app.views.sliders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SliderFragment_ViewBinding implements Unbinder {
  private SliderFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View mImageView;

  public SliderFragment_ViewBinding(final SliderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mImage, "field 'mImage' and method 'sliderListener'");
    target.mImage = Utils.castView(view, R.id.mImage, "field 'mImage'", ImageView.class);
    mImageView = view;
    // Quick repeated taps are filtered here, before sliderListener is called. That is separate
    // from the fragment's own five-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sliderListener();
      }
    });
    target.bgDescription = Utils.findRequiredView(source, R.id.bgDescription, "field 'bgDescription'");
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SliderFragment target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.bgDescription = null;
    target.txtDescription = null;
    target.imgDone = null;

    // Detaching the listener drops the anonymous callback's hold on the fragment.
    mImageView.setOnClickListener(null);
    mImageView = null;
  }
}
