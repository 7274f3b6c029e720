/*
 * Connects a ClaimMosqueFragment to its inflated layout through ButterKnife. The constructor looks
 * up each view in the source tree, stores it in the fragment's fields and wires click and check
 * listeners that call the fragment's handler methods. It keeps its own reference to every view
 * that got a listener, so unbind can detach them later. Construction must come after the layout
 * holding these ids is inflated. unbind may run only once per instance, and it clears the
 * fragment's fields before the listeners.
 */
package com.briritor.app.views.mosque;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ClaimMosqueFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private ClaimMosqueFragment target;

  /**
   * Views kept here only so unbind can remove their listeners.
   */
  private View viewCapture;

  private View mCheckBox;

  private View btnClaim;

  private View imgCancel;

  private View btnTerms;

  public ClaimMosqueFragment_ViewBinding(final ClaimMosqueFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails at bind time instead of later
    // with a null.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    target.edtDkmName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtDkmName'", EditText.class);
    target.edtDkmPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtDkmPhone'", EditText.class);
    target.edtCapacity = Utils.findRequiredViewAsType(source, R.id.edtCapacity, "field 'edtCapacity'", EditText.class);
    target.edtApplicant = Utils.findRequiredViewAsType(source, R.id.edtApplicant, "field 'edtApplicant'", EditText.class);
    target.edtPhoneApplicant = Utils.findRequiredViewAsType(source, R.id.edtPhoneApplicant, "field 'edtPhoneApplicant'", EditText.class);
    target.edtStatusApplicant = Utils.findRequiredViewAsType(source, R.id.edtStatusApplicant, "field 'edtStatusApplicant'", EditText.class);
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.viewPreview = Utils.findRequiredView(source, R.id.containerUploadPreview, "field 'viewPreview'");
    view = Utils.findRequiredView(source, R.id.viewCapture, "field 'viewCapture' and method 'captureListener'");
    target.viewCapture = view;
    viewCapture = view;
    // The debouncing listener lets a quick double tap run captureListener only once. The anonymous
    // class keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheck, "field 'mCheckBox' and method 'checkedListener'");
    target.mCheckBox = Utils.castView(view, R.id.mCheck, "field 'mCheckBox'", CheckBox.class);
    // The listener below drops both the changed button and the new checked state, because
    // checkedListener takes no arguments. The CompoundButton cast holds because castView above has
    // already checked that the view is a CheckBox.
    mCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClaim, "field 'btnClaim' and method 'claimListener'");
    target.btnClaim = Utils.castView(view, R.id.btnClaim, "field 'btnClaim'", Button.class);
    btnClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claimListener();
      }
    });
    // btnCancel and tvTermCondition have no field on the fragment. The reference is kept here only so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelListener'");
    imgCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermCondition, "method 'showTermCondition'");
    btnTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermCondition();
      }
    });
  }

  @Override
  public void unbind() {
    ClaimMosqueFragment target = this.target;
    // A second unbind reaches this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtAddress = null;
    target.edtCity = null;
    target.edtDkmName = null;
    target.edtDkmPhone = null;
    target.edtCapacity = null;
    target.edtApplicant = null;
    target.edtPhoneApplicant = null;
    target.edtStatusApplicant = null;
    target.imgUpload = null;
    target.viewPreview = null;
    target.viewCapture = null;
    target.mCheckBox = null;
    target.btnClaim = null;

    // Removing the listeners drops the views' references to the anonymous classes, and through
    // them to the fragment.
    viewCapture.setOnClickListener(null);
    viewCapture = null;
    ((CompoundButton) mCheckBox).setOnCheckedChangeListener(null);
    mCheckBox = null;
    btnClaim.setOnClickListener(null);
    btnClaim = null;
    imgCancel.setOnClickListener(null);
    imgCancel = null;
    btnTerms.setOnClickListener(null);
    btnTerms = null;
  }
}
