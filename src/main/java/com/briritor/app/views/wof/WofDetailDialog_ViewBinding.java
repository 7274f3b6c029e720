/*
 * Assigns the nine views of the WofDetailDialog layout found under a given root to the dialog's
 * fields and clears them in unbind. Only the two-argument constructor exists, so the caller passes
 * the root that holds these ids. If any view is missing or of another type, the lookup throws
 * IllegalStateException and the fields set before it stay assigned.
 */
package com.briritor.app.views.wof;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class WofDetailDialog_ViewBinding implements Unbinder {
  private WofDetailDialog target;

  public WofDetailDialog_ViewBinding(WofDetailDialog target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.containerIcon = Utils.findRequiredViewAsType(source, R.id.containerIcon, "field 'containerIcon'", RelativeLayout.class);
    target.containerMedal = Utils.findRequiredViewAsType(source, R.id.containerMedal, "field 'containerMedal'", RelativeLayout.class);
    target.txtNameDetail = Utils.findRequiredViewAsType(source, R.id.txtNameDetail, "field 'txtNameDetail'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNameCompany = Utils.findRequiredViewAsType(source, R.id.txtNameCompany, "field 'txtNameCompany'", TextView.class);
    // imgIconBackground is cast to the hdodenhof CircleImageView, so the layout must use that
    // class for this id; a plain ImageView would make the cast throw.
    target.imgIconBackground = Utils.findRequiredViewAsType(source, R.id.imgIconBackground, "field 'imgIconBackground'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    WofDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.imgBackground = null;
    target.imgLogo = null;
    target.txtName = null;
    target.containerIcon = null;
    target.containerMedal = null;
    target.txtNameDetail = null;
    target.txtTitle = null;
    target.txtNameCompany = null;
    target.imgIconBackground = null;
  }
}
