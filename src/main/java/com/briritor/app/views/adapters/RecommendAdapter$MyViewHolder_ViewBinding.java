/*
 * Looks up the five views of a recommendation row by resource id and stores them in the holder's
 * fields when it is constructed, then nulls those fields on unbind. The constructor and unbind
 * share the target reference, so unbind works once after construction and a second call throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.MyViewHolder target;

  @UiThread
  public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.iconVideo = Utils.findRequiredViewAsType(source, R.id.iconVideo, "field 'iconVideo'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.imgContent = null;
    target.iconVideo = null;
    target.imgLike = null;
    target.txtLikeCount = null;
  }
}
