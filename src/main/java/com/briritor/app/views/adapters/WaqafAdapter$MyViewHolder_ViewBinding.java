/*
 * Binds WaqafAdapter holder views by id and reads its two night-mode colors from the item view's
 * context, then on unbind clears only the view references. All five view lookups are required, so
 * a layout missing any of them fails when the holder is built.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class WaqafAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WaqafAdapter.MyViewHolder target;

  @UiThread
  public WaqafAdapter$MyViewHolder_ViewBinding(WaqafAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtWaqaf = Utils.findRequiredViewAsType(source, R.id.txtWaqaf, "field 'txtWaqaf'", TextView.class);
    target.txtLaw = Utils.findRequiredViewAsType(source, R.id.txtLaw, "field 'txtLaw'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgWaqaf = Utils.findRequiredViewAsType(source, R.id.imgWaqaf, "field 'imgWaqaf'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.divider, "field 'viewDivider'");
    // Colors are read from resources once per holder, before the holder's constructor uses them
    // for night mode.
    Context context = source.getContext();
    target.textColorDark = ContextCompat.getColor(context, R.color.colorGreyWhite);
    target.dividerColorDark = ContextCompat.getColor(context, R.color.colorDarkMode2);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaqafAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // textColorDark and dividerColorDark are plain ints, so unbind leaves them as they are.
    target.txtWaqaf = null;
    target.txtLaw = null;
    target.txtDesc = null;
    target.imgWaqaf = null;
    target.viewDivider = null;
  }
}
