/*
 * Gives GroupPostListActivity its toolbar, title and list views by id and takes them back on
 * unbind, which may run once.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;

/**
 * Binds GroupPostListActivity's views and handlers from its Butterknife annotations.
 */
public class GroupPostListActivity_ViewBinding implements Unbinder {
  private GroupPostListActivity target;

  public GroupPostListActivity_ViewBinding(GroupPostListActivity target) {
    // The one-argument form roots the search at the window's decor view, which holds the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupPostListActivity_ViewBinding(final GroupPostListActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of another class, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupPostListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws.
    this.target = null;

    target.mToolbar = null;
    target.txtTitle = null;
    target.recycler = null;
  }
}
