/*
 * Wires each view field of DoaAdapter.MyViewHolder to the matching child of an inflated row, and
 * later clears those fields. The constructor looks up every id inside source and assigns the
 * result to the holder, and unbind reverses this by nulling the same fields. The holder reference
 * is the binding's only state, so construction must happen before any field is read, and unbind
 * can run only once per binding.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which marks the binding as spent.
   */
  private DoaAdapter.MyViewHolder target;

  public DoaAdapter$MyViewHolder_ViewBinding(DoaAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the id is missing from
    // source or the view has another type, so a layout lacking one of these ids fails when the
    // holder is created rather than when the field is first used.
    target.txtDoaTimes = Utils.findRequiredViewAsType(source, R.id.txtDoaTimes, "field 'txtDoaTimes'", TextView.class);
    target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerPhoto, "field 'recyclerPhoto'", RecyclerView.class);
    target.txtAamin = Utils.findRequiredViewAsType(source, R.id.txtAamin, "field 'txtAamin'", TextView.class);
    target.imgHeart = Utils.findRequiredViewAsType(source, R.id.imgHeart, "field 'imgHeart'", ImageView.class);
    target.btnPray = Utils.findRequiredViewAsType(source, R.id.btnPray, "field 'btnPray'", MaterialRippleLayout.class);
    target.txtMain = Utils.findRequiredViewAsType(source, R.id.txtMain, "field 'txtMain'", TextView.class);
    target.containerSent = Utils.findRequiredViewAsType(source, R.id.containerSent, "field 'containerSent'", LinearLayout.class);
    target.txtPrayerFrom = Utils.findRequiredViewAsType(source, R.id.txtPrayerFrom, "field 'txtPrayerFrom'", TextView.class);
    target.txtPrayerFromTitle = Utils.findRequiredViewAsType(source, R.id.txtPrayerFromTitle, "field 'txtPrayerFromTitle'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    // containerMore uses a plain findViewById with no type check, so it is null when the inflated
    // layout has no such id; DoaAdapter checks it for null before each use.
    target.containerMore = source.findViewById(R.id.containerMore);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.containerData, "field 'containerData'", RelativeLayout.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
    // Optional lookups leave the field null instead of throwing when the id is absent;
    // imgMoreMenu, imgMore and btnAminDone are the three fields bound this way.
    target.imgMoreMenu = Utils.findOptionalViewAsType(source, R.id.imgMoreMenu, "field 'imgMoreMenu'", ImageView.class);
    target.btnShareMe = Utils.findRequiredViewAsType(source, R.id.btnShareMe, "field 'btnShareMe'", MaterialRippleLayout.class);
    target.containerProfileTwo = Utils.findRequiredViewAsType(source, R.id.containerProfileTwo, "field 'containerProfileTwo'", RelativeLayout.class);
    target.containerPrivate = Utils.findRequiredViewAsType(source, R.id.containerPrivate, "field 'containerPrivate'", LinearLayout.class);
    target.imgMore = Utils.findOptionalViewAsType(source, R.id.imgMore, "field 'imgMore'", CircleImageView.class);
    target.imgProfileTwo = Utils.findRequiredViewAsType(source, R.id.imgProfileTwo, "field 'imgProfileTwo'", CircleImageView.class);
    target.btnAminDone = Utils.findOptionalViewAsType(source, R.id.btnAminDone, "field 'btnAminDone'", RelativeLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", MaterialRippleLayout.class);
    target.containerInteract = Utils.findRequiredViewAsType(source, R.id.containerInteract, "field 'containerInteract'", RelativeLayout.class);
    // dividerAnchor is required but kept as a plain View, so no cast is checked.
    target.dividerAnchor = Utils.findRequiredView(source, R.id.dividerAnchor, "field 'dividerAnchor'");
    target.txtNoAmin = Utils.findRequiredViewAsType(source, R.id.txtNoAmin, "field 'txtNoAmin'", TextView.class);
    target.containerAmin = Utils.findRequiredViewAsType(source, R.id.containerAmin, "field 'containerAmin'", LinearLayout.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoaAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the null check above catch any later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so later reads of these
    // fields in the holder return null.
    target.txtDoaTimes = null;
    target.recyclerPhoto = null;
    target.txtAamin = null;
    target.imgHeart = null;
    target.btnPray = null;
    target.txtMain = null;
    target.containerSent = null;
    target.txtPrayerFrom = null;
    target.txtPrayerFromTitle = null;
    target.txtTimeAgo = null;
    target.txtName = null;
    target.imgProfile = null;
    target.containerMore = null;
    target.containerData = null;
    target.txtMore = null;
    target.imgMoreMenu = null;
    target.btnShareMe = null;
    target.containerProfileTwo = null;
    target.containerPrivate = null;
    target.imgMore = null;
    target.imgProfileTwo = null;
    target.btnAminDone = null;
    target.btnShare = null;
    target.containerInteract = null;
    target.dividerAnchor = null;
    target.txtNoAmin = null;
    target.containerAmin = null;
    target.imgFavorite = null;
  }
}
