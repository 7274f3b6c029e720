/*
 * Wires a GroupVerificationActivity to its layout. The constructor looks up each view by id and
 * stores eight input and toolbar views straight into the activity's fields. It also attaches
 * listeners that forward a checkbox change and two clicks to activity methods. The three views
 * that carry listeners are kept here as well, so that unbind() can detach them after clearing the
 * activity's fields. unbind() may run only once per instance.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class GroupVerificationActivity_ViewBinding implements Unbinder {
  private GroupVerificationActivity target;

  private View mCheckView;

  private View btnActionView;

  private View rlTncView;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's content.
   */
  public GroupVerificationActivity_ViewBinding(GroupVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupVerificationActivity_ViewBinding(final GroupVerificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", MaterialEditText.class);
    target.edtNameOwner = Utils.findRequiredViewAsType(source, R.id.edtNameOwner, "field 'edtNameOwner'", MaterialEditText.class);
    target.edtHandphone = Utils.findRequiredViewAsType(source, R.id.edtHandphone, "field 'edtHandphone'", MaterialEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", MaterialEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", MaterialEditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.spinnerLegality = Utils.findRequiredViewAsType(source, R.id.spinnerLegality, "field 'spinnerLegality'", MaterialBetterSpinner.class);
    target.spinnerTotal = Utils.findRequiredViewAsType(source, R.id.spinnerTotal, "field 'spinnerTotal'", MaterialBetterSpinner.class);
    View view;
    // The box gets both a field and a listener. Every change, including one made in code through
    // setChecked, calls checkedListener() without the new state, so the activity has to read
    // mCheck to learn it.
    view = Utils.findRequiredView(source, R.id.mCheck, "field 'mCheck' and method 'checkedListener'");
    target.mCheck = Utils.castView(view, R.id.mCheck, "field 'mCheck'", CheckBox.class);
    mCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'verificationListener'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    // The debouncing listener suppresses a click that arrives right after another, so a double tap
    // does not run verificationListener() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verificationListener();
      }
    });
    // rlTnc has no field, only a click handler. The view is kept solely so unbind() can clear
    // that handler.
    view = Utils.findRequiredView(source, R.id.rlTnc, "method 'showTermCondition'");
    rlTncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermCondition();
      }
    });
  }

  @Override
  public void unbind() {
    GroupVerificationActivity target = this.target;
    // Clearing target before anything else makes a second call throw here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listeners capture the activity, so detaching them below lets the views stop
    // referring to it once it is gone.
    target.edtName = null;
    target.edtNameOwner = null;
    target.edtHandphone = null;
    target.edtAddress = null;
    target.edtEmail = null;
    target.mToolbar = null;
    target.spinnerLegality = null;
    target.spinnerTotal = null;
    target.mCheck = null;
    target.btnAction = null;

    ((CompoundButton) mCheckView).setOnCheckedChangeListener(null);
    mCheckView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    rlTncView.setOnClickListener(null);
    rlTncView = null;
  }
}
