/*
 * Binds FaqActivity's toolbar and two text views, and attaches debounced click listeners for the
 * yes, no and contact buttons that call the activity's matching handlers. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set or
 * the required lookups throw. unbind nulls the activity's fields, detaches the three listeners,
 * and throws if called again.
 */
package com.briritor.app.views.faq;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class FaqActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null after unbind.
   */
  private FaqActivity target;

  /**
   * The activity has no fields for the three buttons, so only this binding holds them, for
   * detaching listeners later.
   */
  private View responsePositiveButtonView;

  private View responseNegativeButtonView;

  private View contactButtonView;

  public FaqActivity_ViewBinding(FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(final FaqActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mToolbarFaq = Utils.findRequiredViewAsType(source, R.id.mToolbarFaq, "field 'mToolbarFaq'", Toolbar.class);
    target.mTitleFaq = Utils.findRequiredViewAsType(source, R.id.mTitleFaq, "field 'mTitleFaq'", TextView.class);
    target.mContentFaq = Utils.findRequiredViewAsType(source, R.id.mContentFaq, "field 'mContentFaq'", TextView.class);

    View responsePositiveButton;
    responsePositiveButton = Utils.findRequiredView(source, R.id.mResponsePositive, "method 'responsePositiveListener'");
    responsePositiveButtonView = responsePositiveButton;
    // Debounced: rapid repeat taps are dropped before responsePositiveListener runs.
    responsePositiveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.responsePositiveListener();
      }
    });

    View responseNegativeButton;
    responseNegativeButton = Utils.findRequiredView(source, R.id.mResponseNegative, "method 'responseNegativeListener'");
    responseNegativeButtonView = responseNegativeButton;
    responseNegativeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.responseNegativeListener();
      }
    });

    View contactButton;
    contactButton = Utils.findRequiredView(source, R.id.btnContactFaq, "method 'contactListener'");
    contactButtonView = contactButton;
    contactButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contactListener();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarFaq = null;
    target.mTitleFaq = null;
    target.mContentFaq = null;

    // Removing the listeners stops later clicks from reaching the unbound activity.
    responsePositiveButtonView.setOnClickListener(null);
    responsePositiveButtonView = null;
    responseNegativeButtonView.setOnClickListener(null);
    responseNegativeButtonView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
  }
}
