/*
 * Finds the donation package screen's views in a root view, stores them in the activity's fields
 * and attaches its click handlers, then undoes all of this in unbind(). Each lookup is required,
 * so a missing id or a view of the wrong class throws while the screen is being built, and the
 * error names the field or method involved. The four amount buttons all go to clickPreloadDonation
 * with the tapped Button. The donate button goes to donationListener, and the terms text goes to
 * showTermCondition. unbind() may run only once per binding.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private DonationPackageActivity target;

  /**
   * The clickable views are kept here so that unbind() can clear their listeners after the
   * target's fields are nulled. txtTNC has no target field, so this is its only reference.
   */
  private View btn10ribuView;

  private View btn20ribuView;

  private View btn50ribuView;

  private View btn100ribuView;

  private View btnDonateView;

  private View txtTNCView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity window; the
   * layout must already be set on the window, or every required lookup throws.
   */
  public DonationPackageActivity_ViewBinding(DonationPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it and calls back into the
   * activity.
   */
  public DonationPackageActivity_ViewBinding(final DonationPackageActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, because each one must be both cast into a
    // field and stored for unbind().
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mHeader = Utils.findRequiredView(source, R.id.mHeader, "field 'mHeader'");
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.viewMore, "field 'viewMore'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.mDisplay, "field 'mDisplay'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.mLinearDonation = Utils.findRequiredViewAsType(source, R.id.mLinearDonation, "field 'mLinearDonation'", LinearLayout.class);
    target.mLinearSpinner = Utils.findRequiredViewAsType(source, R.id.mLinearSpinner, "field 'mLinearSpinner'", LinearLayout.class);
    target.txtTitleDonation = Utils.findRequiredViewAsType(source, R.id.txtTitleDonation, "field 'txtTitleDonation'", TextView.class);
    // The description mentions both the field and the method, so a missing btn10ribu produces an
    // error that names both bindings.
    view = Utils.findRequiredView(source, R.id.btn10ribu, "field 'btn10ribu' and method 'clickPreloadDonation'");
    // castView throws if the view with this id is not a Button, even though the lookup above found
    // it.
    target.btn10ribu = Utils.castView(view, R.id.btn10ribu, "field 'btn10ribu'", Button.class);
    btn10ribuView = view;
    // The debouncing listener drops a click that arrives while an earlier click on any bound view
    // is still being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button and passed on, so the single clickPreloadDonation
        // handler can tell which of the four amount buttons was tapped.
        target.clickPreloadDonation(Utils.<Button>castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn20ribu, "field 'btn20ribu' and method 'clickPreloadDonation'");
    target.btn20ribu = Utils.castView(view, R.id.btn20ribu, "field 'btn20ribu'", Button.class);
    btn20ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.<Button>castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn50ribu, "field 'btn50ribu' and method 'clickPreloadDonation'");
    target.btn50ribu = Utils.castView(view, R.id.btn50ribu, "field 'btn50ribu'", Button.class);
    btn50ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.<Button>castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn100ribu, "field 'btn100ribu' and method 'clickPreloadDonation'");
    target.btn100ribu = Utils.castView(view, R.id.btn100ribu, "field 'btn100ribu'", Button.class);
    btn100ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.<Button>castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    // The donate button's handler takes no argument, so no castParam is needed for it.
    view = Utils.findRequiredView(source, R.id.btnDonate, "field 'btnDonate' and method 'donationListener'");
    target.btnDonate = Utils.castView(view, R.id.btnDonate, "field 'btnDonate'", Button.class);
    btnDonateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donationListener();
      }
    });
    // editNotes is looked up after the buttons; the order only decides which missing view is
    // reported first.
    target.editNotes = Utils.findRequiredViewAsType(source, R.id.editNotes, "field 'editNotes'", EditText.class);
    // txtTNC only gets a click handler and no field, so unbind() has no target field to clear
    // for it.
    view = Utils.findRequiredView(source, R.id.txtTNC, "method 'showTermCondition'");
    txtTNCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermCondition();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then set to null before any other clearing, so a repeated
    // call fails at the check instead of clearing the fields twice.
    DonationPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code that runs
    // after unbind() and touches them gets a NullPointerException.
    target.toolbar = null;
    target.mHeader = null;
    target.mImageIcon = null;
    target.mTitle = null;
    target.txtDescription = null;
    target.viewMore = null;
    target.mSpinner = null;
    target.mDisplay = null;
    target.editName = null;
    target.editPhone = null;
    target.mLinearDonation = null;
    target.mLinearSpinner = null;
    target.txtTitleDonation = null;
    target.btn10ribu = null;
    target.btn20ribu = null;
    target.btn50ribu = null;
    target.btn100ribu = null;
    target.btnDonate = null;
    target.editNotes = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    btn10ribuView.setOnClickListener(null);
    btn10ribuView = null;
    btn20ribuView.setOnClickListener(null);
    btn20ribuView = null;
    btn50ribuView.setOnClickListener(null);
    btn50ribuView = null;
    btn100ribuView.setOnClickListener(null);
    btn100ribuView = null;
    btnDonateView.setOnClickListener(null);
    btnDonateView = null;
    txtTNCView.setOnClickListener(null);
    txtTNCView = null;
  }
}
