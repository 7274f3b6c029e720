/*
 * Connects a GroupJoinDialog to its layout by finding btnJoin and imgClose in the source view and
 * attaching debouncing click listeners that call joinListener and closeListener. No view is stored
 * in the dialog; the two references are kept only so unbind can remove the listeners.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupJoinDialog_ViewBinding implements Unbinder {
  private GroupJoinDialog target;

  private View btnJoinView;

  private View imgCloseView;

  @UiThread
  public GroupJoinDialog_ViewBinding(final GroupJoinDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnJoin, "method 'joinListener'");
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closeListener'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupJoinDialog target = this.target;
    // A null target marks a released binding, so a second unbind throws rather than dereferencing
    // the view fields the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
