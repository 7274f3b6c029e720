/*
 * Connects InfoDetailQuranActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the matching package-visible field of the activity. It also routes
 * taps on the tahsih text to tahsihListener. unbind reverses all of it. Binding must happen before
 * the activity reads its view fields, and unbind may run only once.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InfoDetailQuranActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InfoDetailQuranActivity target;

  /**
   * Kept so unbind can detach the click listener from the tahsih view.
   */
  private View viewTahsih;

  @UiThread
  public InfoDetailQuranActivity_ViewBinding(InfoDetailQuranActivity target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailQuranActivity_ViewBinding(final InfoDetailQuranActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgQuran = Utils.findRequiredViewAsType(source, R.id.imgQuran, "field 'imgQuran'", ImageView.class);
    target.imgTitleInfoWaqaf = Utils.findRequiredViewAsType(source, R.id.imgTitleInfoWaqaf, "field 'imgTitleInfoWaqaf'", ImageView.class);
    target.txtQuran = Utils.findRequiredViewAsType(source, R.id.txtTypeQuran, "field 'txtQuran'", TextView.class);
    target.txtQuranDesc = Utils.findRequiredViewAsType(source, R.id.txtQuranDesc, "field 'txtQuranDesc'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    // findRequiredView fails with an error built from the description string when an id is
    // missing, so each id listed here must exist in the layout. This one is looked up as a plain
    // View first, so the same object can carry both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.txtTahsih, "field 'txtTahsih' and method 'tahsihListener'");
    target.txtTahsih = Utils.castView(view, R.id.txtTahsih, "field 'txtTahsih'", TextView.class);
    viewTahsih = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding to tahsihListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tahsihListener();
      }
    });
    target.txtTitleWaqaf = Utils.findRequiredViewAsType(source, R.id.txtTitleWaqaf, "field 'txtTitleWaqaf'", TextView.class);
    target.txtTitleTipsWaqaf = Utils.findRequiredViewAsType(source, R.id.txtTitleTipsWaqaf, "field 'txtTitleTipsWaqaf'", TextView.class);
    target.txtTipsWaqaf = Utils.findRequiredViewAsType(source, R.id.txtTipsWaqaf, "field 'txtTipsWaqaf'", TextView.class);
    target.viewGradient = Utils.findRequiredView(source, R.id.viewGradient, "field 'viewGradient'");
    target.lnMain = Utils.findRequiredView(source, R.id.lnMain, "field 'lnMain'");
    target.lnWaqafTips = Utils.findRequiredView(source, R.id.lnWaqafTips, "field 'lnWaqafTips'");
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailQuranActivity target = this.target;
    // target is cleared before the fields, so a repeated call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgQuran = null;
    target.imgTitleInfoWaqaf = null;
    target.txtQuran = null;
    target.txtQuranDesc = null;
    target.txtVersion = null;
    target.txtTahsih = null;
    target.txtTitleWaqaf = null;
    target.txtTitleTipsWaqaf = null;
    target.txtTipsWaqaf = null;
    target.viewGradient = null;
    target.lnMain = null;
    target.lnWaqafTips = null;
    target.mScroll = null;
    target.mRecycler = null;

    // Removes the listener so the view no longer keeps the anonymous listener, which captures the
    // activity.
    viewTahsih.setOnClickListener(null);
    viewTahsih = null;
  }
}
