/*
 * Connects LogDetailBottomFragment's six TextView fields and btnSend to the views with matching
 * ids inside the given view, and routes clicks on btnSend to sendListener. unbind nulls those
 * fields, removes the click listener from the held button view, and throws if called a second
 * time.
 */
package com.briritor.app.views.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LogDetailBottomFragment_ViewBinding implements Unbinder {
  private LogDetailBottomFragment target;

  private View view7f0a010a;

  public LogDetailBottomFragment_ViewBinding(final LogDetailBottomFragment target, View source) {
    this.target = target;

    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    target.txtTotalTilawah = Utils.findRequiredViewAsType(source, R.id.txtTotalTilawah, "field 'txtTotalTilawah'", TextView.class);
    target.txtTotalPoint = Utils.findRequiredViewAsType(source, R.id.txtTotalPoint, "field 'txtTotalPoint'", TextView.class);
    target.txtNoHalaman = Utils.findRequiredViewAsType(source, R.id.txtNoHalaman, "field 'txtNoHalaman'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    // btnSend is looked up once and kept in view7f0a010a, so unbind can remove the listener from
    // that same view.
    View view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'sendListener'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view7f0a010a = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its reset runs, so a
    // quick double tap reaches sendListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendListener();
      }
    });
  }

  @Override
  public void unbind() {
    LogDetailBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSurahName = null;
    target.txtTotalTilawah = null;
    target.txtTotalPoint = null;
    target.txtNoHalaman = null;
    target.txtDuration = null;
    target.txtDateTime = null;
    target.btnSend = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view7f0a010a.setOnClickListener(null);
    view7f0a010a = null;
  }
}
