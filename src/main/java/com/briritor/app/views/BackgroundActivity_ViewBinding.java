/*
 * Binds a BackgroundActivity's view fields and click handlers from a source view, and undoes that
 * binding on unbind. The constructor looks up each required view by id, stores it in the
 * activity's fields, and attaches debouncing click listeners that call showSearch and hideSearch.
 * The two clickable views are also kept here so that unbind can detach their listeners later.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BackgroundActivity_ViewBinding implements Unbinder {
  private BackgroundActivity target;

  private View searchIVView;

  private View closeIVView;

  public BackgroundActivity_ViewBinding(BackgroundActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BackgroundActivity_ViewBinding(final BackgroundActivity target, View source) {
    this.target = target;

    View view;
    // searchIV is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.searchIV, "field 'searchIV' and method 'showSearch'");
    target.searchIV = Utils.castView(view, R.id.searchIV, "field 'searchIV'", ImageView.class);
    searchIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
    // closeIV has only a click handler and no field, so it is kept here just to clear its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.closeIV, "method 'hideSearch'");
    closeIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSearch();
      }
    });
  }

  @Override
  public void unbind() {
    BackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets makes a second unbind throw instead of touching the views
    // again.
    this.target = null;

    target.searchIV = null;
    target.searchLayout = null;
    target.searchET = null;
    target.progressBar = null;
    target.list = null;
    target.mtoolbar = null;

    searchIVView.setOnClickListener(null);
    searchIVView = null;
    closeIVView.setOnClickListener(null);
    closeIVView = null;
  }
}
