/*
 * Binds GroupChatActivity's four view fields from the layout and routes taps on the send button to
 * sendMessage(). The button is kept here so unbind() can detach its listener, and unbind() may run
 * only once.
 */
package com.briritor.app.views.group.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupChatActivity_ViewBinding implements Unbinder {
  private GroupChatActivity target;

  private View btnSendView;

  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    // Searches from the window's decor view; a missing id or a wrong view class makes the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'sendMessage'");
    btnSendView = view;
    // This debouncing sits in front of the one-second guard inside sendMessage().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    GroupChatActivity target = this.target;
    // Clearing target before nulling the fields makes a second call throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.edtMessage = null;
    target.toolbar = null;
    target.txtTitle = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
