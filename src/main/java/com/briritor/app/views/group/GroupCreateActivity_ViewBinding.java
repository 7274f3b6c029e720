/*
 * Binds GroupCreateActivity's toolbar, name field and private switch, and sends btnNext clicks to
 * createListener. unbind nulls the fields, removes that listener, and throws if called twice.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briritor.app.R;

/**
 * Binds GroupCreateActivity's views and handlers from its Butterknife annotations.
 */
public class GroupCreateActivity_ViewBinding implements Unbinder {
  private GroupCreateActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View btnNextView;

  public GroupCreateActivity_ViewBinding(GroupCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCreateActivity_ViewBinding(final GroupCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.switchPrivate = Utils.findRequiredViewAsType(source, R.id.switchPrivate, "field 'switchPrivate'", Switch.class);
    // Looked up as a plain View, because only its click is used and no field holds it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'createListener'");
    btnNextView = view;
    // Taps that arrive before clicks are re-enabled on the main thread are dropped, so a double
    // tap does not call createListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createListener();
      }
    });
  }

  @Override
  public void unbind() {
    GroupCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.edtName = null;
    target.switchPrivate = null;

    // Without this line the button would keep a listener that still holds the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
