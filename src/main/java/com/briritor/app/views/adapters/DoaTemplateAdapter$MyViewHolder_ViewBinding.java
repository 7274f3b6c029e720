/*
 * Binds the row views of a DoaTemplateAdapter.MyViewHolder by id and clears them in unbind. The
 * title and divider lookups are required and fail when absent. Share count, description and send
 * are optional and stay null when the inflated layout lacks them, which lets one holder type serve
 * both the static and the template row layouts.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaTemplateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DoaTemplateAdapter.MyViewHolder target;

  @UiThread
  public DoaTemplateAdapter$MyViewHolder_ViewBinding(DoaTemplateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtTitleDoa = Utils.findRequiredViewAsType(source, R.id.txtTitleDoa, "field 'txtTitleDoa'", TextView.class);
    target.txtShareDoa = Utils.findOptionalViewAsType(source, R.id.txtShareDoa, "field 'txtShareDoa'", TextView.class);
    target.txtDesc = Utils.findOptionalViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtSend = Utils.findOptionalViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoaTemplateAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleDoa = null;
    target.txtShareDoa = null;
    target.txtDesc = null;
    target.txtSend = null;
    target.divider = null;
  }
}
