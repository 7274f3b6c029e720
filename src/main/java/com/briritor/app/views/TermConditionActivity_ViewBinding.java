/*
 * Both views are looked up in source during construction, and a missing one throws. unbind clears
 * webView, removes the button's listener and throws if it is called twice.
 */
package com.briritor.app.views;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Binds TermConditionActivity's web view and its close button.
 */
public class TermConditionActivity_ViewBinding implements Unbinder {
  private TermConditionActivity target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View btnUnderstandView;

  public TermConditionActivity_ViewBinding(final TermConditionActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnUnderstand, "method 'doUnderstand'");
    btnUnderstandView = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts has run, so a quick
    // double tap does not call doUnderstand twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doUnderstand();
      }
    });
  }

  @Override
  public void unbind() {
    TermConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    btnUnderstandView.setOnClickListener(null);
    btnUnderstandView = null;
  }
}
