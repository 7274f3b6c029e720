/*
 * Connects a LoginDialog's fields and handler methods to the views of an inflated layout, and
 * undoes that wiring in unbind. The constructor looks each view up by id. Optional lookups
 * (findViewById, findOptionalViewAsType) leave a field null when the layout lacks the id, while
 * findRequiredView fails instead. Edits to the email or password field call
 * target.textWatchListener. Clicks on the buttons and text links reach the matching dialog method
 * through debounced listeners. Every view that gets a listener is kept in a field, so unbind can
 * detach that same listener later. unbind may run once after construction, and a second call
 * throws.
 */
package com.briritor.app.views.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briritor.app.R;

import me.relex.circleindicator.CircleIndicator3;

public class LoginDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a repeated call.
   */
  private LoginDialog target;

  /**
   * Holds edtEmail only when it was found, so unbind knows whether there is a watcher to remove.
   */
  private View view7f090151;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added.
   */
  private TextWatcher view7f090151TextWatcher;

  private View view7f0901c9;

  private TextWatcher view7f0901c9TextWatcher;

  /**
   * Stays null when the layout has no btnSubmit, because that lookup is optional.
   */
  private View view7f09013b;

  /**
   * The click-target fields from here to view7f0901d4 come from required lookups and are always
   * set once the constructor returns.
   */
  private View view7f0901c5;

  private View view7f0900b5;

  private View view7f090142;

  private View view7f0901d4;

  private View view7f090085;

  private View view7f090242;

  private View view7f090061;

  @UiThread
  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.edtEmail);
    target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    // The watcher is attached only when the field exists in this layout.
    if (view != null) {
      view7f090151 = view;
      view7f090151TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
          // Both text fields call this same method, so it runs after every edit to either one.
          target.textWatchListener();
        }
      };
      ((TextView) view).addTextChangedListener(view7f090151TextWatcher);
    }
    view = source.findViewById(R.id.edtPass);
    target.edtPass = Utils.castView(view, R.id.edtPass, "field 'edtPass'", TextInputEditText.class);
    if (view != null) {
      view7f0901c9 = view;
      view7f0901c9TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
          target.textWatchListener();
        }
      };
      ((TextView) view).addTextChangedListener(view7f0901c9TextWatcher);
    }
    // These optional lookups store null when the id is absent, so the dialog must null-check these
    // fields before use.
    target.tilEmail = Utils.findOptionalViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilPass = Utils.findOptionalViewAsType(source, R.id.tilPass, "field 'tilPass'", TextInputLayout.class);
    target.slider = Utils.findOptionalViewAsType(source, R.id.slider, "field 'slider'", ViewPager2.class);
    // Required lookups fail during construction if the layout lacks the id.
    target.loginGoogle = Utils.findRequiredView(source, R.id.loginGoogle, "field 'loginGoogle'");
    target.loginOther = Utils.findRequiredView(source, R.id.loginOther, "field 'loginOther'");
    target.loginLater = Utils.findRequiredView(source, R.id.loginLater, "field 'loginLater'");
    target.sliderIndicator = Utils.findOptionalViewAsType(source, R.id.slider_indicator, "field 'sliderIndicator'", CircleIndicator3.class);
    // The submit button is optional, so loginListener is wired only when the button is present.
    view = source.findViewById(R.id.btnSubmit);
    if (view != null) {
      view7f09013b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loginListener();
        }
      });
    }
    // btnLoginOther is required; the failure message names the method it drives, showLoginGoogle.
    view = Utils.findRequiredView(source, R.id.btnLoginOther, "method 'showLoginGoogle'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginGoogle, "method 'googleListener'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginLater, "method 'skipLogin'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOther, "method 'showloginOther'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showloginOther();
      }
    });
    view = source.findViewById(R.id.tv_forgot);
    if (view != null) {
      view7f090085 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.forgotListener();
        }
      });
    }
    view = source.findViewById(R.id.tvTermCondition);
    if (view != null) {
      view7f090242 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showTermCondition();
        }
      });
    }
    view = source.findViewById(R.id.tvPrivacyPolicy);
    if (view != null) {
      view7f090061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showPrivacyPolicy();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginDialog target = this.target;
    // A second unbind, or one after the bindings were cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.edtEmail = null;
    target.edtPass = null;
    target.tilEmail = null;
    target.tilPass = null;
    target.slider = null;
    target.loginGoogle = null;
    target.loginOther = null;
    target.loginLater = null;
    target.sliderIndicator = null;

    // The optional views are null-checked because the constructor may have skipped them.
    if (view7f090151 != null) {
      ((TextView) view7f090151).removeTextChangedListener(view7f090151TextWatcher);
      view7f090151TextWatcher = null;
      view7f090151 = null;
    }
    if (view7f0901c9 != null) {
      ((TextView) view7f0901c9).removeTextChangedListener(view7f0901c9TextWatcher);
      view7f0901c9TextWatcher = null;
      view7f0901c9 = null;
    }
    if (view7f09013b != null) {
      view7f09013b.setOnClickListener(null);
      view7f09013b = null;
    }
    // No null check is needed here, because a missing required view would already have failed in
    // the constructor.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    if (view7f090085 != null) {
      view7f090085.setOnClickListener(null);
      view7f090085 = null;
    }
    if (view7f090242 != null) {
      view7f090242.setOnClickListener(null);
      view7f090242 = null;
    }
    if (view7f090061 != null) {
      view7f090061.setOnClickListener(null);
      view7f090061 = null;
    }
  }
}
