/*
 * Binds every InfoDetailDialog view field by id from the source view. It also wires taps on the
 * description to showTahsih through a debouncing click listener. unbind reverses this: it nulls
 * the stored target and all twenty-two bound fields, then detaches the click listener. The
 * constructor has to run before the dialog reads any of these fields, and unbind can succeed only
 * once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InfoDetailDialog_ViewBinding implements Unbinder {
  private InfoDetailDialog target;

  private View view7f090681;

  public InfoDetailDialog_ViewBinding(final InfoDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type. The inflated layout must therefore contain every id bound here.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // txtDesc is both a field and a click target. It is looked up once and then cast, and the
    // untyped view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.txtDesc, "field 'txtDesc' and method 'showTahsih'");
    target.txtDesc = Utils.castView(view, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTahsih();
      }
    });
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    target.rlImgContainer = Utils.findRequiredViewAsType(source, R.id.rlImgContainer, "field 'rlImgContainer'", RelativeLayout.class);
    target.imgOrnament = Utils.findRequiredViewAsType(source, R.id.imgOrnament, "field 'imgOrnament'", ImageView.class);
    target.imgQuran = Utils.findRequiredViewAsType(source, R.id.imgQuran, "field 'imgQuran'", ImageView.class);
    // Views used only for visibility or background colour are bound as plain View, with no type
    // check.
    target.viewTajwid = Utils.findRequiredView(source, R.id.viewtajwid, "field 'viewTajwid'");
    target.txtRedTitle = Utils.findRequiredViewAsType(source, R.id.txtRedTitle, "field 'txtRedTitle'", TextView.class);
    target.viewColorRed = Utils.findRequiredView(source, R.id.viewColorREd, "field 'viewColorRed'");
    target.txtRed = Utils.findRequiredViewAsType(source, R.id.txtRed, "field 'txtRed'", TextView.class);
    target.txtGreenTitle = Utils.findRequiredViewAsType(source, R.id.txtGreenTitle, "field 'txtGreenTitle'", TextView.class);
    target.viewColorGreen = Utils.findRequiredView(source, R.id.viewColorGreen, "field 'viewColorGreen'");
    target.txtGreen = Utils.findRequiredViewAsType(source, R.id.txtGreen, "field 'txtGreen'", TextView.class);
    target.txtCyanTitle = Utils.findRequiredViewAsType(source, R.id.txtCyanTitle, "field 'txtCyanTitle'", TextView.class);
    target.viewColorCyan = Utils.findRequiredView(source, R.id.viewColorCyan, "field 'viewColorCyan'");
    target.txtCyan = Utils.findRequiredViewAsType(source, R.id.txtCyan, "field 'txtCyan'", TextView.class);
    target.txtMarineTitle = Utils.findRequiredViewAsType(source, R.id.txtMarineTitle, "field 'txtMarineTitle'", TextView.class);
    target.viewColorMarine = Utils.findRequiredView(source, R.id.viewColorMarine, "field 'viewColorMarine'");
    target.txtMarine = Utils.findRequiredViewAsType(source, R.id.txtMarine, "field 'txtMarine'", TextView.class);
    target.txtCeriseTitle = Utils.findRequiredViewAsType(source, R.id.txtCeriseTitle, "field 'txtCeriseTitle'", TextView.class);
    target.viewColorCerise = Utils.findRequiredView(source, R.id.viewColorCerise, "field 'viewColorCerise'");
    target.txtCerise = Utils.findRequiredViewAsType(source, R.id.txtCerise, "field 'txtCerise'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDetailDialog target = this.target;
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled. A repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDesc = null;
    target.txtVersion = null;
    target.rlImgContainer = null;
    target.imgOrnament = null;
    target.imgQuran = null;
    target.viewTajwid = null;
    target.txtRedTitle = null;
    target.viewColorRed = null;
    target.txtRed = null;
    target.txtGreenTitle = null;
    target.viewColorGreen = null;
    target.txtGreen = null;
    target.txtCyanTitle = null;
    target.viewColorCyan = null;
    target.txtCyan = null;
    target.txtMarineTitle = null;
    target.viewColorMarine = null;
    target.txtMarine = null;
    target.txtCeriseTitle = null;
    target.viewColorCerise = null;
    target.txtCerise = null;

    // Removing the listener drops the anonymous class's captured reference to the dialog.
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
  }
}
