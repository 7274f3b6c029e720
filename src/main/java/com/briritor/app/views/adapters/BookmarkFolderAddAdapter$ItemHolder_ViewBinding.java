/*
 * Looks up the single text view with id nameTV in the source view and stores it in the holder's
 * namaTV field, throwing if it is missing or is not a TextView. unbind clears that field and may
 * run only once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BookmarkFolderAddAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BookmarkFolderAddAdapter.ItemHolder target;

  public BookmarkFolderAddAdapter$ItemHolder_ViewBinding(BookmarkFolderAddAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.namaTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'namaTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkFolderAddAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTV = null;
  }
}
