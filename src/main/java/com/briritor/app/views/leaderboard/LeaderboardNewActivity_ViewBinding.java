/*
 * Wires the leaderboard activity's layout into its fields and click handlers using ButterKnife.
 * The constructor finds each view by id under the given root and stores it in a field of the
 * target activity. Clickable views get a debouncing listener that forwards to one of four target
 * methods: ranked1Listener, ranked2Listener, ranked3Listener or selfListener. Each podium place
 * has several views routed to the same method. The private view fields exist only so unbind can
 * detach those listeners, and unbind works once: after that the binding is spent.
 */
package com.briritor.app.views.leaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.briritor.app.R;

public class LeaderboardNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private LeaderboardNewActivity target;

  /**
   * Each of the private view fields below holds the exact view a click listener was set on, so
   * unbind can call setOnClickListener(null) on it. Some of these views, such as the badge
   * layouts, have no field on the activity at all.
   */
  private View txtPointFirstView;

  private View txtPointSecondView;

  private View txtPointThirdView;

  private View imgFirstView;

  private View imgSecondView;

  private View imgThirdView;

  private View imgSelfView;

  private View rlContentSelfView;

  private View txtFirstView;

  private View lnBadgeFirstView;

  private View txtSecondView;

  private View lnBadgeSecondView;

  private View txtThirdView;

  private View lnBadgeThirdView;

  /**
   * Searches the activity's window decor view, so it can only find these views once the activity's
   * content layout has been set; called earlier, the required lookups fail.
   */
  public LeaderboardNewActivity_ViewBinding(LeaderboardNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent from source, and the description string goes
   * into the message. The first missing id stops binding there, with the fields bound before it
   * already assigned. The final target is captured by every listener created below.
   */
  public LeaderboardNewActivity_ViewBinding(final LeaderboardNewActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step; the quoted string only feeds the error message.
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyler'", RecyclerView.class);
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecondName, "field 'txtSecond'", TextView.class);
    target.txtThird = Utils.findRequiredViewAsType(source, R.id.txtThirdName, "field 'txtThird'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the activity's
    // field, and kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.txtFirstPoint, "field 'txtPointFirst' and method 'ranked1Listener'");
    target.txtPointFirst = Utils.castView(view, R.id.txtFirstPoint, "field 'txtPointFirst'", TextView.class);
    txtPointFirstView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that lands while an earlier debounced
    // click is still pending, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked1Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSecondPoint, "field 'txtPointSecond' and method 'ranked2Listener'");
    target.txtPointSecond = Utils.castView(view, R.id.txtSecondPoint, "field 'txtPointSecond'", TextView.class);
    txtPointSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked2Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtThirdPoint, "field 'txtPointThird' and method 'ranked3Listener'");
    target.txtPointThird = Utils.castView(view, R.id.txtThirdPoint, "field 'txtPointThird'", TextView.class);
    txtPointThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked3Listener();
      }
    });
    // The first-place image forwards to the same handler as the first-place point label; the
    // second and third images follow the same pattern.
    view = Utils.findRequiredView(source, R.id.imgFirst, "field 'imgFirst' and method 'ranked1Listener'");
    target.imgFirst = Utils.castView(view, R.id.imgFirst, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked1Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSecond, "field 'imgSecond' and method 'ranked2Listener'");
    target.imgSecond = Utils.castView(view, R.id.imgSecond, "field 'imgSecond'", ImageView.class);
    imgSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked2Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgThird, "field 'imgThird' and method 'ranked3Listener'");
    target.imgThird = Utils.castView(view, R.id.imgThird, "field 'imgThird'", ImageView.class);
    imgThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked3Listener();
      }
    });
    // Both the user's own profile image and the rlContentSelf view bound below call selfListener.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgSelf' and method 'selfListener'");
    target.imgSelf = Utils.castView(view, R.id.imgProfile, "field 'imgSelf'", ImageView.class);
    imgSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfListener();
      }
    });
    target.txtNameSelf = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtNameSelf'", TextView.class);
    target.txtPointSelf = Utils.findRequiredViewAsType(source, R.id.txtPointSelf, "field 'txtPointSelf'", TextView.class);
    target.txtRankSelf = Utils.findRequiredViewAsType(source, R.id.txtPosSelf, "field 'txtRankSelf'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'txtDate'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rlContentSelf is assigned without a cast, so whatever View type the layout uses for this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.rlContentSelf, "field 'rlContentSelf' and method 'selfListener'");
    target.rlContentSelf = view;
    rlContentSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfListener();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.contentSelf = Utils.findRequiredViewAsType(source, R.id.contentSelf, "field 'contentSelf'", CardView.class);
    target.mCardLoad = Utils.findRequiredViewAsType(source, R.id.mCardLoad, "field 'mCardLoad'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedSCroll, "field 'scrollView'", NestedScrollView.class);
    // The name views above also open their ranked user's profile.
    view = Utils.findRequiredView(source, R.id.txtFirstName, "method 'ranked1Listener'");
    txtFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked1Listener();
      }
    });
    // lnBadgeFirst has no activity field; lnBadgeFirstView is the only reference kept, and it
    // serves unbind alone.
    view = Utils.findRequiredView(source, R.id.lnBadgeFirst, "method 'ranked1Listener'");
    lnBadgeFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked1Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSecondName, "method 'ranked2Listener'");
    txtSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked2Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBadgeSecond, "method 'ranked2Listener'");
    lnBadgeSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked2Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtThirdName, "method 'ranked3Listener'");
    txtThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked3Listener();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBadgeThird, "method 'ranked3Listener'");
    lnBadgeThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ranked3Listener();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of working on cleared views.
    LeaderboardNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields releases the views even if the activity object outlives
    // its layout.
    target.mRecyler = null;
    target.txtFirst = null;
    target.txtSecond = null;
    target.txtThird = null;
    target.txtPointFirst = null;
    target.txtPointSecond = null;
    target.txtPointThird = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.imgThird = null;
    target.imgSelf = null;
    target.txtNameSelf = null;
    target.txtPointSelf = null;
    target.txtRankSelf = null;
    target.txtDate = null;
    target.toolbar = null;
    target.rlContentSelf = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.contentSelf = null;
    target.mCardLoad = null;
    target.scrollView = null;

    // Each anonymous listener captures the activity, so leaving listeners on the views would keep
    // the activity reachable from them. After a listener is removed, the view reference is dropped
    // too, so the binding holds no views afterward.
    txtPointFirstView.setOnClickListener(null);
    txtPointFirstView = null;
    txtPointSecondView.setOnClickListener(null);
    txtPointSecondView = null;
    txtPointThirdView.setOnClickListener(null);
    txtPointThirdView = null;
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    imgThirdView.setOnClickListener(null);
    imgThirdView = null;
    imgSelfView.setOnClickListener(null);
    imgSelfView = null;
    rlContentSelfView.setOnClickListener(null);
    rlContentSelfView = null;
    txtFirstView.setOnClickListener(null);
    txtFirstView = null;
    lnBadgeFirstView.setOnClickListener(null);
    lnBadgeFirstView = null;
    txtSecondView.setOnClickListener(null);
    txtSecondView = null;
    lnBadgeSecondView.setOnClickListener(null);
    lnBadgeSecondView = null;
    txtThirdView.setOnClickListener(null);
    txtThirdView = null;
    lnBadgeThirdView.setOnClickListener(null);
    lnBadgeThirdView = null;
  }
}
