/*
 * Links the views of a mosque card to its holder's fields, and clears them again on unbind(). All
 * five lookups are optional, so any field can be null when the inflated layout, such as the tail
 * layout, lacks that id.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengHomeMasjidAdapter$KenclengHomeMasjidViewHolder_ViewBinding implements Unbinder {
  private KenclengHomeMasjidAdapter.KenclengHomeMasjidViewHolder target;

  public KenclengHomeMasjidAdapter$KenclengHomeMasjidViewHolder_ViewBinding(
      KenclengHomeMasjidAdapter.KenclengHomeMasjidViewHolder target, View source) {
    this.target = target;

    // rootView is optional here even though the holder sizes it in onCreateViewHolder.
    target.rootView = Utils.findOptionalViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.imageProgram = Utils.findOptionalViewAsType(source, R.id.ivProgram, "field 'imageProgram'", ImageView.class);
    target.txtProgramName = Utils.findOptionalViewAsType(source, R.id.tvProgramName, "field 'txtProgramName'", TextView.class);
    target.txtProgramSubtitle = Utils.findOptionalViewAsType(source, R.id.tvProgramSubtitle, "field 'txtProgramSubtitle'", TextView.class);
    target.txtTotalCollected = Utils.findOptionalViewAsType(source, R.id.tvTotalCollected, "field 'txtTotalCollected'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before its fields, so a repeated unbind() throws instead of running
    // again.
    KenclengHomeMasjidAdapter.KenclengHomeMasjidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageProgram = null;
    target.txtProgramName = null;
    target.txtProgramSubtitle = null;
    target.txtTotalCollected = null;
  }
}
