/*
 * Connects a login slide holder to its image, title and subtitle views by id, and unbind releases
 * them. Each lookup throws if the id is missing or has another type. Unbind may run only once,
 * because a second call finds the target already null and throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LoginSliderAdapter$LoginSliderView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LoginSliderAdapter.LoginSliderView target;

  public LoginSliderAdapter$LoginSliderView_ViewBinding(LoginSliderAdapter.LoginSliderView target,
      View source) {
    this.target = target;

    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.iv_slider, "field 'imageSlider'", ImageView.class);
    target.textSliderTitle = Utils.findRequiredViewAsType(source, R.id.tv_slider_title, "field 'textSliderTitle'", TextView.class);
    target.textSliderSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_slider_subtitle, "field 'textSliderSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginSliderAdapter.LoginSliderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSlider = null;
    target.textSliderTitle = null;
    target.textSliderSubtitle = null;
  }
}
