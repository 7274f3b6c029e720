/*
 * Binds the four views of a point-history row into a PointHistoryAdapter.PointHistoryViewHolder
 * and releases them in unbind. The lookups are required and typed, so a missing id or a view of
 * the wrong class fails in the constructor, and the quoted field name appears in the error. unbind
 * can run once; a second call throws IllegalStateException because the target is already null.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PointHistoryAdapter$PointHistoryViewHolder_ViewBinding implements Unbinder {
  private PointHistoryAdapter.PointHistoryViewHolder target;

  @UiThread
  public PointHistoryAdapter$PointHistoryViewHolder_ViewBinding(
      PointHistoryAdapter.PointHistoryViewHolder target, View source) {
    this.target = target;

    // pointIcon must be a FrameLayout, the type the holder declares; bindView only sets its
    // background.
    target.pointIcon = Utils.findRequiredViewAsType(source, R.id.vPointItemIcon, "field 'pointIcon'", FrameLayout.class);
    target.pointValueText = Utils.findRequiredViewAsType(source, R.id.tvPointItemValue, "field 'pointValueText'", TextView.class);
    target.pointDateTimeText = Utils.findRequiredViewAsType(source, R.id.tvPointItemDateTime, "field 'pointDateTimeText'", TextView.class);
    target.pointItemNoteText = Utils.findRequiredViewAsType(source, R.id.tvPointItemNote, "field 'pointItemNoteText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryAdapter.PointHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target before the fields makes any later unbind hit the throw above.
    this.target = null;

    // These four nulls mirror the four lookups in the constructor, so the holder keeps no view
    // references after unbind.
    target.pointIcon = null;
    target.pointValueText = null;
    target.pointDateTimeText = null;
    target.pointItemNoteText = null;
  }
}
