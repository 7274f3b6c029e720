/*
 * Connects an achievement row holder to its views: the constructor finds the total, title and icon
 * views in the row by id and stores them on the holder, and unbind drops those references again.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class AchievementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AchievementAdapter.MyViewHolder target;

  @UiThread
  public AchievementAdapter$MyViewHolder_ViewBinding(AchievementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail at once if the row has no view with that id or the view is of another
    // type.
    target.txtTotalBadge = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotalBadge'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTtitle, "field 'txtTitle'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalBadge = null;
    target.txtTitle = null;
    target.imgContent = null;
  }
}
