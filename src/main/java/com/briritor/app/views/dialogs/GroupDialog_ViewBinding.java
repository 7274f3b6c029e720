/*
 * Binds GroupDialog's three menu TextViews to its fields and sends each view's click, through a
 * debouncing listener, to leaveListener, profileLIstener or setAdminListener in that order. The
 * views are also kept here so unbind can remove those listeners after clearing the dialog's
 * fields. unbind throws if the bindings are already cleared.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  private View txtMenuOutView;

  private View txtMenuSeeView;

  private View txtMenuSetAdminView;

  public GroupDialog_ViewBinding(final GroupDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the found view is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.txtMenuOut, "field 'txtMenuOut' and method 'leaveListener'");
    target.txtMenuOut = Utils.castView(view, R.id.txtMenuOut, "field 'txtMenuOut'", TextView.class);
    txtMenuOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMenuSee, "field 'txtMenuSee' and method 'profileLIstener'");
    target.txtMenuSee = Utils.castView(view, R.id.txtMenuSee, "field 'txtMenuSee'", TextView.class);
    txtMenuSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileLIstener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMenuSetAdmin, "field 'txtMenuSetAdmin' and method 'setAdminListener'");
    target.txtMenuSetAdmin = Utils.castView(view, R.id.txtMenuSetAdmin, "field 'txtMenuSetAdmin'", TextView.class);
    txtMenuSetAdminView = view;
    // While the dialog hides this row with GONE it takes no taps, even though the listener stays
    // attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAdminListener();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a repeat call fails at the check.
    GroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenuOut = null;
    target.txtMenuSee = null;
    target.txtMenuSetAdmin = null;

    txtMenuOutView.setOnClickListener(null);
    txtMenuOutView = null;
    txtMenuSeeView.setOnClickListener(null);
    txtMenuSeeView = null;
    txtMenuSetAdminView.setOnClickListener(null);
    txtMenuSetAdminView = null;
  }
}
