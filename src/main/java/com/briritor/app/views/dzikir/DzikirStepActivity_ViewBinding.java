/*
 * Binds DzikirStepActivity's four view fields and sends btnDownload clicks to downloadListener
 * through a debouncing listener. When no source view is given, the activity window's decor view is
 * used. unbind nulls those fields, removes the click listener, and throws if it is called a second
 * time, because target is cleared on the first call.
 */
package com.briritor.app.views.dzikir;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirStepActivity_ViewBinding implements Unbinder {
  private DzikirStepActivity target;

  /**
   * Kept so that unbind can detach the click listener from the download button.
   */
  private View downloadView;

  public DzikirStepActivity_ViewBinding(DzikirStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzikirStepActivity_ViewBinding(final DzikirStepActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardWelcome, "field 'cardView'", CardView.class);
    target.txtDescDownload = Utils.findRequiredViewAsType(source, R.id.txtDescDownload, "field 'txtDescDownload'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    // btnDownload has no field in the activity; only its click is wired, and a missing id fails
    // here during binding.
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'downloadListener'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadListener();
      }
    });
  }

  @Override
  public void unbind() {
    DzikirStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.cardView = null;
    target.txtDescDownload = null;
    target.toolbar = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
