/*
 * Binds the share dialog's image and three selectable views. Each view routes clicks through a
 * debouncing listener to waListener, moreListener or copySharedText on the dialog. unbind nulls
 * the image field and removes all three click listeners, throwing if the bindings were already
 * cleared.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ShareContentDialog_ViewBinding implements Unbinder {
  private ShareContentDialog target;

  private View view7f0a0674;

  private View view7f0a0673;

  private View view7f0a0671;

  public ShareContentDialog_ViewBinding(ShareContentDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws when imgShare is missing from the source view.
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selectWhatsapp, "method 'waListener'");
    view7f0a0674 = view;
    // Debouncing keeps a rapid double tap from running the share handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectShare, "method 'moreListener'");
    view7f0a0673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCopyText, "method 'copySharedText'");
    view7f0a0671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copySharedText();
      }
    });
  }

  @Override
  public void unbind() {
    ShareContentDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShare = null;

    view7f0a0674.setOnClickListener(null);
    view7f0a0674 = null;
    view7f0a0673.setOnClickListener(null);
    view7f0a0673 = null;
    view7f0a0671.setOnClickListener(null);
    view7f0a0671 = null;
  }
}
