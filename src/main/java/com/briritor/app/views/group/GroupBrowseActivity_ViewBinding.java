/*
 * Fills GroupBrowseActivity's toolbar, title and list fields with views found under a root view,
 * and clears them on unbind. There are no click handlers, so unbind only nulls fields.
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
 * Binds GroupBrowseActivity's views and handlers from its Butterknife annotations.
 */
public class GroupBrowseActivity_ViewBinding implements Unbinder {
  private GroupBrowseActivity target;

  public GroupBrowseActivity_ViewBinding(GroupBrowseActivity target) {
    // The decor view covers the whole window, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupBrowseActivity_ViewBinding(final GroupBrowseActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupBrowseActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtTitle = null;
    target.recycler = null;
  }
}
