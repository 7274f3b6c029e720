/*
 * Connects GroupMemberActivity's view fields to the views found by id under a root view, and wires
 * the containerInvite and containerAdd clicks to shareListener and addListener. unbind clears the
 * fields and listeners, and it can run only once per binding.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  private View containerInviteView;

  private View containerAddView;

  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here rather than leaving a null field; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecyclerGroupMember, "field 'mRecycler'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ScrollView.class);
    target.txtInviteTitle = Utils.findRequiredViewAsType(source, R.id.txtInviteTitle, "field 'txtInviteTitle'", TextView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btnInvite, "field 'btnInvite'", Button.class);
    target.containerAction = Utils.findRequiredViewAsType(source, R.id.containerAction, "field 'containerAction'", RelativeLayout.class);
    target.txtPageInfo = Utils.findRequiredViewAsType(source, R.id.txtPageInfo, "field 'txtPageInfo'", TextView.class);
    // containerInvite is both an activity field and a click target, so it is stored twice.
    view = Utils.findRequiredView(source, R.id.containerInvite, "field 'containerInvite' and method 'shareListener'");
    target.containerInvite = view;
    containerInviteView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.containerAdd, "method 'addListener'");
    containerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycler = null;
    target.txtTitle = null;
    target.txtSubtitle = null;
    target.emptyView = null;
    target.txtInviteTitle = null;
    target.btnInvite = null;
    target.containerAction = null;
    target.txtPageInfo = null;
    target.containerInvite = null;

    // Removing the listeners drops the views' references to the activity.
    containerInviteView.setOnClickListener(null);
    containerInviteView = null;
    containerAddView.setOnClickListener(null);
    containerAddView = null;
  }
}
