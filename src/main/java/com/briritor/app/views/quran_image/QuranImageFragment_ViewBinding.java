/*
 * Connects QuranImageFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's fields. It also attaches listeners that forward clicks, long clicks
 * and touches to fragment methods. The constructor must run once against the inflated root before
 * the fragment reads those fields. unbind reverses all of it and may run only once, because a
 * second call throws.
 */
package com.briritor.app.views.quran_image;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class QuranImageFragment_ViewBinding implements Unbinder {
  private QuranImageFragment target;

  /**
   * Kept only so unbind can remove the click, long-click and touch listeners from the page image.
   */
  private View view7f09006a;

  private View view7f0901cb;

  private View view7f090068;

  public QuranImageFragment_ViewBinding(final QuranImageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgQuran, "field 'imgQuran', method 'quranListener', method 'quranMappingListener', and method 'quranTouchListener'");
    target.imgQuran = Utils.castView(view, R.id.imgQuran, "field 'imgQuran'", ImageView.class);
    view7f09006a = view;
    // The click listener is debounced, so rapid repeated taps do not each reach quranListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quranListener();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // A true result marks the long press as consumed, so Android does not also deliver a click
        // when the finger lifts.
        return target.quranMappingListener();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // If quranTouchListener returns true, the event skips the view's own touch handling, so
        // the click and long-click listeners above never see it. The view is cast to ImageView to
        // fit the handler's signature.
        return target.quranTouchListener(Utils.castParam(p0, "onTouch", 0, "quranTouchListener", 0, ImageView.class), p1);
      }
    });

    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.imgPlaceholder, "field 'imgPlaceholder'", ImageView.class);
    target.lnMain = Utils.findRequiredView(source, R.id.lnMain, "field 'lnMain'");
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    target.containerLoading = Utils.findRequiredView(source, R.id.containerLoading, "field 'containerLoading'");
    target.containerReload = Utils.findRequiredView(source, R.id.containerReload, "field 'containerReload'");

    view = Utils.findRequiredView(source, R.id.imgQuranHighLight, "field 'imgQuranHighLight' and method 'quranListener'");
    target.imgQuranHighLight = Utils.castView(view, R.id.imgQuranHighLight, "field 'imgQuranHighLight'", ImageView.class);
    view7f0901cb = view;
    // The highlight overlay uses the same handler as the page image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quranListener();
      }
    });
    // The retry button is looked up only for its listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadContent'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadContent();
      }
    });
  }

  @Override
  public void unbind() {
    QuranImageFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQuran = null;
    target.imgPlaceholder = null;
    target.lnMain = null;
    target.mScroll = null;
    target.txtLoading = null;
    target.containerLoading = null;
    target.containerReload = null;
    target.imgQuranHighLight = null;

    // Listeners are removed through the retained views because the fragment's fields are already
    // null. The anonymous listeners capture the fragment, so removing them also stops the views
    // from keeping it reachable.
    view7f09006a.setOnClickListener(null);
    view7f09006a.setOnLongClickListener(null);
    view7f09006a.setOnTouchListener(null);
    view7f09006a = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
