/*
 * Binds a GroupRenameDialog to its layout: txtTitle and namaET are found and cast into the
 * dialog's fields, btnOk is stored and forwards debounced clicks to ubah, switchPrivate is stored
 * and forwards each checked change to setPrivate, and btnCancel only forwards clicks to btnCancel.
 * unbind releases all four fields and detaches the three listeners, and throws if called a second
 * time.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupRenameDialog_ViewBinding implements Unbinder {
  private GroupRenameDialog target;

  private View btnOkView;

  private View switchPrivateView;

  private View btnCancelView;

  @UiThread
  public GroupRenameDialog_ViewBinding(final GroupRenameDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.namaET = Utils.findRequiredViewAsType(source, R.id.namaET, "field 'namaET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ubah'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ubah();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchPrivate, "field 'switchPrivate' and method 'setPrivate'");
    target.switchPrivate = Utils.castView(view, R.id.switchPrivate, "field 'switchPrivate'", Switch.class);
    switchPrivateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setPrivate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRenameDialog target = this.target;
    // Clearing target before the views makes a repeated unbind fail at once instead of reaching
    // null listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.namaET = null;
    target.btnOk = null;
    target.switchPrivate = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ((CompoundButton) switchPrivateView).setOnCheckedChangeListener(null);
    switchPrivateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
