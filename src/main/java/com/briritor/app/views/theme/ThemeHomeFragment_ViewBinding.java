/*
 * Connects ThemeHomeFragment to its layout. The constructor looks up each view by id, stores it in
 * the matching fragment field, and attaches handlers for the two reload buttons; unbind releases
 * all of it. The fragment's bound fields stay null until this constructor has run, and unbind may
 * run only once.
 */
package com.briritor.app.views.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ThemeHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses its null value as the already-cleared marker.
   */
  private ThemeHomeFragment target;

  /**
   * Kept so unbind can remove the click listener from the editor reload button.
   */
  private View view7f0a00fd;

  /**
   * Kept so unbind can remove the click listener from the grid reload button.
   */
  private View view7f0a00fe;

  public ThemeHomeFragment_ViewBinding(final ThemeHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.recyclerHeader = Utils.findRequiredViewAsType(source, R.id.recyclerHeader, "field 'recyclerHeader'", RecyclerView.class);
    // The recyclerCategory view is stored in the recyclerEditor field, which the fragment uses for
    // the horizontal editor strip.
    target.recyclerEditor = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerEditor'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.txtFilterDateName = Utils.findRequiredViewAsType(source, R.id.txtFilterDateName, "field 'txtFilterDateName'", TextView.class);
    target.switchTheme = Utils.findRequiredViewAsType(source, R.id.switchTheme, "field 'switchTheme'", SwitchCompat.class);
    target.iconNightMode = Utils.findRequiredViewAsType(source, R.id.imgIconNightMode, "field 'iconNightMode'", ImageView.class);
    target.txtNightMode = Utils.findRequiredViewAsType(source, R.id.txtNightMode, "field 'txtNightMode'", TextView.class);
    target.separatorTop = Utils.findRequiredView(source, R.id.separatorTop, "field 'separatorTop'");
    target.separatorBottom = Utils.findRequiredView(source, R.id.separatorBottom, "field 'separatorBottom'");
    target.txtEditorChoice = Utils.findRequiredViewAsType(source, R.id.txtEditorChoice, "field 'txtEditorChoice'", TextView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.progressBarEditor = Utils.findRequiredViewAsType(source, R.id.progressBarEditor, "field 'progressBarEditor'", ProgressBar.class);
    target.infoReloadEditor = Utils.findRequiredView(source, R.id.infoReloadEditor, "field 'infoReloadEditor'");
    target.progressBarHeader = Utils.findRequiredViewAsType(source, R.id.progressBarHeader, "field 'progressBarHeader'", ProgressBar.class);
    target.infoReloadHeader = Utils.findRequiredView(source, R.id.infoReloadHeader, "field 'infoReloadHeader'");
    target.txtEmptyList = Utils.findRequiredViewAsType(source, R.id.txtEmptyList, "field 'txtEmptyList'", TextView.class);
    view7f0a00fd = Utils.findRequiredView(source, R.id.btnReloadEditor, "method 'loadGalleryEditor'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap does not start two reloads.
    view7f0a00fd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadGalleryEditor();
      }
    });
    view7f0a00fe = Utils.findRequiredView(source, R.id.btnReloadHeader, "method 'reloadData'");
    view7f0a00fe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeHomeFragment target = this.target;
    // A second call throws, and target is cleared right after the check so that any later call
    // fails the check too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch these fields after unbind, since each one is now null.
    target.recyclerHeader = null;
    target.recyclerEditor = null;
    target.mScroll = null;
    target.txtFilterDateName = null;
    target.switchTheme = null;
    target.iconNightMode = null;
    target.txtNightMode = null;
    target.separatorTop = null;
    target.separatorBottom = null;
    target.txtEditorChoice = null;
    target.txtFilter = null;
    target.progressBarEditor = null;
    target.infoReloadEditor = null;
    target.progressBarHeader = null;
    target.infoReloadHeader = null;
    target.txtEmptyList = null;

    // The button listeners capture the fragment, so they are removed along with the button
    // references.
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
