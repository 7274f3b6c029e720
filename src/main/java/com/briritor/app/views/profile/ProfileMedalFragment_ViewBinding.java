/*
 * Connects ProfileMedalFragment's annotated fields to views in its inflated layout, and sends
 * clicks on the profile image to imageProfileListener. unbind clears the fields and detaches that
 * listener again.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileMedalFragment_ViewBinding implements Unbinder {
  private ProfileMedalFragment target;

  /**
   * Kept so unbind can remove the click listener from the image view.
   */
  private View view7f0a0394;

  public ProfileMedalFragment_ViewBinding(final ProfileMedalFragment target, View source) {
    this.target = target;

    View view;
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    // One lookup serves both the imgProfile field and its click handler. castView then checks that
    // the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'imageProfileListener'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    view7f0a0394 = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap does not start the photo activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageProfileListener();
      }
    });
    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has another type.
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyler'", RecyclerView.class);
    target.lnProfile = Utils.findRequiredViewAsType(source, R.id.lnProfile, "field 'lnProfile'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPagerSlider, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProfileMedalFragment target = this.target;
    // unbind may run only once. After target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.imgProfile = null;
    target.mRecyler = null;
    target.lnProfile = null;
    target.mPager = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the fragment.
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
  }
}
