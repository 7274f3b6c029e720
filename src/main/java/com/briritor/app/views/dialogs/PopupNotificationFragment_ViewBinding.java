/*
 * Binds the popup notification fragment's title, description, image and action button from an
 * inflated view into the fragment's fields. Action button clicks go to the fragment's
 * actionListener through a debounced listener; unbind clears those fields and the click listener,
 * and it may run only once per binding.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PopupNotificationFragment_ViewBinding implements Unbinder {
  private PopupNotificationFragment target;

  private View btnActionView;

  public PopupNotificationFragment_ViewBinding(final PopupNotificationFragment target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", AppCompatTextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    View view;
    // The button is looked up once as a plain View so that the same reference can hold the click
    // listener and can be cleared again in unbind.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'actionListener'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
  }

  @Override
  public void unbind() {
    PopupNotificationFragment target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.imgContent = null;
    target.btnAction = null;

    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
