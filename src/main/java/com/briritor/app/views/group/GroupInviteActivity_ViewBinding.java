/*
 * Connects a GroupInviteActivity's layout to its fields and click handlers, and undoes that
 * connection later. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor looks up every required id under the given root. Each lookup assigns an
 * activity field, attaches a listener that forwards the tap to an activity method, or does both.
 * Views that have listeners are kept here so that unbind can detach them. unbind works once and
 * throws if it is called a second time.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value is how unbind detects that the bindings were already
   * cleared.
   */
  private GroupInviteActivity target;

  /**
   * Each clickable view is stored only so that unbind can remove its listener.
   */
  private View inviteLinkView;

  private View copyLinkView;

  private View inviteView;

  private View nextView;

  public GroupInviteActivity_ViewBinding(GroupInviteActivity target) {
    // The decor view is the window's root, so any id inside the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInviteActivity_ViewBinding(final GroupInviteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that quotes the field
    // description, so the layout must contain every id looked up here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.mRecyclerAddedFriend = Utils.findRequiredViewAsType(source, R.id.mRecyclerAddedFriend, "field 'mRecyclerAddedFriend'", RecyclerView.class);
    target.mRecyclerFriendLList = Utils.findRequiredViewAsType(source, R.id.mRecyclerFriendLList, "field 'mRecyclerFriendLList'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ScrollView.class);
    // This button is kept as the inviteLink field and also wired to inviteFriend.
    // btnAddInviteFriend below calls the same method, so both buttons start the same action.
    view = Utils.findRequiredView(source, R.id.btnInviteLink, "field 'inviteLink' and method 'inviteFriend'");
    target.inviteLink = view;
    inviteLinkView = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a quick double tap calls inviteFriend only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCopyLink, "field 'txtCopyLink' and method 'copyLinkInvite'");
    // The view is already found, so castView only checks that it is a TextView before assigning
    // it; the same object is both the field and the click target.
    target.txtCopyLink = Utils.castView(view, R.id.txtCopyLink, "field 'txtCopyLink'", TextView.class);
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyLinkInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddInviteFriend, "method 'inviteFriend'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'nextListener'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextListener();
      }
    });
  }

  @Override
  public void unbind() {
    GroupInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the null check.
    this.target = null;

    target.mToolbar = null;
    target.txtTitle = null;
    target.mRecyclerAddedFriend = null;
    target.mRecyclerFriendLList = null;
    target.mScroll = null;
    target.emptyView = null;
    target.txtCopyLink = null;
    target.inviteLink = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    inviteLinkView.setOnClickListener(null);
    inviteLinkView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
