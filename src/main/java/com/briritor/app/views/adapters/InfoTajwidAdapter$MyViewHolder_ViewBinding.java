// Generated code from Butter Knife. Do not modify!
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the row's tajwid title view and laws container in the source view and stores them in the
 * holder's fields. unbind clears both fields so the holder no longer holds those views. It may run
 * once only.
 */
public class InfoTajwidAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InfoTajwidAdapter.MyViewHolder target;

  @UiThread
  public InfoTajwidAdapter$MyViewHolder_ViewBinding(InfoTajwidAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.txtTajwid = Utils.findRequiredViewAsType(source, R.id.txtTajwid, "field 'txtTajwid'", TextView.class);
    target.lnLaws = Utils.findRequiredViewAsType(source, R.id.lnLaws, "field 'lnLaws'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTajwidAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTajwid = null;
    target.lnLaws = null;
  }
}
