/*
 * Connects the ayah row holder's view fields to the views in an inflated row, and wires the row's
 * click and long-click to the holder. The constructor runs when the holder calls ButterKnife.bind,
 * which finds this class by the holder's binary name plus _ViewBinding. It fills all eighteen
 * fields by id and keeps the row view so that unbind can later detach the listeners. unbind may
 * run only once: it nulls every field it set and removes both listeners, and a second call throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mta.tehreer.widget.TTextView;
import com.briritor.app.R;

public class QuranAyahRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private QuranAyahRecyclerViewAdapter.ItemHolder target;

  /**
   * Row view the listeners were attached to, kept so that unbind can remove them again.
   */
  private View viewSource;

  public QuranAyahRecyclerViewAdapter$ItemHolder_ViewBinding(
      final QuranAyahRecyclerViewAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view is not of the given class, so a layout change fails at holder creation
    // instead of at first use.
    target.layerBackground = Utils.findRequiredViewAsType(source, R.id.layerBackground, "field 'layerBackground'", RelativeLayout.class);
    target.layerBackArab = Utils.findRequiredViewAsType(source, R.id.layerBackArab, "field 'layerBackArab'", RelativeLayout.class);
    target.layerBackLatin = Utils.findRequiredViewAsType(source, R.id.layerBackLatin, "field 'layerBackLatin'", LinearLayout.class);
    target.layerTopBarSurah = Utils.findRequiredViewAsType(source, R.id.layerTopBarSurah, "field 'layerTopBarSurah'", FrameLayout.class);
    target.topBarSurah = Utils.findRequiredViewAsType(source, R.id.topBarSurah, "field 'topBarSurah'", ImageView.class);
    target.topImage1 = Utils.findRequiredViewAsType(source, R.id.topImage1, "field 'topImage1'", ImageView.class);
    target.topImage2 = Utils.findRequiredViewAsType(source, R.id.topImage2, "field 'topImage2'", ImageView.class);
    target.topImage3 = Utils.findRequiredViewAsType(source, R.id.topImage3, "field 'topImage3'", ImageView.class);
    target.layerBismilah = Utils.findRequiredViewAsType(source, R.id.layerBismilah, "field 'layerBismilah'", FrameLayout.class);
    target.imgBismillah = Utils.findRequiredViewAsType(source, R.id.img_bismillah, "field 'imgBismillah'", ImageView.class);
    target.imgBgAyahNum = Utils.findRequiredViewAsType(source, R.id.imgBgAyahNum, "field 'imgBgAyahNum'", ImageView.class);
    target.txtAyahNum = Utils.findRequiredViewAsType(source, R.id.txtAyahNum, "field 'txtAyahNum'", TextView.class);
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TTextView.class);
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    target.imgMarker = Utils.findRequiredViewAsType(source, R.id.imgMarker, "field 'imgMarker'", ImageView.class);
    target.imgLastRead = Utils.findRequiredViewAsType(source, R.id.imgLastRead, "field 'imgLastRead'", ImageView.class);
    // Only presence is checked here, because the field is a plain View.
    target.pageMarker = Utils.findRequiredView(source, R.id.pageMarker, "field 'pageMarker'");
    viewSource = source;
    // Clicks go through ButterKnife's debouncing listener, which drops further clicks until the
    // first one has been handled on the main thread, then forwards them to the holder's onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Long clicks are forwarded without debouncing; the holder's return value decides whether the
    // event is consumed.
    source.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuranAyahRecyclerViewAdapter.ItemHolder target = this.target;
    // Guards against a second call, which would otherwise work on fields and a row view that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerBackground = null;
    target.layerBackArab = null;
    target.layerBackLatin = null;
    target.layerTopBarSurah = null;
    target.topBarSurah = null;
    target.topImage1 = null;
    target.topImage2 = null;
    target.topImage3 = null;
    target.layerBismilah = null;
    target.imgBismillah = null;
    target.imgBgAyahNum = null;
    target.txtAyahNum = null;
    target.txtArabic = null;
    target.txtLatin = null;
    target.txtTranslate = null;
    target.imgMarker = null;
    target.imgLastRead = null;
    target.pageMarker = null;

    // Removing both listeners drops the row view's references to the holder.
    viewSource.setOnClickListener(null);
    viewSource.setOnLongClickListener(null);
    viewSource = null;
  }
}
