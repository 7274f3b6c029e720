/*
 * Wires UpdateDonationFragment's annotated views and click handlers to its inflated layout. The
 * constructor finds each required view by ID, assigns the fragment's fields, and attaches
 * debouncing listeners that call addImageListener, publishListener, closeListener and
 * cancelListener. It keeps its own reference to each clicked view, so that unbind can remove the
 * listeners and null the fragment's fields. unbind works only once.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;

public class UpdateDonationFragment_ViewBinding implements Unbinder {
  private UpdateDonationFragment target;

  private View view2131361870;

  private View view2131362037;

  private View view2131362617;

  private View view2131362610;

  public UpdateDonationFragment_ViewBinding(final UpdateDonationFragment target, View source) {
    this.target = target;

    View view;
    target.containerUploadPreview = Utils.findRequiredViewAsType(source, R.id.containerUploadPreview, "field 'containerUploadPreview'", RelativeLayout.class);
    // The addImage view is both a field and a click target, so it is found once and cast to
    // LinearLayout for containerUpload. A view of another type makes castView throw with a message
    // naming the field.
    view = Utils.findRequiredView(source, R.id.addImage, "field 'containerUpload' and method 'addImageListener'");
    target.containerUpload = Utils.castView(view, R.id.addImage, "field 'containerUpload'", LinearLayout.class);
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageListener();
      }
    });
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", TextInputEditText.class);
    // btnPublish is bound the same way, which gives the fragment the button it disables while
    // publishing.
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'publishListener'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishListener();
      }
    });
    // The close and cancel icons are only click targets, so the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeListener'");
    view2131362617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancel, "method 'cancelListener'");
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDonationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerUploadPreview = null;
    target.containerUpload = null;
    target.imgUpload = null;
    target.edtDesc = null;
    target.btnPublish = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listeners that capture target.
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
    view2131362617.setOnClickListener(null);
    view2131362617 = null;
    view2131362610.setOnClickListener(null);
    view2131362610 = null;
  }
}
