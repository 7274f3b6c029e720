/*
 * Fills a recommendation detail activity's view fields from a root view and routes its taps to the
 * activity's handlers, then undoes both in unbind. Each click target is remembered in its own
 * private View field, so unbind can detach the listener after the activity's fields are nulled.
 * Three handlers, commentListener, likeListener and shareListener, each sit on two views, so a tap
 * on either copy reaches the same method. Lookup order matters only on failure: a missing or
 * mistyped view throws IllegalStateException at that point, and the fields and listeners set
 * before it stay in place.
 */
package com.briritor.app.views.recommendation;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briritor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RecommendationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding is spent.
   */
  private RecommendationDetailActivity target;

  /**
   * Raw views that carry a click listener, kept apart from the activity's typed fields so unbind
   * can still reach them after those are set to null.
   */
  private View viewbackToHome;

  private View viewimageIV;

  private View viewtxtTotalDonatur;

  private View viewbtnAction;

  /**
   * Each field here holds one click target as well. view2131362619 and view2131362620 hold the two
   * comment views, view2131362670 and view2131362671 the two like images, view2131362690 and
   * view2131362691 the two next images, and view2131362004 the infaq button.
   */
  private View view2131362619;

  private View view2131362620;

  private View view2131362670;

  private View view2131362671;

  private View view2131362690;

  private View view2131362691;

  private View view2131362004;

  @UiThread
  public RecommendationDetailActivity_ViewBinding(RecommendationDetailActivity target) {
    // Searches the activity's full window, so the content view must already be set; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendationDetailActivity_ViewBinding(final RecommendationDetailActivity target, View source) {
    this.target = target;

    View view;
    // backToHome is looked up once, stored typed in the activity and kept raw in viewbackToHome,
    // so the same view gets both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.backToHome, "field 'backToHome' and method 'backToHomeListener'");
    target.backToHome = Utils.castView(view, R.id.backToHome, "field 'backToHome'", LinearLayout.class);
    viewbackToHome = view;
    // The debouncing listener drops a click that comes before the previous click has been handled,
    // so a double tap runs backToHomeListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToHomeListener();
      }
    });
    target.lnTag = Utils.findRequiredViewAsType(source, R.id.lnTag, "field 'lnTag'", LinearLayout.class);
    target.lbInfaq = Utils.findRequiredViewAsType(source, R.id.lbInfaq, "field 'lbInfaq'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.containerEvent = Utils.findRequiredViewAsType(source, R.id.containerEvent, "field 'containerEvent'", LinearLayout.class);
    // Field names and layout ids differ for some views: podcastView comes from R.id.podCastView
    // and webViewPodcast from R.id.mWeb, so renaming a layout id means changing the id here, not
    // the field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", CoordinatorLayout.class);
    target.podcastView = Utils.findRequiredViewAsType(source, R.id.podCastView, "field 'podcastView'", RelativeLayout.class);
    target.webViewPodcast = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'webViewPodcast'", WebView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.imgNext2 = Utils.findRequiredViewAsType(source, R.id.imgNext2, "field 'imgNext2'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.popupMenu = Utils.findRequiredViewAsType(source, R.id.popupMenu, "field 'popupMenu'", ImageView.class);
    // viewDonationProgress, like imgComment, imgComment2 and panelInfaq below, is fetched without
    // a type, so the activity receives a plain View and no cast can fail.
    target.viewDonationProgress = Utils.findRequiredView(source, R.id.viewDonationProgress, "field 'viewDonationProgress'");
    // The image with id imageIV fills the field imageContent, and tapping it calls showCover.
    view = Utils.findRequiredView(source, R.id.imageIV, "field 'imageContent' and method 'showCover'");
    target.imageContent = Utils.castView(view, R.id.imageIV, "field 'imageContent'", ImageView.class);
    viewimageIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCover();
      }
    });
    // Counters come in pairs, such as txtCountComment from txCountComment and txtCountComment2
    // from txCountComment2, and each copy is a separate view.
    target.txtCountComment = Utils.findRequiredViewAsType(source, R.id.txCountComment, "field 'txtCountComment'", TextView.class);
    target.txtCountComment2 = Utils.findRequiredViewAsType(source, R.id.txCountComment2, "field 'txtCountComment2'", TextView.class);
    target.txtCountLike = Utils.findRequiredViewAsType(source, R.id.txCountLike, "field 'txtCountLike'", TextView.class);
    target.txtCountLike2 = Utils.findRequiredViewAsType(source, R.id.txCountLike2, "field 'txtCountLike2'", TextView.class);
    target.txtCountShare = Utils.findRequiredViewAsType(source, R.id.txCountShare, "field 'txtCountShare'", TextView.class);
    target.txtCountShare2 = Utils.findRequiredViewAsType(source, R.id.txCountShare2, "field 'txtCountShare2'", TextView.class);
    target.txtTotalView = Utils.findRequiredViewAsType(source, R.id.txTotalView, "field 'txtTotalView'", TextView.class);
    target.txtTotalView2 = Utils.findRequiredViewAsType(source, R.id.txTotalView2, "field 'txtTotalView2'", TextView.class);
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDate2 = Utils.findRequiredViewAsType(source, R.id.txtDate2, "field 'txtDate2'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.txMainTag = Utils.findRequiredViewAsType(source, R.id.txMainTag, "field 'txMainTag'", TextView.class);
    // txtTotalDonatur is both a field and the click target for totalDonaturListener.
    view = Utils.findRequiredView(source, R.id.txtTotalDonatur, "field 'txtTotalDonatur' and method 'totalDonaturListener'");
    target.txtTotalDonatur = Utils.castView(view, R.id.txtTotalDonatur, "field 'txtTotalDonatur'", TextView.class);
    viewtxtTotalDonatur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalDonaturListener();
      }
    });
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TextView.class);
    target.txtTargetDonation = Utils.findRequiredViewAsType(source, R.id.txtTargetDonation, "field 'txtTargetDonation'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.recyclerRelated = Utils.findRequiredViewAsType(source, R.id.recyclerRelated, "field 'recyclerRelated'", RecyclerView.class);
    target.lnOtherPost = Utils.findRequiredViewAsType(source, R.id.lnOtherPost, "field 'lnOtherPost'", LinearLayout.class);
    // imgLike and imgLike2 are bound here as fields and looked up again further down for
    // likeListener; both lookups under the same root and id return the same view.
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.imgLike2 = Utils.findRequiredViewAsType(source, R.id.imgLike2, "field 'imgLike2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'actionListener'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    viewbtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
    // The field toolbar is filled from R.id.mToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    // imgComment2 and imgComment are filled from the lnComment2 and lnComment ids. The
    // commentListener clicks further down are attached to the views with ids imgComment and
    // imgComment2, so these fields and those click targets are different views.
    target.imgComment2 = Utils.findRequiredView(source, R.id.lnComment2, "field 'imgComment2'");
    target.imgComment = Utils.findRequiredView(source, R.id.lnComment, "field 'imgComment'");
    target.panelInfaq = Utils.findRequiredView(source, R.id.panelInfaq, "field 'panelInfaq'");
    target.fixedToolbar = Utils.findRequiredViewAsType(source, R.id.fixedToolbar, "field 'fixedToolbar'", RelativeLayout.class);
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youtubePlayer'", YouTubePlayerView.class);
    target.youtubeFullScreen = Utils.findRequiredViewAsType(source, R.id.youtubeFullScreen, "field 'youtubeFullScreen'", FrameLayout.class);
    // From here on, views are bound only for their click. The activity has no field for btnInfaq,
    // so its raw View field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.imgComment, "method 'commentListener'");
    view2131362619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgComment2, "method 'commentListener'");
    view2131362620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentListener();
      }
    });
    // Each like image gets its own listener object, and both call likeListener.
    view = Utils.findRequiredView(source, R.id.imgLike, "method 'likeListener'");
    view2131362670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike2, "method 'likeListener'");
    view2131362671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeListener();
      }
    });
    // Tapping either next image calls shareListener.
    view = Utils.findRequiredView(source, R.id.imgNext, "method 'shareListener'");
    view2131362690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext2, "method 'shareListener'");
    view2131362691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfaq, "method 'infaqListener'");
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infaqListener();
      }
    });
  }

  /**
   * Nulls every field the constructor set and detaches each of the eleven listeners; a second call
   * throws because target is cleared before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views of this layout.
    target.backToHome = null;
    target.lnTag = null;
    target.lbInfaq = null;
    target.mProgress = null;
    target.scrollView = null;
    target.containerEvent = null;
    target.webView = null;
    target.mainContainer = null;
    target.podcastView = null;
    target.webViewPodcast = null;
    target.imgNext = null;
    target.imgNext2 = null;
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.popupMenu = null;
    target.viewDonationProgress = null;
    target.imageContent = null;
    target.txtCountComment = null;
    target.txtCountComment2 = null;
    target.txtCountLike = null;
    target.txtCountLike2 = null;
    target.txtCountShare = null;
    target.txtCountShare2 = null;
    target.txtTotalView = null;
    target.txtTotalView2 = null;
    target.txtTotalDonation = null;
    target.txtDate = null;
    target.txtDate2 = null;
    target.txtTitle2 = null;
    target.txMainTag = null;
    target.txtTotalDonatur = null;
    target.txtExpired = null;
    target.txtTargetDonation = null;
    target.txtInfo = null;
    target.recyclerRelated = null;
    target.lnOtherPost = null;
    target.imgLike = null;
    target.imgLike2 = null;
    target.btnAction = null;
    target.toolbar = null;
    target.imgComment2 = null;
    target.imgComment = null;
    target.panelInfaq = null;
    target.fixedToolbar = null;
    target.youtubePlayer = null;
    target.youtubeFullScreen = null;

    // Detaching matters because each anonymous listener captured target, so a view still holding
    // one would keep the activity reachable.
    viewbackToHome.setOnClickListener(null);
    viewbackToHome = null;
    viewimageIV.setOnClickListener(null);
    viewimageIV = null;
    viewtxtTotalDonatur.setOnClickListener(null);
    viewtxtTotalDonatur = null;
    viewbtnAction.setOnClickListener(null);
    viewbtnAction = null;
    view2131362619.setOnClickListener(null);
    view2131362619 = null;
    view2131362620.setOnClickListener(null);
    view2131362620 = null;
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
    view2131362671.setOnClickListener(null);
    view2131362671 = null;
    view2131362690.setOnClickListener(null);
    view2131362690 = null;
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
  }
}
