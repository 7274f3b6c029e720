/*
 * Connects the detail activity's view fields to the views in its layout by id, and routes clicks
 * on both the audio card and the play button to audioListener. The constructor taking only the
 * activity looks views up under the window's decor view. Each required lookup throws if the id is
 * missing or the view has a different type. unbind nulls the activity fields, removes both click
 * listeners and throws if called twice.
 */
package com.briritor.app.views.infotajwid;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briritor.app.R;

public class TajwidDetailActivity_ViewBinding implements Unbinder {
  private TajwidDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View rlCardAudioView;
  private View imgPlayView;

  @UiThread
  public TajwidDetailActivity_ViewBinding(TajwidDetailActivity target) {
    // The decor view is the root, so lookups cover the whole window, the toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TajwidDetailActivity_ViewBinding(final TajwidDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.lnTitle, "field 'lnTitle'", LinearLayout.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.lnMain, "field 'lnMain'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rlCardAudio, "field 'rlCardAudio' and method 'audioListener'");
    target.rlCardAudio = Utils.castView(view, R.id.rlCardAudio, "field 'rlCardAudio'", CardView.class);
    rlCardAudioView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap does not toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioListener();
      }
    });
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtLawName = Utils.findRequiredViewAsType(source, R.id.txtLawName, "field 'txtLawName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtTitleSubDesc = Utils.findRequiredViewAsType(source, R.id.txtTitleSubDesc, "field 'txtTitleSubDesc'", TextView.class);
    target.txtSubDesc = Utils.findRequiredViewAsType(source, R.id.txtSubDesc, "field 'txtSubDesc'", TextView.class);
    target.txtTitleExample = Utils.findRequiredViewAsType(source, R.id.txtTitleExample, "field 'txtTitleExample'", TextView.class);
    target.txtAudio = Utils.findRequiredViewAsType(source, R.id.txtAudio, "field 'txtAudio'", TextView.class);
    target.imgExample = Utils.findRequiredViewAsType(source, R.id.imgExample, "field 'imgExample'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icPlay, "field 'imgPlay' and method 'audioListener'");
    target.imgPlay = Utils.castView(view, R.id.icPlay, "field 'imgPlay'", ImageButton.class);
    imgPlayView = view;
    // Same handler as the card: tapping either view toggles playback through audioListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioListener();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TajwidDetailActivity target = this.target;
    // The target is nulled just below, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.mScroll = null;
    target.lnTitle = null;
    target.lnMain = null;
    target.rlCardAudio = null;
    target.txtArabic = null;
    target.txtLawName = null;
    target.txtDesc = null;
    target.txtTitleSubDesc = null;
    target.txtSubDesc = null;
    target.txtTitleExample = null;
    target.txtAudio = null;
    target.imgExample = null;
    target.imgPlay = null;
    target.progressBar = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    rlCardAudioView.setOnClickListener(null);
    rlCardAudioView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
  }
}
