/*
 * Connects a GroupFabDialog to its layout: the constructor finds five views in the source view,
 * stores fabAdd and txtAdd in the dialog's fields, and attaches click listeners that forward taps
 * to the dialog's add, close and create-post methods. Both fabAdd and txtAdd call addListener, and
 * both fabCreate and txtCreate call createPostListener, so the button or its label triggers the
 * same action. The view references kept here exist only so unbind can detach those listeners;
 * unbind must follow the constructor and works once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;

public class GroupFabDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks a binding that has already been
   * released.
   */
  private GroupFabDialog target;

  private View fabAddView;

  private View txtAddView;

  private View fabCloseView;

  private View fabCreateView;

  private View txtCreateView;

  @UiThread
  public GroupFabDialog_ViewBinding(final GroupFabDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout has no such id, so a missing
    // view fails at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'addListener'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap reaches addListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'txtAdd' and method 'addListener'");
    target.txtAdd = Utils.castView(view, R.id.txtAdd, "field 'txtAdd'", TextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addListener();
      }
    });
    // A tap on fabClose closes the dialog. Only the handler is bound here, not a field.
    view = Utils.findRequiredView(source, R.id.fabClose, "method 'closeListener'");
    fabCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'createPostListener'");
    fabCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPostListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCreate, "method 'createPostListener'");
    txtCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPostListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFabDialog target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.txtAdd = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from keeping
    // the dialog reachable after unbind.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    fabCloseView.setOnClickListener(null);
    fabCloseView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
    txtCreateView.setOnClickListener(null);
    txtCreateView = null;
  }
}
