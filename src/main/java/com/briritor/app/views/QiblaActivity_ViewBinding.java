/*
 * Connects five views of the Qibla screen to fields of a QiblaActivity and later disconnects them.
 * The constructor looks up each view by id under the given root, and a view that is missing or of
 * another type makes that lookup fail. unbind then clears every field so the activity no longer
 * holds its views.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class QiblaActivity_ViewBinding implements Unbinder {
  private QiblaActivity target;

  public QiblaActivity_ViewBinding(QiblaActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QiblaActivity_ViewBinding(QiblaActivity target, View source) {
    this.target = target;

    target.compass = Utils.findRequiredViewAsType(source, R.id.iv_compass, "field 'compass'", ImageView.class);
    target.compassbg = Utils.findRequiredViewAsType(source, R.id.iv_compasbg, "field 'compassbg'", ImageView.class);
    target.angletxt = Utils.findRequiredViewAsType(source, R.id.txt_kiblat_angle, "field 'angletxt'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.bgMain = Utils.findRequiredViewAsType(source, R.id.bgMain, "field 'bgMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QiblaActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compass = null;
    target.compassbg = null;
    target.angletxt = null;
    target.imgBanner = null;
    target.bgMain = null;
  }
}
