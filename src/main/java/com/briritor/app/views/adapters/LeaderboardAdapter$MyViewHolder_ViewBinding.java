/*
 * Wires a leaderboard row holder to its views. The constructor looks up each view by id in the row
 * and stores it in the holder's fields, and unbind later nulls those fields so the holder no
 * longer points at them. Unbind may run only once, because a second call throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LeaderboardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LeaderboardAdapter.MyViewHolder target;

  public LeaderboardAdapter$MyViewHolder_ViewBinding(LeaderboardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent or the view has
    // another type, and names the field in the message.
    target.positionTV = Utils.findRequiredViewAsType(source, R.id.txtPos, "field 'positionTV'", TextView.class);
    target.photoLeaderboardIV = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'photoLeaderboardIV'", ImageView.class);
    target.nameLeaderboardTV = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'nameLeaderboardTV'", TextView.class);
    target.totalPageTV = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'totalPageTV'", TextView.class);
    target.viewDivide = Utils.findRequiredView(source, R.id.viewDivide, "field 'viewDivide'");
    target.medalListLeaderboard = Utils.findRequiredViewAsType(source, R.id.medalListLeaderboard, "field 'medalListLeaderboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaderboardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionTV = null;
    target.photoLeaderboardIV = null;
    target.nameLeaderboardTV = null;
    target.totalPageTV = null;
    target.viewDivide = null;
    target.medalListLeaderboard = null;
  }
}
