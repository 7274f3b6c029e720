/*
 * Looks up the four row views of a DoaListUserAdapter.MyViewHolder by resource id in the given
 * source view and stores them in the holder's fields. unbind later sets those fields back to null.
 * Every lookup is required, so a layout missing any of these ids makes construction fail instead
 * of leaving a field null.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoaListUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DoaListUserAdapter.MyViewHolder target;

  @UiThread
  public DoaListUserAdapter$MyViewHolder_ViewBinding(DoaListUserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTimesAgo = Utils.findRequiredViewAsType(source, R.id.txtTimesAgo, "field 'txtTimesAgo'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoaListUserAdapter.MyViewHolder target = this.target;
    // unbind works only once: it drops the stored target before clearing fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtName = null;
    target.txtTimesAgo = null;
    target.divider = null;
  }
}
