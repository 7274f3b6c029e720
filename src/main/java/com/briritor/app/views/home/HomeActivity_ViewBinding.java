/*
 * Looks up each view HomeActivity needs under a root view, stores it in the activity's fields, and
 * wires the four tab views to the activity's tab methods through debounced click listeners. The
 * constructor does all of the binding at once and unbind reverses it, so the two must be used in
 * that order and unbind only once. The four private View fields keep the clickable views so their
 * listeners can still be removed after the activity's own fields are cleared.
 */
package com.briritor.app.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can detach the tabHome listener, because target.navMenuHome holds the same
   * view but is cleared first.
   */
  private View view7f0801bf;

  private View view7f0801bd;

  private View view7f0801c1;

  private View view7f0801c0;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name in its message if the id is absent
    // under source, and the AsType form also checks the view's class.
    target.containerFooter = Utils.findRequiredViewAsType(source, R.id.footerMain, "field 'containerFooter'", LinearLayout.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtHome = Utils.findRequiredViewAsType(source, R.id.txtHome, "field 'txtHome'", TextView.class);
    target.viewHome = Utils.findRequiredView(source, R.id.viewHome, "field 'viewHome'");
    target.imgIconRead = Utils.findRequiredViewAsType(source, R.id.imgIconRead, "field 'imgIconRead'", ImageView.class);
    target.txtRead = Utils.findRequiredViewAsType(source, R.id.txtRead, "field 'txtRead'", TextView.class);
    target.viewTilawah = Utils.findRequiredView(source, R.id.viewTilawah, "field 'viewTilawah'");
    target.imgIconMessage = Utils.findRequiredViewAsType(source, R.id.imgIconMessage, "field 'imgIconMessage'", ImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.viewPesan = Utils.findRequiredView(source, R.id.viewPesan, "field 'viewPesan'");
    target.imgIconProfile = Utils.findRequiredViewAsType(source, R.id.imgIconProfile, "field 'imgIconProfile'", ImageView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", TextView.class);
    target.viewProfil = Utils.findRequiredView(source, R.id.viewProfil, "field 'viewProfil'");
    target.iconAlert = Utils.findRequiredView(source, R.id.iconAlert, "field 'iconAlert'");
    // One view serves both as the navMenuHome field and as the click target, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tabHome, "field 'navMenuHome' and method 'tabHome'");
    target.navMenuHome = view;
    view7f0801bf = view;
    // A click that comes right after another, before the debouncing listener re-enables itself on
    // the main thread, is ignored, so a double tap runs tabHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabRead, "field 'navMenuRead' and method 'tabRead'");
    target.navMenuRead = view;
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabRead();
      }
    });
    // The message tab calls tabNotification, not a method named after the tab.
    view = Utils.findRequiredView(source, R.id.tabMessage, "field 'navMenuMessage' and method 'tabNotification'");
    target.navMenuMessage = view;
    view7f0801c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabProfile, "field 'navMenuProfile' and method 'tabProfile'");
    target.navMenuProfile = view;
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means any later unbind call finds null and throws
    // instead of clearing again.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerFooter = null;
    target.containerRoot = null;
    target.imgIcon = null;
    target.txtHome = null;
    target.viewHome = null;
    target.imgIconRead = null;
    target.txtRead = null;
    target.viewTilawah = null;
    target.imgIconMessage = null;
    target.txtMessage = null;
    target.viewPesan = null;
    target.imgIconProfile = null;
    target.txtProfile = null;
    target.viewProfil = null;
    target.iconAlert = null;
    target.navMenuHome = null;
    target.navMenuRead = null;
    target.navMenuMessage = null;
    target.navMenuProfile = null;

    // The listeners are removed through the saved views because the activity's references were
    // just nulled, and each anonymous listener holds the activity.
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
  }
}
