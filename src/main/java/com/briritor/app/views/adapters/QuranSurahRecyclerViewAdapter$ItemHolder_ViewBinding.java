/*
 * Fills the surah row holder's four view fields from an inflated row and sends debounced clicks on
 * the whole row to the holder's onClick. ButterKnife.bind in the holder's constructor creates it.
 * unbind nulls the fields and removes the click listener, and it throws if called a second time.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class QuranSurahRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what the repeat check tests.
   */
  private QuranSurahRecyclerViewAdapter.ItemHolder target;

  private View viewSource;

  public QuranSurahRecyclerViewAdapter$ItemHolder_ViewBinding(
      final QuranSurahRecyclerViewAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has a
    // different class.
    target.layerBackground = Utils.findRequiredViewAsType(source, R.id.layerBackground, "field 'layerBackground'", LinearLayout.class);
    target.txtAyahNum = Utils.findRequiredViewAsType(source, R.id.txtAyahNum, "field 'txtAyahNum'", TextView.class);
    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuranSurahRecyclerViewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerBackground = null;
    target.txtAyahNum = null;
    target.txtSurahName = null;
    target.txtTranslate = null;

    // Removing the listener drops the row view's reference to the holder.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
