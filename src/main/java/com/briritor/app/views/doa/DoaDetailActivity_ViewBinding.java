/*
 * Connects DoaDetailActivity's view fields to its layout and wires the send, share and play views
 * to sendListener, shareListener and playListener, using ButterKnife's helpers. The constructor
 * finds each view by id under the root and assigns it to the activity, raising an error that names
 * the field when a view is missing or of the wrong type. The three clickable views are also stored
 * here so that unbind can remove their listeners after clearing the activity's fields, and unbind
 * may be called only once.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaDetailActivity_ViewBinding implements Unbinder {
  private DoaDetailActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after it has
   * cleared those fields.
   */
  private View sendClickView;

  private View shareClickView;

  private View playClickView;

  public DoaDetailActivity_ViewBinding(DoaDetailActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DoaDetailActivity_ViewBinding(final DoaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtAudio = Utils.findRequiredViewAsType(source, R.id.txtAudio, "field 'txtAudio'", TextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
    // The found view serves twice: cast to Button for the field, and kept uncast as the click
    // target that unbind clears.
    view = Utils.findRequiredView(source, R.id.btnSendDoa, "field 'btnSendDoa' and method 'sendListener'");
    target.btnSendDoa = Utils.castView(view, R.id.btnSendDoa, "field 'btnSendDoa'", Button.class);
    sendClickView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread message
    // re-enables it, so a double tap sends one result and finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'shareListener'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
    // containerPlay is both a field and the play toggle; its taps go through playListener, which
    // must tolerate repeated taps while audio is loading.
    view = Utils.findRequiredView(source, R.id.containerPlay, "field 'containerPlay' and method 'playListener'");
    target.containerPlay = Utils.castView(view, R.id.containerPlay, "field 'containerPlay'", LinearLayout.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playListener();
      }
    });
    target.imgPause = Utils.findRequiredViewAsType(source, R.id.imgPause, "field 'imgPause'", ImageView.class);
    target.progressAudio = Utils.findRequiredViewAsType(source, R.id.progressAudio, "field 'progressAudio'", ProgressBar.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoaDetailActivity target = this.target;
    // this.target is cleared before the fields are, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtTitle = null;
    target.txtArabic = null;
    target.txtLatin = null;
    target.txtTranslate = null;
    target.txtDesc = null;
    target.txtAudio = null;
    target.txtSource = null;
    target.btnSendDoa = null;
    target.btnShare = null;
    target.containerRoot = null;
    target.containerPlay = null;
    target.imgPause = null;
    target.progressAudio = null;
    target.imgPlay = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
