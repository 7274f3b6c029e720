/*
 * Connects a KhatamanDialogFragment to the views of its layout, and later disconnects it. The
 * constructor looks up each required view by id in the source view, casts it to its widget type
 * and stores it in the target's fields. It also routes clicks on the read-progress button to the
 * target's progressListener through a debouncing click listener. unbind reverses all of this and
 * may run only once per binding.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KhatamanDialogFragment_ViewBinding implements Unbinder {
  private KhatamanDialogFragment target;

  private View btnProgressView;

  @UiThread
  public KhatamanDialogFragment_ViewBinding(final KhatamanDialogFragment target, View source) {
    this.target = target;

    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    // The button is kept in btnProgressView as well as in the target's field, so unbind can still
    // reach it to remove the listener after the target's fields are cleared.
    View view = Utils.findRequiredView(source, R.id.btnReadProgress, "field 'btnProgress' and method 'progressListener'");
    target.btnProgress = Utils.castView(view, R.id.btnReadProgress, "field 'btnProgress'", Button.class);
    btnProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progressListener();
      }
    });
    target.containerProgress = Utils.findRequiredViewAsType(source, R.id.containerProgress, "field 'containerProgress'", LinearLayout.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtPage = Utils.findRequiredViewAsType(source, R.id.txtPage, "field 'txtPage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'progressBar'", ProgressBar.class);
    target.imgStateProgress = Utils.findRequiredViewAsType(source, R.id.imgStateProgress, "field 'imgStateProgress'", ImageView.class);
    target.imgSync = Utils.findRequiredViewAsType(source, R.id.imgSync, "field 'imgSync'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhatamanDialogFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProgress = null;
    target.btnProgress = null;
    target.containerProgress = null;
    target.txtDuration = null;
    target.txtPage = null;
    target.progressBar = null;
    target.imgStateProgress = null;
    target.imgSync = null;

    // Removing the listener drops the anonymous listener's hold on the old target, so a later
    // click cannot call progressListener on a fragment whose view fields are now null.
    btnProgressView.setOnClickListener(null);
    btnProgressView = null;
  }
}
