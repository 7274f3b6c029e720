/*
 * Connects a bookmark header holder to its views and wires taps on the title area to the holder's
 * itemClick, which expands or collapses the row. The title view is also kept in this binding so
 * that unbind can detach its click listener after clearing the holder's fields.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class BookmarkItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BookmarkItemAdapter.MyViewHolder target;

  private View titleLayView;

  public BookmarkItemAdapter$MyViewHolder_ViewBinding(final BookmarkItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleLay, "field 'titleLay' and method 'itemClick'");
    target.titleLay = view;
    titleLayView = view;
    // Repeated clicks in quick succession are ignored until the listener re-enables itself, so one
    // fast double tap toggles the row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.suratTV = Utils.findRequiredViewAsType(source, R.id.suratTV, "field 'suratTV'", TextView.class);
    target.ayatTV = Utils.findRequiredViewAsType(source, R.id.ayatTV, "field 'ayatTV'", TextView.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookmarkItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLay = null;
    target.suratTV = null;
    target.ayatTV = null;
    target.contentLay = null;

    // Detaching the listener stops a later tap from calling itemClick on a holder whose fields are
    // now null.
    titleLayView.setOnClickListener(null);
    titleLayView = null;
  }
}
