/*
 * Connects a letter detail row holder to its description, image, Latin text, audio card, Arabic
 * example and play label by id, and unbind nulls them all. Each lookup throws if the view is
 * missing or has another type, and calling unbind twice throws IllegalStateException.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class MakhrajulDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MakhrajulDetailAdapter.MyViewHolder target;

  public MakhrajulDetailAdapter$MyViewHolder_ViewBinding(MakhrajulDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgArabic = Utils.findRequiredViewAsType(source, R.id.imgArabic, "field 'imgArabic'", ImageView.class);
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    // The audio button is looked up as a CardView, so the layout must declare it as a CardView or
    // a subclass of it.
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'btnAudio'", CardView.class);
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtPlay = Utils.findRequiredViewAsType(source, R.id.txtPlay, "field 'txtPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    MakhrajulDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.imgArabic = null;
    target.txtLatin = null;
    target.btnAudio = null;
    target.txtArabic = null;
    target.txtPlay = null;
  }
}
