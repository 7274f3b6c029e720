/*
 * Fills GroupInformationListActivity's two lists and its toolbar from views under a root, and
 * nulls them on unbind. There are no handlers to remove.
 */
package com.briritor.app.views.group;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;

/**
 * Binds GroupInformationListActivity's views and handlers from its Butterknife annotations.
 */
public class GroupInformationListActivity_ViewBinding implements Unbinder {
  private GroupInformationListActivity target;

  public GroupInformationListActivity_ViewBinding(GroupInformationListActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInformationListActivity_ViewBinding(final GroupInformationListActivity target, View source) {
    this.target = target;

    // The field recyclerDaily is filled from the id recyclerDailyInspiration; renaming either side
    // means updating this line.
    target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recyclerDailyInspiration, "field 'recyclerDaily'", RecyclerView.class);
    target.recyclerTag = Utils.findRequiredViewAsType(source, R.id.recyclerTag, "field 'recyclerTag'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GroupInformationListActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDaily = null;
    target.recyclerTag = null;
    target.mToolbar = null;
  }
}
