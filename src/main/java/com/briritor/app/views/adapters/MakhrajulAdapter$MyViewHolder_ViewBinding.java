// Generated code from Butter Knife. Do not modify!
package com.briritor.app.views.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the row's Latin name view and letter grid in the source view and stores them in the
 * holder's fields. unbind clears both fields so the holder lets go of the views. unbind may run
 * only once.
 */
public class MakhrajulAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MakhrajulAdapter.MyViewHolder target;

  @UiThread
  public MakhrajulAdapter$MyViewHolder_ViewBinding(MakhrajulAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if recyclerArabic is missing or is not a RecyclerView, and the message names the
    // field.
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    target.recyclerArabic = Utils.findRequiredViewAsType(source, R.id.recyclerArabic, "field 'recyclerArabic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakhrajulAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLatin = null;
    target.recyclerArabic = null;
  }
}
