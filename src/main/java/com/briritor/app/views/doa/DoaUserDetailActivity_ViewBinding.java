/*
 * Looks up the views of a DoaUserDetailActivity layout by id, stores them in the activity's
 * fields, and attaches click listeners that call the activity's handler methods. The constructor
 * does all the binding in one pass, and unbind later undoes it. Every lookup is required, so the
 * layout holding each id must already be in the source view before construction, or construction
 * throws partway through. Eight views get click handlers. The views whose listeners must be
 * removed are kept in this class's own fields, because one of them, btnShare, has no field on the
 * activity.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the Unbinder contract: bind once in the constructor, then call unbind once to release
 * the activity.
 */
public class DoaUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; unbind uses that null as its
   * "already cleared" signal.
   */
  private DoaUserDetailActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can detach it
   * after the activity's own fields have been nulled.
   */
  private View txtNameClickView;

  private View imgProfileClickView;

  private View btnShareMeClickView;

  private View btnPrayClickView;

  private View containerProfileTwoClickView;

  private View containerSentClickView;

  private View btnReplyClickView;

  private View btnShareClickView;

  public DoaUserDetailActivity_ViewBinding(DoaUserDetailActivity target) {
    // Searches from the window's decor view, so any id anywhere in the activity window can be
    // found, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public DoaUserDetailActivity_ViewBinding(final DoaUserDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted description is used in that error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", NestedScrollView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    // Clickable views are fetched untyped first, then cast. The same View instance can then be
    // both stored on the activity and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.txtName, "field 'txtName' and method 'profileListener'");
    target.txtName = Utils.castView(view, R.id.txtName, "field 'txtName'", TextView.class);
    txtNameClickView = view;
    // The anonymous listener captures the final target. DebouncingOnClickListener collapses rapid
    // repeated taps so the handler does not run several times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'profileImgListener'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    imgProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImgListener();
      }
    });
    target.txtMain = Utils.findRequiredViewAsType(source, R.id.txtMain, "field 'txtMain'", TextView.class);
    target.txtDoaTimes = Utils.findRequiredViewAsType(source, R.id.txtDoaTimes, "field 'txtDoaTimes'", TextView.class);
    target.imgHeart = Utils.findRequiredViewAsType(source, R.id.imgHeart, "field 'imgHeart'", ImageView.class);
    target.txtAamin = Utils.findRequiredViewAsType(source, R.id.txtAamin, "field 'txtAamin'", TextView.class);
    target.btnAminDone = Utils.findRequiredViewAsType(source, R.id.btnAminDone, "field 'btnAminDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnShareMe, "field 'btnShareMe' and method 'shareListener'");
    target.btnShareMe = Utils.castView(view, R.id.btnShareMe, "field 'btnShareMe'", LinearLayout.class);
    btnShareMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    target.containerInteract = Utils.findRequiredViewAsType(source, R.id.containerInteract, "field 'containerInteract'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPray, "field 'btnPray' and method 'prayListener'");
    // btnPray is assigned without a cast because the activity declares it as a plain View.
    // btnReply and dividerAnchor are handled the same way.
    target.btnPray = view;
    btnPrayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prayListener();
      }
    });
    target.txtPrayerFrom = Utils.findRequiredViewAsType(source, R.id.txtPrayerFrom, "field 'txtPrayerFrom'", TextView.class);
    target.imgProfileTwo = Utils.findRequiredViewAsType(source, R.id.imgProfileTwo, "field 'imgProfileTwo'", CircleImageView.class);
    target.containerPrivate = Utils.findRequiredViewAsType(source, R.id.containerPrivate, "field 'containerPrivate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.containerProfileTwo, "field 'containerProfileTwo' and method 'profileReceiverListener'");
    target.containerProfileTwo = Utils.castView(view, R.id.containerProfileTwo, "field 'containerProfileTwo'", RelativeLayout.class);
    containerProfileTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileReceiverListener();
      }
    });
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", RelativeLayout.class);
    target.txtTimeOne = Utils.findRequiredViewAsType(source, R.id.txtTimeOne, "field 'txtTimeOne'", TextView.class);
    target.txtTimeTwo = Utils.findRequiredViewAsType(source, R.id.txtTimeTwo, "field 'txtTimeTwo'", TextView.class);
    target.dividerAnchor = Utils.findRequiredView(source, R.id.dividerAnchor, "field 'dividerAnchor'");
    target.shimmerDoaList = Utils.findRequiredViewAsType(source, R.id.shimmerDoaList, "field 'shimmerDoaList'", LinearLayout.class);
    // containerSent calls the same handler as containerProfileTwo, so tapping either container
    // leads to profileReceiverListener.
    view = Utils.findRequiredView(source, R.id.containerSent, "field 'containerSent' and method 'profileReceiverListener'");
    target.containerSent = Utils.castView(view, R.id.containerSent, "field 'containerSent'", LinearLayout.class);
    containerSentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileReceiverListener();
      }
    });
    target.containerAmin = Utils.findRequiredViewAsType(source, R.id.containerAmin, "field 'containerAmin'", LinearLayout.class);
    target.txtNoAmin = Utils.findRequiredViewAsType(source, R.id.txtNoAmin, "field 'txtNoAmin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReply, "field 'btnReply' and method 'replyDoa'");
    target.btnReply = view;
    btnReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyDoa();
      }
    });
    target.txtReply = Utils.findRequiredViewAsType(source, R.id.txtReply, "field 'txtReply'", TextView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    // btnShare binds only a method, so no activity field is set. It and btnShareMe both call
    // shareListener, which means the handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareListener'");
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    DoaUserDetailActivity target = this.target;
    // A second unbind call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the inflated views. Any code that
    // uses these fields after unbind will see null.
    target.recycler = null;
    target.toolbar = null;
    target.mScroll = null;
    target.txtTimeAgo = null;
    target.txtName = null;
    target.imgProfile = null;
    target.txtMain = null;
    target.txtDoaTimes = null;
    target.imgHeart = null;
    target.txtAamin = null;
    target.btnAminDone = null;
    target.btnShareMe = null;
    target.containerInteract = null;
    target.btnPray = null;
    target.txtPrayerFrom = null;
    target.imgProfileTwo = null;
    target.containerPrivate = null;
    target.containerProfileTwo = null;
    target.containerRoot = null;
    target.txtTimeOne = null;
    target.txtTimeTwo = null;
    target.dividerAnchor = null;
    target.shimmerDoaList = null;
    target.containerSent = null;
    target.containerAmin = null;
    target.txtNoAmin = null;
    target.btnReply = null;
    target.txtReply = null;
    target.imgFavorite = null;

    // Removing the listeners matters because each one holds the activity through its captured
    // target. A view that outlives the activity would otherwise keep the activity reachable.
    txtNameClickView.setOnClickListener(null);
    txtNameClickView = null;
    imgProfileClickView.setOnClickListener(null);
    imgProfileClickView = null;
    btnShareMeClickView.setOnClickListener(null);
    btnShareMeClickView = null;
    btnPrayClickView.setOnClickListener(null);
    btnPrayClickView = null;
    containerProfileTwoClickView.setOnClickListener(null);
    containerProfileTwoClickView = null;
    containerSentClickView.setOnClickListener(null);
    containerSentClickView = null;
    btnReplyClickView.setOnClickListener(null);
    btnReplyClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
  }
}
