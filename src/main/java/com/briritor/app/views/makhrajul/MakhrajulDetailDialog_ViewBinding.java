/*
 * Looks up mRecycler in the inflated view and assigns it into the dialog. unbind nulls the field
 * and works once; a second call throws IllegalStateException.
 */
package com.briritor.app.views.makhrajul;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MakhrajulDetailDialog_ViewBinding implements Unbinder {
  private MakhrajulDetailDialog target;

  public MakhrajulDetailDialog_ViewBinding(MakhrajulDetailDialog target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MakhrajulDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
