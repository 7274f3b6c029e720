/*
 * Looks up ThemeSelectDialog's views in a given root, assigns them to its fields, and wires four
 * click targets to its handler methods. unbind reverses all of it, clears the fields and detaches
 * the listeners, and may run only once per binding.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.briritor.app.R;

public class ThemeSelectDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private ThemeSelectDialog target;

  /**
   * The click-target views are kept so unbind can detach their listeners.
   */
  private View authorView;

  private View playView;

  private View closeView;

  private View useThemeView;

  @UiThread
  public ThemeSelectDialog_ViewBinding(final ThemeSelectDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with that id or it has the wrong type.
    target.imgTheme = Utils.findRequiredViewAsType(source, R.id.imgTheme, "field 'imgTheme'", LottieAnimationView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPriceRight = Utils.findRequiredViewAsType(source, R.id.txtPriceRight, "field 'txtPriceRight'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    View view;
    // txtAuthor is both stored as a field and wired to authorListener.
    view = Utils.findRequiredView(source, R.id.txtAuthor, "field 'txtAuthor' and method 'authorListener'");
    target.txtAuthor = Utils.castView(view, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    authorView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'playListener'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playListener();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtMyPoin = Utils.findRequiredViewAsType(source, R.id.txtMyPoin, "field 'txtMyPoin'", TextView.class);
    // imgClose and btnUseTheme get click handlers only, with no field in the dialog.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeListener'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUseTheme, "method 'useThemeListener'");
    useThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useThemeListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeSelectDialog target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTheme = null;
    target.txtPrice = null;
    target.txtPriceRight = null;
    target.txtTitle = null;
    target.txtAuthor = null;
    target.imgPlay = null;
    target.videoView = null;
    target.progressBar = null;
    target.txtMyPoin = null;

    // Removing the listeners stops these views from holding references back to the dialog.
    authorView.setOnClickListener(null);
    authorView = null;
    playView.setOnClickListener(null);
    playView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    useThemeView.setOnClickListener(null);
    useThemeView = null;
  }
}
