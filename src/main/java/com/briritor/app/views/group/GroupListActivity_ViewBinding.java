/*
 * Connects a GroupListActivity's layout to its fields and click handlers, and undoes that
 * connection later. The constructor looks up each required id under the root view and assigns the
 * toolbar, tabs, pager and search views. It also attaches debouncing listeners that forward taps
 * on the search label, the search icon and the create-group view to the activity. unbind clears
 * the fields, detaches those listeners, and throws if it is called a second time.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private GroupListActivity target;

  private View textSearchView;

  private View iconSearchView;

  private View createGroupView;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tabGroup, "field 'tabGroup'", TabLayout.class);
    target.viewPagerContent = Utils.findRequiredViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager.class);
    // The search label is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.textSearch, "field 'textSearch' and method 'searchListener'");
    target.textSearch = Utils.castView(view, R.id.textSearch, "field 'textSearch'", TextView.class);
    textSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // The icon and create-group views are not fields; they are kept only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iconSearch, "method 'doSearch'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.createGroup, "method 'createGroupListener'");
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroupListener();
      }
    });
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind call fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.tabGroup = null;
    target.viewPagerContent = null;
    target.textSearch = null;
    target.editSearch = null;

    // The listeners capture the activity, so they are removed along with the view references.
    textSearchView.setOnClickListener(null);
    textSearchView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    createGroupView.setOnClickListener(null);
    createGroupView = null;
  }
}
