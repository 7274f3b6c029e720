/*
 * Connects the download dialog's progress bar, progress text and banner image to its fields, and
 * makes the download button call pauseListener. unbind clears those fields and the listener once,
 * and a repeat call throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class QuranDownloadProgressDialog_ViewBinding implements Unbinder {
  private QuranDownloadProgressDialog target;

  private View btnDownloadView;

  public QuranDownloadProgressDialog_ViewBinding(final QuranDownloadProgressDialog target,
      View source) {
    this.target = target;

    View view;
    // All three views are required, so a layout missing any of these ids fails at bind time.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'mProgress'", ProgressBar.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    // The button has no field of its own, so its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'pauseListener'");
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseListener();
      }
    });
  }

  @Override
  public void unbind() {
    QuranDownloadProgressDialog target = this.target;
    // The local copy lets unbind still reach the target's fields after this.target has been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.txtProgress = null;
    target.imgBanner = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
