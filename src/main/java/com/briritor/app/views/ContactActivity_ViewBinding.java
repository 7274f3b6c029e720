/*
 * Binds ContactActivity's toolbar and two text fields from a source view, and routes clicks on
 * three buttons to call, mail and wa through debouncing listeners. The button views are kept so
 * that unbind can remove their listeners. unbind also nulls the activity's fields and its own
 * target, so a second unbind throws IllegalStateException.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View callButtonView;

  private View mailButtonView;

  private View waButtonView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txEmail = Utils.findRequiredViewAsType(source, R.id.txEmail, "field 'txEmail'", TextView.class);
    // The three buttons have only click handlers and no fields. Each is found, remembered for
    // unbind, and given its own listener.
    view = Utils.findRequiredView(source, R.id.callButton, "method 'call'");
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.mailButton, "method 'mail'");
    mailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mail();
      }
    });
    view = Utils.findRequiredView(source, R.id.waButton, "method 'wa'");
    waButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wa();
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeated unbind fails fast.
    this.target = null;

    target.mtoolbar = null;
    target.txPhone = null;
    target.txEmail = null;

    // Removing the listeners drops the listeners' references to the activity.
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    mailButtonView.setOnClickListener(null);
    mailButtonView = null;
    waButtonView.setOnClickListener(null);
    waButtonView = null;
  }
}
