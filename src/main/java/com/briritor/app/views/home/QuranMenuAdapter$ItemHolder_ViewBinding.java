/*
 * Binds the views of a QuranMenuAdapter.ItemHolder by looking each one up in the item layout and
 * writing it into the holder's fields. unbind later nulls those same fields. Each binding supports
 * exactly one construct-then-unbind cycle.
 */
package com.briritor.app.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.briritor.app.R;

public class QuranMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
  private QuranMenuAdapter.ItemHolder target;

  /**
   * Every lookup is required, so the constructor throws if the layout lacks any of the eight ids.
   * The layout ids do not always match the field names: imgLock comes from imgLocked, and
   * imgContainer comes from rlImgContainer.
   */
  @UiThread
  public QuranMenuAdapter$ItemHolder_ViewBinding(QuranMenuAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ripplebtn = Utils.findRequiredViewAsType(source, R.id.ripplebtn, "field 'ripplebtn'", MaterialRippleLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.imgLocked, "field 'imgLock'", ImageView.class);
    target.imgPremium = Utils.findRequiredViewAsType(source, R.id.imgPremium, "field 'imgPremium'", ImageView.class);
    target.imgLastRead = Utils.findRequiredViewAsType(source, R.id.imgLastRead, "field 'imgLastRead'", ImageView.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.rlImgContainer, "field 'imgContainer'", RelativeLayout.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
  }

  /**
   * Releases the view references so the holder no longer pins the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuranMenuAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the IllegalStateException above
    // rather than silently succeed.
    this.target = null;

    target.ripplebtn = null;
    target.txtTitle = null;
    target.imgContent = null;
    target.imgLock = null;
    target.imgPremium = null;
    target.imgLastRead = null;
    target.imgContainer = null;
    target.imgDownload = null;
  }
}
