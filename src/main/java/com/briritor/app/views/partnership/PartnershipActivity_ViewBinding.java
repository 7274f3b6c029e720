/*
 * Binds PartnershipActivity's fields to views in its layout and routes view events to the
 * activity's handler methods. The constructor looks up each view by id, casts it into the matching
 * activity field and attaches listeners. Focus changes on email, name, city and phone go to
 * focusListener; clicks on the gender field and the cancel, activate and confirm buttons go to
 * their own methods. Each view that got a listener is also kept here so unbind can detach the
 * listener and null every reference.
 */
package com.briritor.app.views.partnership;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PartnershipActivity_ViewBinding implements Unbinder {
  private PartnershipActivity target;

  /**
   * These view fields hold exactly the views that received listeners, one each, so unbind can
   * clear each listener.
   */
  private View view2131362421;

  private View view2131362426;

  private View view2131362412;

  private View view2131362422;

  private View view2131362430;

  private View view2131361970;

  private View view2131361960;

  private View view2131361978;

  public PartnershipActivity_ViewBinding(PartnershipActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PartnershipActivity_ViewBinding(final PartnershipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.imgOrnament = Utils.findRequiredViewAsType(source, R.id.imgOrnament, "field 'imgOrnament'", ImageView.class);
    target.rlActivate = Utils.findRequiredViewAsType(source, R.id.rlActivate, "field 'rlActivate'", RelativeLayout.class);
    target.rlValidate = Utils.findRequiredViewAsType(source, R.id.rlValidate, "field 'rlValidate'", RelativeLayout.class);
    // This view feeds both a field and a listener, so it is found once, then cast into the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'focusListener'");
    target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view2131362421 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName' and method 'focusListener'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    view2131362426 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'edtCity' and method 'focusListener'");
    target.edtCity = Utils.castView(view, R.id.edtCity, "field 'edtCity'", EditText.class);
    view2131362412 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtGender, "field 'edtGender' and method 'genderListener'");
    target.edtGender = Utils.castView(view, R.id.edtGender, "field 'edtGender'", EditText.class);
    view2131362422 = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after a previous one, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone' and method 'focusListener'");
    target.edtPhone = Utils.castView(view, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    view2131362430 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'doLater'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActivate, "method 'acceptPartner'");
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptPartner();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'confirmListener'");
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmListener();
      }
    });
  }

  @Override
  public void unbind() {
    PartnershipActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.imgBanner = null;
    target.imgOrnament = null;
    target.rlActivate = null;
    target.rlValidate = null;
    target.edtEmail = null;
    target.edtName = null;
    target.edtCity = null;
    target.edtGender = null;
    target.edtPhone = null;

    // Clearing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    view2131362421.setOnFocusChangeListener(null);
    view2131362421 = null;
    view2131362426.setOnFocusChangeListener(null);
    view2131362426 = null;
    view2131362412.setOnFocusChangeListener(null);
    view2131362412 = null;
    view2131362422.setOnClickListener(null);
    view2131362422 = null;
    view2131362430.setOnFocusChangeListener(null);
    view2131362430 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
  }
}
