/*
 * Binds ProfileEditFragment's views and clicks through ButterKnife. The constructor finds each
 * view in source by id, assigns it to the fragment's field and wires its clicks to the fragment's
 * handler methods. Each clickable view is also kept here so unbind can later detach its listener.
 * unbind clears the fragment's fields and those listeners, and it may run only once per binding.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileEditFragment_ViewBinding implements Unbinder {
  private ProfileEditFragment target;

  /**
   * Views that carry click listeners are held here so unbind can remove each listener; edtEmail
   * and progressBar have no listener and are not held.
   */
  private View txNameView;
  private View txBioView;
  private View imgProfileView;
  private View imgCancelNameView;
  private View imgCancelBioView;
  private View imgChangePicView;
  private View btnSaveView;

  public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message; castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.txName, "field 'edtName' and method 'editListener'");
    target.edtName = Utils.castView(view, R.id.txName, "field 'edtName'", EditText.class);
    txNameView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs the handler once. The clicked view is passed on so editListener can tell name from bio
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editListener(p0);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.txEmail, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txBio, "field 'edtBio' and method 'editListener'");
    target.edtBio = Utils.castView(view, R.id.txBio, "field 'edtBio'", EditText.class);
    txBioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editListener(p0);
      }
    });
    // Both the picture and imgChangePic (below) call imageListener, so tapping either opens the
    // same permission request and dialog.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'imageListener'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    imgProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancelName, "field 'imgCancelName' and method 'cancelListener'");
    target.imgCancelName = Utils.castView(view, R.id.imgCancelName, "field 'imgCancelName'", ImageView.class);
    imgCancelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancelBio, "field 'imgCancelBio' and method 'cancelListener'");
    target.imgCancelBio = Utils.castView(view, R.id.imgCancelBio, "field 'imgCancelBio'", ImageView.class);
    imgCancelBioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // imgChangePic and btnSave are bound only to methods, not to fields of the fragment.
    view = Utils.findRequiredView(source, R.id.imgChangePic, "method 'imageListener'");
    imgChangePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveListener'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtEmail = null;
    target.edtBio = null;
    target.imgProfile = null;
    target.imgCancelName = null;
    target.imgCancelBio = null;
    target.progressBar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    txNameView.setOnClickListener(null);
    txNameView = null;
    txBioView.setOnClickListener(null);
    txBioView = null;
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    imgCancelNameView.setOnClickListener(null);
    imgCancelNameView = null;
    imgCancelBioView.setOnClickListener(null);
    imgCancelBioView = null;
    imgChangePicView.setOnClickListener(null);
    imgChangePicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
