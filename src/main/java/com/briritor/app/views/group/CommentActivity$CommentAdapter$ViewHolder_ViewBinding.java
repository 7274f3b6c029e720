/*
 * Fills the view fields of a CommentAdapter row holder from an inflated row view, and later clears
 * them. The constructor looks up each view by its id inside source and stores it on the target
 * holder. It keeps the holder so that unbind can null every field. unbind works once: it empties
 * target first, so a second call finds null and throws.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentActivity$CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. It is nulled by unbind, and a null here is how a
   * repeated unbind is detected.
   */
  private CommentActivity.CommentAdapter.ViewHolder target;

  @UiThread
  public CommentActivity$CommentAdapter$ViewHolder_ViewBinding(
      CommentActivity.CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup gets the id plus a description of the field. The description names the field in
    // the error raised when the id is missing from source or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtCommentMain = Utils.findRequiredViewAsType(source, R.id.txtCommentMain, "field 'txtCommentMain'", TextView.class);
    target.txtTimeCreated = Utils.findRequiredViewAsType(source, R.id.txtTimeCreated, "field 'txtTimeCreated'", TextView.class);
    target.txtReplay = Utils.findRequiredViewAsType(source, R.id.txtReplay, "field 'txtReplay'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSeeReplay = Utils.findRequiredViewAsType(source, R.id.txtSeeReplay, "field 'txtSeeReplay'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
    // containerDelete is declared as a plain View, so it is fetched without a type argument.
    target.containerDelete = Utils.findRequiredView(source, R.id.containerDelete, "field 'containerDelete'");
    target.containerReply = Utils.findRequiredViewAsType(source, R.id.containerReply, "field 'containerReply'", LinearLayout.class);
    target.containerInfo = Utils.findRequiredViewAsType(source, R.id.containerInfo, "field 'containerInfo'", LinearLayout.class);
    target.txtSeeReplayBranch = Utils.findRequiredViewAsType(source, R.id.txtSeeReplayBranch, "field 'txtSeeReplayBranch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so its view fields can still be
    // nulled below.
    CommentActivity.CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the row's views be collected even while the holder itself stays
    // reachable.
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
