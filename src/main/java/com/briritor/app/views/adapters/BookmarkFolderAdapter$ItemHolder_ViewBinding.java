/*
 * Connects a bookmark folder row's holder to its views. The constructor looks up the name, image,
 * check and description views in the source view by id and stores them in the holder's fields, and
 * unbind later sets those fields to null. Each lookup throws if the id is absent or the view has
 * another type.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BookmarkFolderAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BookmarkFolderAdapter.ItemHolder target;

  public BookmarkFolderAdapter$ItemHolder_ViewBinding(BookmarkFolderAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.namaTV = Utils.findRequiredViewAsType(source, R.id.namaTV, "field 'namaTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.checkIV = Utils.findRequiredViewAsType(source, R.id.checkIV, "field 'checkIV'", ImageView.class);
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkFolderAdapter.ItemHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTV = null;
    target.imageIV = null;
    target.checkIV = null;
    target.descTV = null;
  }
}
