/*
 * Binds the views of GroupInformationDetailActivity's layout to that activity's fields and sends
 * their clicks to its handler methods, then undoes both in unbind. The two-argument constructor
 * finds each view under source, casts it to the field's type and assigns it to target. Eleven
 * clickable views also get a DebouncingOnClickListener that calls a method on target, and each of
 * those views is kept in a field here so unbind can detach its listener. unbind clears the
 * target's fields and those listeners, and works only once per instance, because a second call
 * throws.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.briritor.app.R;

public class GroupInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private GroupInformationDetailActivity target;

  /**
   * Keeps the btnAction view so unbind can remove its click listener; each view field below does
   * the same for one clickable view, in the order the constructor binds them.
   */
  private View view7f0a00a7;

  private View view7f0a036e;

  private View view7f0a0313;

  private View view7f0a00d3;

  private View view7f0a0586;

  private View view7f0a036f;

  private View view7f0a08fe;

  /**
   * Holds imgShare, which has no field on the activity, so this is the only reference kept to it.
   */
  private View view7f0a0382;

  private View view7f0a0383;

  private View view7f0a033b;

  private View view7f0a033c;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups below throw.
   */
  public GroupInformationDetailActivity_ViewBinding(GroupInformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired call throws if its id is missing under source, and castView throws if
   * the view has the wrong class, so a layout change that drops or retypes one of these views
   * fails here at bind time; the quoted string only names the field or method in that error.
   */
  public GroupInformationDetailActivity_ViewBinding(final GroupInformationDetailActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each view that needs a listener, so it can be stored in a view
    // field after the cast.
    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // Found untyped first, then cast, because the same view object is needed for the field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'actionListener'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    view7f0a00a7 = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not run
    // actionListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'likeListener'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    view7f0a036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeListener();
      }
    });
    // The layout id imageIV fills the field imageContent; a tap on the image calls showCover.
    view = Utils.findRequiredView(source, R.id.imageIV, "field 'imageContent' and method 'showCover'");
    target.imageContent = Utils.castView(view, R.id.imageIV, "field 'imageContent'", ImageView.class);
    view7f0a0313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCover();
      }
    });
    target.txMainTag = Utils.findRequiredViewAsType(source, R.id.txMainTag, "field 'txMainTag'", TextView.class);
    // Bound as a plain View with no cast, so any view class at rlGroup is accepted.
    target.joinGroupRibbon = Utils.findRequiredView(source, R.id.rlGroup, "field 'joinGroupRibbon'");
    target.joinGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupTitle, "field 'joinGroupName'", TextView.class);
    // The id btnGroup fills the field btnJoin, and a tap calls joinGroupClicked.
    view = Utils.findRequiredView(source, R.id.btnGroup, "field 'btnJoin' and method 'joinGroupClicked'");
    target.btnJoin = Utils.castView(view, R.id.btnGroup, "field 'btnJoin'", Button.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinGroupClicked();
      }
    });
    target.fixedToolbar = Utils.findRequiredViewAsType(source, R.id.fixedToolbar, "field 'fixedToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.popupMenu, "field 'popupMenu' and method 'popupMenu'");
    target.popupMenu = Utils.castView(view, R.id.popupMenu, "field 'popupMenu'", ImageView.class);
    view7f0a0586 = view;
    // Of the handlers bound here, popupMenu is the only one that receives the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupMenu(p0);
      }
    });
    target.viewTitleVideo = Utils.findRequiredView(source, R.id.viewTitleVideo, "field 'viewTitleVideo'");
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.txtDate2 = Utils.findRequiredViewAsType(source, R.id.txtDate2, "field 'txtDate2'", TextView.class);
    // imgLike and imgLike2 both call likeListener, as the imgShare and imgComment pairs below share
    // theirs. Giving either copy its own behaviour means changing this wiring.
    view = Utils.findRequiredView(source, R.id.imgLike2, "field 'imgLike2' and method 'likeListener'");
    target.imgLike2 = Utils.castView(view, R.id.imgLike2, "field 'imgLike2'", ImageView.class);
    view7f0a036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeListener();
      }
    });
    // Bound as an untyped View, like rlProvider and postDetailContainer below, so the layout may
    // change its class without breaking this binding.
    target.viewDonationProgress = Utils.findRequiredView(source, R.id.viewDonationProgress, "field 'viewDonationProgress'");
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtTargetDonation = Utils.findRequiredViewAsType(source, R.id.txtTargetDonation, "field 'txtTargetDonation'", TextView.class);
    // A TextView made clickable by this binding: tapping the donor count calls donaturListener.
    view = Utils.findRequiredView(source, R.id.txtTotalDonatur, "field 'txtTotalDonatur' and method 'donaturListener'");
    target.txtTotalDonatur = Utils.castView(view, R.id.txtTotalDonatur, "field 'txtTotalDonatur'", TextView.class);
    view7f0a08fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donaturListener();
      }
    });
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.lnTag = Utils.findRequiredViewAsType(source, R.id.lnTag, "field 'lnTag'", LinearLayout.class);
    // Ids prefixed tx map to fields prefixed txt here; the string names the field, not the id.
    target.txtCountLike = Utils.findRequiredViewAsType(source, R.id.txCountLike, "field 'txtCountLike'", TextView.class);
    target.txtCountComment = Utils.findRequiredViewAsType(source, R.id.txCountComment, "field 'txtCountComment'", TextView.class);
    target.txtCountShare = Utils.findRequiredViewAsType(source, R.id.txCountShare, "field 'txtCountShare'", TextView.class);
    target.txtTotalView = Utils.findRequiredViewAsType(source, R.id.txTotalView, "field 'txtTotalView'", TextView.class);
    target.txtCountLike2 = Utils.findRequiredViewAsType(source, R.id.txCountLike2, "field 'txtCountLike2'", TextView.class);
    target.txtCountComment2 = Utils.findRequiredViewAsType(source, R.id.txCountComment2, "field 'txtCountComment2'", TextView.class);
    target.txtCountShare2 = Utils.findRequiredViewAsType(source, R.id.txCountShare2, "field 'txtCountShare2'", TextView.class);
    target.txtTotalView2 = Utils.findRequiredViewAsType(source, R.id.txTotalView2, "field 'txtTotalView2'", TextView.class);
    target.mtabs = Utils.findRequiredViewAsType(source, R.id.mTabs, "field 'mtabs'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager2.class);
    target.rlProvider = Utils.findRequiredView(source, R.id.rlProvider, "field 'rlProvider'");
    target.txtProvider = Utils.findRequiredViewAsType(source, R.id.txtProvider, "field 'txtProvider'", TextView.class);
    target.txtVerified = Utils.findRequiredViewAsType(source, R.id.txtVerified, "field 'txtVerified'", TextView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", NestedScrollView.class);
    target.postDetailContainer = Utils.findRequiredView(source, R.id.post_detail_container, "field 'postDetailContainer'");
    // Only the view is bound; nothing here ties the player to the activity's lifecycle.
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youtubePlayer'", YouTubePlayerView.class);
    target.youtubeFullScreen = Utils.findRequiredViewAsType(source, R.id.youtubeFullScreen, "field 'youtubeFullScreen'", FrameLayout.class);
    // imgShare, imgShare2, imgComment and imgComment2 get a listener only, with no field on the
    // activity, so the activity cannot reach these views.
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'shareListener'");
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare2, "method 'shareListener'");
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgComment, "method 'commentListener'");
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgComment2, "method 'commentListener'");
    view7f0a033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentListener();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is nulled.
    GroupInformationDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed one, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared, so a later step that throws still leaves the binding
    // marked as cleared.
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout it no longer uses.
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.txtInfo = null;
    target.txtDate = null;
    target.btnAction = null;
    target.imgLike = null;
    target.imageContent = null;
    target.txMainTag = null;
    target.joinGroupRibbon = null;
    target.joinGroupName = null;
    target.btnJoin = null;
    target.fixedToolbar = null;
    target.popupMenu = null;
    target.viewTitleVideo = null;
    target.txtTitle2 = null;
    target.txtDate2 = null;
    target.imgLike2 = null;
    target.viewDonationProgress = null;
    target.txtTotalDonation = null;
    target.txtTargetDonation = null;
    target.txtTotalDonatur = null;
    target.txtExpired = null;
    target.mProgress = null;
    target.lnTag = null;
    target.txtCountLike = null;
    target.txtCountComment = null;
    target.txtCountShare = null;
    target.txtTotalView = null;
    target.txtCountLike2 = null;
    target.txtCountComment2 = null;
    target.txtCountShare2 = null;
    target.txtTotalView2 = null;
    target.mtabs = null;
    target.mPager = null;
    target.rlProvider = null;
    target.txtProvider = null;
    target.txtVerified = null;
    target.mImageIcon = null;
    target.mScroll = null;
    target.postDetailContainer = null;
    target.youtubePlayer = null;
    target.youtubeFullScreen = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a036e.setOnClickListener(null);
    view7f0a036e = null;
    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0586.setOnClickListener(null);
    view7f0a0586 = null;
    view7f0a036f.setOnClickListener(null);
    view7f0a036f = null;
    view7f0a08fe.setOnClickListener(null);
    view7f0a08fe = null;
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a033b.setOnClickListener(null);
    view7f0a033b = null;
    view7f0a033c.setOnClickListener(null);
    view7f0a033c = null;
  }
}
