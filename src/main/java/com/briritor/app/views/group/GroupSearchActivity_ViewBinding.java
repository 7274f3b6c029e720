/*
 * Connects GroupSearchActivity's annotated fields to views found in a source view, which by
 * default is the window's decor view, and sends clicks on txtTitle to openSearchView. unbind
 * undoes this once: it nulls the fields and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupSearchActivity_ViewBinding implements Unbinder {
  private GroupSearchActivity target;

  /**
   * This field keeps the txtTitle view so unbind can remove its click listener.
   */
  private View view7f0a08d8;

  public GroupSearchActivity_ViewBinding(GroupSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupSearchActivity_ViewBinding(final GroupSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in the message, when the id is
    // missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle' and method 'openSearchView'");
    target.txtTitle = Utils.castView(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view7f0a08d8 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchView();
      }
    });
  }

  @Override
  public void unbind() {
    GroupSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.emptyView = null;
    target.txtTitle = null;

    view7f0a08d8.setOnClickListener(null);
    view7f0a08d8 = null;
  }
}
