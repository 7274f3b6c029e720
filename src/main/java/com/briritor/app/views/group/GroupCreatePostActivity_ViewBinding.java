/*
 * Connects GroupCreatePostActivity's form to its layout: the text inputs with their wrapping
 * layouts, the type spinner, the pin switch, the upload and preview views and the toolbar. Four
 * buttons forward taps to the activity's publish, add-link, add-image and delete-image handlers,
 * and the switch forwards changes to setPrivate. unbind clears every field and removes all five
 * listeners, and it throws if the binding was already cleared.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briritor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds GroupCreatePostActivity's views and handlers from its Butterknife annotations.
 */
public class GroupCreatePostActivity_ViewBinding implements Unbinder {
  private GroupCreatePostActivity target;

  /**
   * This field and the four below are kept only so unbind can remove the listeners set on those
   * views.
   */
  private View switchPinView;

  private View btnPublishView;

  private View btnAddLinkView;

  private View btnAddImageView;

  private View btnDeleteImgView;

  public GroupCreatePostActivity_ViewBinding(GroupCreatePostActivity target) {
    // Searches the whole decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCreatePostActivity_ViewBinding(final GroupCreatePostActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, and copied into that view's own field before the
    // next lookup.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text goes into that message.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", TextInputEditText.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", TextInputEditText.class);
    target.edtTag = Utils.findRequiredViewAsType(source, R.id.edtTag, "field 'edtTag'", TextInputEditText.class);
    target.edtAddAction = Utils.findRequiredViewAsType(source, R.id.edtAddAction, "field 'edtAddAction'", TextInputEditText.class);
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.edtDate, "field 'edtDate'", TextInputEditText.class);
    target.edtDonation = Utils.findRequiredViewAsType(source, R.id.edtDonation, "field 'edtDonation'", TextInputEditText.class);
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.containerTitle, "field 'containerTitle'", TextInputLayout.class);
    target.containerDesc = Utils.findRequiredViewAsType(source, R.id.containerDesc, "field 'containerDesc'", TextInputLayout.class);
    target.containerTag = Utils.findRequiredViewAsType(source, R.id.containerTag, "field 'containerTag'", TextInputLayout.class);
    target.containerAction = Utils.findRequiredViewAsType(source, R.id.containerAction, "field 'containerAction'", TextInputLayout.class);
    target.containerDate = Utils.findRequiredViewAsType(source, R.id.containerDate, "field 'containerDate'", TextInputLayout.class);
    target.containerDonation = Utils.findRequiredViewAsType(source, R.id.containerDonation, "field 'containerDonation'", TextInputLayout.class);
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", TextInputEditText.class);
    target.containerUrl = Utils.findRequiredViewAsType(source, R.id.containerUrl, "field 'containerUrl'", TextInputLayout.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", Spinner.class);
    // The switch is both a field and a listener target. It is found once as a View, then cast for
    // the field and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.switchPin, "field 'switchPin' and method 'setPrivate'");
    target.switchPin = Utils.castView(view, R.id.switchPin, "field 'switchPin'", Switch.class);
    switchPinView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the button is passed on; the new state p1 is not.
        target.setPrivate(p0);
      }
    });
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.containerUpload = Utils.findRequiredViewAsType(source, R.id.containerUpload, "field 'containerUpload'", LinearLayout.class);
    target.containerUploadPreview = Utils.findRequiredViewAsType(source, R.id.containerUploadPreview, "field 'containerUploadPreview'", RelativeLayout.class);
    target.imgIconYoutube = Utils.findRequiredViewAsType(source, R.id.imgIconYoutube, "field 'imgIconYoutube'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'publishListener'");
    btnPublishView = view;
    // Taps that come before clicks are re-enabled on the main thread are dropped, so a double tap
    // does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishListener();
      }
    });
    // btnAddLink calls addVideoListener and btnDeleteImg calls cancelListener, so search by the
    // handler's name, not by the id.
    view = Utils.findRequiredView(source, R.id.btnAddLink, "method 'addVideoListener'");
    btnAddLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddImage, "method 'addImageListener'");
    btnAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeleteImg, "method 'cancelListener'");
    btnDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    GroupCreatePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call throws instead of running again.
    this.target = null;

    target.edtTitle = null;
    target.edtDesc = null;
    target.edtTag = null;
    target.edtAddAction = null;
    target.edtDate = null;
    target.edtDonation = null;
    target.containerTitle = null;
    target.containerDesc = null;
    target.containerTag = null;
    target.containerAction = null;
    target.containerDate = null;
    target.containerDonation = null;
    target.edtLink = null;
    target.containerUrl = null;
    target.spinnerType = null;
    target.switchPin = null;
    target.imgUpload = null;
    target.containerUpload = null;
    target.containerUploadPreview = null;
    target.imgIconYoutube = null;
    target.mToolbar = null;

    ((CompoundButton) switchPinView).setOnCheckedChangeListener(null);
    switchPinView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    btnAddLinkView.setOnClickListener(null);
    btnAddLinkView = null;
    btnAddImageView.setOnClickListener(null);
    btnAddImageView = null;
    btnDeleteImgView.setOnClickListener(null);
    btnDeleteImgView = null;
  }
}
