/*
 * Links each field of a top-level comment row's view holder to the child view with the matching id
 * inside the row, and later cuts those links again. The constructor assigns all twelve fields from
 * source before the holder uses them, and unbind sets every field back to null, so the holder must
 * not touch its views after unbind.
 */
package com.briritor.app.views.recommendation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendationCommentActivity$CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind runs and is null afterwards.
   */
  private RecommendationCommentActivity.CommentAdapter.ViewHolder target;

  public RecommendationCommentActivity$CommentAdapter$ViewHolder_ViewBinding(
      RecommendationCommentActivity.CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source, and its message uses the
    // quoted field text to name the field. The AsType form also checks the view's class, so a row
    // layout missing any of these ids, or holding a view of the wrong type, fails here instead of
    // at first use.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtCommentMain = Utils.findRequiredViewAsType(source, R.id.txtCommentMain, "field 'txtCommentMain'", TextView.class);
    target.txtTimeCreated = Utils.findRequiredViewAsType(source, R.id.txtTimeCreated, "field 'txtTimeCreated'", TextView.class);
    target.txtReplay = Utils.findRequiredViewAsType(source, R.id.txtReplay, "field 'txtReplay'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSeeReplay = Utils.findRequiredViewAsType(source, R.id.txtSeeReplay, "field 'txtSeeReplay'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
    // containerDelete uses the plain lookup with no class check because the holder declares that
    // field as View.
    target.containerDelete = Utils.findRequiredView(source, R.id.containerDelete, "field 'containerDelete'");
    target.containerReply = Utils.findRequiredViewAsType(source, R.id.containerReply, "field 'containerReply'", LinearLayout.class);
    target.containerInfo = Utils.findRequiredViewAsType(source, R.id.containerInfo, "field 'containerInfo'", LinearLayout.class);
    target.txtSeeReplayBranch = Utils.findRequiredViewAsType(source, R.id.txtSeeReplayBranch, "field 'txtSeeReplayBranch'", TextView.class);
  }

  /**
   * The holder is detached first and its fields are cleared afterwards, so a repeated call finds
   * target null and stops.
   */
  @Override
  public void unbind() {
    RecommendationCommentActivity.CommentAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.txtCommentMain = null;
    target.txtTimeCreated = null;
    target.txtReplay = null;
    target.txtName = null;
    target.txtSeeReplay = null;
    target.imgProfile = null;
    target.txtDelete = null;
    target.containerDelete = null;
    target.containerReply = null;
    target.containerInfo = null;
    target.txtSeeReplayBranch = null;
  }
}
