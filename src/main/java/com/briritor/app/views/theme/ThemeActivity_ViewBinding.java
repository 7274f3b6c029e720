/*
 * Binds ThemeActivity's views and tab click handlers from a view tree, and later releases them.
 * The constructor looks up each required view by id and stores it in the activity's fields. For
 * the home, category and collection tab rows it also keeps the view in a private field and
 * installs a debounced click listener. unbind reverses this work: it nulls the activity fields,
 * detaches the three listeners and may run only once.
 */
package com.briritor.app.views.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Implements Unbinder so the owner can drop every bound view reference with a single unbind call.
 */
public class ThemeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private ThemeActivity target;

  /**
   * Home tab view, kept only so unbind can remove its click listener.
   */
  private View view2131363583;

  /**
   * Category tab view, kept only so unbind can remove its click listener.
   */
  private View view2131363581;

  /**
   * Collection tab view, kept only so unbind can remove its click listener.
   */
  private View view2131363582;

  public ThemeActivity_ViewBinding(ThemeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception that quotes the description string when the
    // id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // One view serves both a field and click methods, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tagHome, "field 'tagHome', method 'unableButtonListener', and method 'homeListener'");
    target.tagHome = Utils.castView(view, R.id.tagHome, "field 'tagHome'", LinearLayout.class);
    view2131363583 = view;
    // A debounced listener drops a rapid repeat tap; every accepted tap calls unableButtonListener
    // first and the tab handler second, always in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unableButtonListener();
        target.homeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tagCategory, "field 'tagCategory', method 'unableButtonListener', and method 'categoryListener'");
    target.tagCategory = Utils.castView(view, R.id.tagCategory, "field 'tagCategory'", LinearLayout.class);
    view2131363581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unableButtonListener();
        target.categoryListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tagCollection, "field 'tagCollection', method 'unableButtonListener', and method 'collectionListener'");
    target.tagCollection = Utils.castView(view, R.id.tagCollection, "field 'tagCollection'", LinearLayout.class);
    view2131363582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unableButtonListener();
        target.collectionListener();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.imgIconCategory = Utils.findRequiredViewAsType(source, R.id.imgIconCategory, "field 'imgIconCategory'", ImageView.class);
    target.imgIconCollection = Utils.findRequiredViewAsType(source, R.id.imgIconCollection, "field 'imgIconCollection'", ImageView.class);
    target.txtHome = Utils.findRequiredViewAsType(source, R.id.txtHome, "field 'txtHome'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txtCollection, "field 'txtCollection'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    // A second call fails here rather than dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binding as spent even if a later line
    // throws.
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.rootView = null;
    target.tagHome = null;
    target.tagCategory = null;
    target.tagCollection = null;
    target.imgIcon = null;
    target.imgIconCategory = null;
    target.imgIconCollection = null;
    target.txtHome = null;
    target.txtCategory = null;
    target.txtCollection = null;

    // Removing the listeners stops taps from reaching an activity whose fields are now null.
    view2131363583.setOnClickListener(null);
    view2131363583 = null;
    view2131363581.setOnClickListener(null);
    view2131363581 = null;
    view2131363582.setOnClickListener(null);
    view2131363582 = null;
  }
}
