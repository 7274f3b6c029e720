package com.briritor.app.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.briritor.app.R;
import com.briritor.app.helper.NextSholatCountTime;
import com.briritor.app.helper.widgets.DragFloatActionButton;

/**
 * Binds the home screen's views into HomeMainFragment's fields and wires their click handlers.
 * unbind() reverses every step. Each lookup below fails fast with the quoted description if the
 * layout lacks the id or the view has another type.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  /**
   * These *View fields exist only so unbind() can detach the click listeners. Several of the
   * clickable views are never stored on the target, so this is the only reference to them.
   */
  private View hijriahTVView;

  private View lnPrayerTimesView;

  private View btnFloatView;

  private View btnShareQuranView;

  private View btnShareQuranJoinView;

  private View txtShareQuranView;

  private View btnShareQuoteView;

  private View containerPageReadView;

  private View lnLocationContainerView;

  private View imgSearchView;

  private View loginTVView;

  private View btnReloadView;

  private View containerAddDoaView;

  private View btnReloadDoaView;

  private View imgThemeView;

  private View imgQuranView;

  private View txtSubTitleShareQuranView;

  private View btnInfoPageView;

  private View activitiesContainerView;

  /**
   * The listeners capture the final target parameter, not this.target. Clearing this.target alone
   * would leave every clicked view holding the fragment, which is why unbind() also removes each
   * listener.
   */
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", CoordinatorLayout.class);
    // Field and id names differ here: the hijriahTV id lands in hijriahToolbarTV. A click goes
    // through a DebouncingOnClickListener, which drops repeat clicks that arrive before the
    // previous one's reset runs.
    view = Utils.findRequiredView(source, R.id.hijriahTV, "field 'hijriahToolbarTV' and method 'correctionCalendarListener'");
    target.hijriahToolbarTV = Utils.castView(view, R.id.hijriahTV, "field 'hijriahToolbarTV'", TextView.class);
    hijriahTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.correctionCalendarListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPrayerTimes, "field 'lnPrayerTimes' and method 'prayerTimeListener'");
    target.lnPrayerTimes = Utils.castView(view, R.id.lnPrayerTimes, "field 'lnPrayerTimes'", LinearLayout.class);
    lnPrayerTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prayerTimeListener();
      }
    });
    target.txtTimeTitleOne = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleOne, "field 'txtTimeTitleOne'", TextView.class);
    target.txtTimeOne = Utils.findRequiredViewAsType(source, R.id.txtTimeOne, "field 'txtTimeOne'", TextView.class);
    target.txtTimeTitleTwo = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleTwo, "field 'txtTimeTitleTwo'", TextView.class);
    target.txtTimeTwo = Utils.findRequiredViewAsType(source, R.id.txtTimeTwo, "field 'txtTimeTwo'", TextView.class);
    target.txtTimeTitleThree = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleThree, "field 'txtTimeTitleThree'", TextView.class);
    target.txtTimeThree = Utils.findRequiredViewAsType(source, R.id.txtTimeThree, "field 'txtTimeThree'", TextView.class);
    target.txtNextCounter = Utils.findRequiredViewAsType(source, R.id.txtNextCounter, "field 'txtNextCounter'", NextSholatCountTime.class);
    target.mPagerSlider = Utils.findRequiredViewAsType(source, R.id.mPagerSlider, "field 'mPagerSlider'", ViewPager.class);
    target.notifHomeLogin = Utils.findRequiredViewAsType(source, R.id.notifHomeLogin, "field 'notifHomeLogin'", LinearLayout.class);
    target.notifHomeNotLogin = Utils.findRequiredViewAsType(source, R.id.notifHomeNotLogin, "field 'notifHomeNotLogin'", ConstraintLayout.class);
    target.txtReadWeekly = Utils.findRequiredViewAsType(source, R.id.txtReadWeekly, "field 'txtReadWeekly'", TextView.class);
    // The btnFloat id is stored as btnDrag. The view is cast to the app's DragFloatActionButton,
    // so the layout must use that class or binding throws.
    view = Utils.findRequiredView(source, R.id.btnFloat, "field 'btnDrag' and method 'floatDragListener'");
    target.btnDrag = Utils.castView(view, R.id.btnFloat, "field 'btnDrag'", DragFloatActionButton.class);
    btnFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatDragListener();
      }
    });
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    target.progressBarRecommendation = Utils.findRequiredViewAsType(source, R.id.progressBarRecommendation, "field 'progressBarRecommendation'", ProgressBar.class);
    // loginListener receives the clicked view because two views route to it: this button and
    // loginTV further down.
    view = Utils.findRequiredView(source, R.id.btnShareQuran, "field 'btnShareQuranAnon' and method 'loginListener'");
    target.btnShareQuranAnon = Utils.castView(view, R.id.btnShareQuran, "field 'btnShareQuranAnon'", TextView.class);
    btnShareQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareQuranJoin, "field 'btnShareQuranJoin' and method 'selfContributionListener'");
    target.btnShareQuranJoin = Utils.castView(view, R.id.btnShareQuranJoin, "field 'btnShareQuranJoin'", TextView.class);
    btnShareQuranJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfContributionListener();
      }
    });
    // Names cross over here: the txtShareQuran id fills the txtTotalDonation field, while the
    // txtTotalDonation id fills txtTotalDonationAnon below. When renaming, go by the R.id, not the
    // field name.
    view = Utils.findRequiredView(source, R.id.txtShareQuran, "field 'txtTotalDonation' and method 'showReadingList'");
    target.txtTotalDonation = Utils.castView(view, R.id.txtShareQuran, "field 'txtTotalDonation'", TextView.class);
    txtShareQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    target.txtTotalDonationAnon = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonationAnon'", TextView.class);
    target.imgLottie = Utils.findRequiredViewAsType(source, R.id.imgLottie, "field 'imgLottie'", LottieAnimationView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtQuote = Utils.findRequiredViewAsType(source, R.id.txtQuote, "field 'txtQuote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShareQuote, "field 'btnShareQuote' and method 'shareQuoteListener'");
    target.btnShareQuote = Utils.castView(view, R.id.btnShareQuote, "field 'btnShareQuote'", TextView.class);
    btnShareQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQuoteListener(p0);
      }
    });
    target.txtTitleShare = Utils.findRequiredViewAsType(source, R.id.txtTitleShare, "field 'txtTitleShare'", TextView.class);
    target.reminderLoginTV = Utils.findRequiredViewAsType(source, R.id.reminderLoginTV, "field 'reminderLoginTV'", TextView.class);
    target.txtTitleReadWeekly = Utils.findRequiredViewAsType(source, R.id.txtTitleReadWeekly, "field 'txtTitleReadWeekly'", TextView.class);
    target.txtTitleShareQuran = Utils.findRequiredViewAsType(source, R.id.txtTitleShareQuran, "field 'txtTitleShareQuran'", TextView.class);
    target.containerTheme = Utils.findRequiredViewAsType(source, R.id.containerTheme, "field 'containerTheme'", LinearLayout.class);
    target.imgHeaderOrnament = Utils.findRequiredViewAsType(source, R.id.imgHeaderOrnament, "field 'imgHeaderOrnament'", ImageView.class);
    target.videoHeader = Utils.findRequiredViewAsType(source, R.id.videoHeader, "field 'videoHeader'", VideoView.class);
    target.progressBarTheme = Utils.findRequiredViewAsType(source, R.id.progressBarTheme, "field 'progressBarTheme'", ProgressBar.class);
    target.txtErrorTheme = Utils.findRequiredViewAsType(source, R.id.txtErrorTheme, "field 'txtErrorTheme'", TextView.class);
    // showReadingList is reached from four views: txtShareQuran, containerPageRead,
    // txtSubTitleShareQuran and btnInfoPage. Changing its behaviour affects all of them.
    view = Utils.findRequiredView(source, R.id.containerPageRead, "field 'containerPageRead' and method 'showReadingList'");
    target.containerPageRead = Utils.castView(view, R.id.containerPageRead, "field 'containerPageRead'", LinearLayout.class);
    containerPageReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", RelativeLayout.class);
    target.statusDummy = Utils.findRequiredView(source, R.id.statusDummy, "field 'statusDummy'");
    target.recyclerDoa = Utils.findRequiredViewAsType(source, R.id.recyclerDoa, "field 'recyclerDoa'", RecyclerView.class);
    target.txtTitleDoa = Utils.findRequiredViewAsType(source, R.id.txtTitleDoa, "field 'txtTitleDoa'", TextView.class);
    target.imgAddDoa = Utils.findRequiredViewAsType(source, R.id.imgAddDoa, "field 'imgAddDoa'", ImageView.class);
    target.txtCreateDoa = Utils.findRequiredViewAsType(source, R.id.txtCreateDoa, "field 'txtCreateDoa'", TextView.class);
    target.txtReloadDoa = Utils.findRequiredViewAsType(source, R.id.txtReloadDoa, "field 'txtReloadDoa'", TextView.class);
    target.infoReloadDoa = Utils.findRequiredViewAsType(source, R.id.infoReloadDoa, "field 'infoReloadDoa'", LinearLayout.class);
    target.btnDetailStatistics = Utils.findRequiredViewAsType(source, R.id.btnDetailStatistics, "field 'btnDetailStatistics'", TextView.class);
    target.shimmerDoa = Utils.findRequiredViewAsType(source, R.id.shimmerDoa, "field 'shimmerDoa'", LinearLayout.class);
    target.mListRecomenType = Utils.findRequiredViewAsType(source, R.id.recyclerRecommendationType, "field 'mListRecomenType'", RecyclerView.class);
    target.mListRecomen = Utils.findRequiredViewAsType(source, R.id.recyclerRecommendation, "field 'mListRecomen'", RecyclerView.class);
    // From here on, views are bound only for clicks and never assigned to the target. They still
    // must exist in the layout, because findRequiredView throws when one is absent.
    view = Utils.findRequiredView(source, R.id.lnLocationContainer, "method 'locationListener'");
    lnLocationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'clickToolbarDetail'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToolbarDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTV, "method 'loginListener'");
    loginTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'clickReload'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerAddDoa, "method 'addDoaListener'");
    containerAddDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDoaListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReloadDoa, "method 'reloadDoaListener'");
    btnReloadDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadDoaListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTheme, "method 'themeListener'");
    imgThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.themeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQuran, "method 'quranListener'");
    imgQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quranListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubTitleShareQuran, "method 'showReadingList'");
    txtSubTitleShareQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfoPage, "method 'showReadingList'");
    btnInfoPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    // The activitiesView id is kept in activitiesContainerView. Only the stored field name has to
    // match the one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.activitiesView, "method 'statisticListener'");
    activitiesContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticListener();
      }
    });
  }

  /**
   * unbind() may run once per binding. Nulling this.target first makes a second call throw instead
   * of silently clearing fields again.
   */
  @Override
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above so the fragment keeps no views after its view hierarchy is
    // gone. Any new binding needs a matching line here.
    target.mRecycler = null;
    target.mScroll = null;
    target.mainLayout = null;
    target.hijriahToolbarTV = null;
    target.lnPrayerTimes = null;
    target.txtTimeTitleOne = null;
    target.txtTimeOne = null;
    target.txtTimeTitleTwo = null;
    target.txtTimeTwo = null;
    target.txtTimeTitleThree = null;
    target.txtTimeThree = null;
    target.txtNextCounter = null;
    target.mPagerSlider = null;
    target.notifHomeLogin = null;
    target.notifHomeNotLogin = null;
    target.txtReadWeekly = null;
    target.btnDrag = null;
    target.infoReload = null;
    target.progressBarRecommendation = null;
    target.btnShareQuranAnon = null;
    target.btnShareQuranJoin = null;
    target.txtTotalDonation = null;
    target.txtTotalDonationAnon = null;
    target.imgLottie = null;
    target.txtLocation = null;
    target.txtQuote = null;
    target.btnShareQuote = null;
    target.txtTitleShare = null;
    target.reminderLoginTV = null;
    target.txtTitleReadWeekly = null;
    target.txtTitleShareQuran = null;
    target.containerTheme = null;
    target.imgHeaderOrnament = null;
    target.videoHeader = null;
    target.progressBarTheme = null;
    target.txtErrorTheme = null;
    target.containerPageRead = null;
    target.containerHeader = null;
    target.statusDummy = null;
    target.recyclerDoa = null;
    target.txtTitleDoa = null;
    target.imgAddDoa = null;
    target.txtCreateDoa = null;
    target.txtReloadDoa = null;
    target.infoReloadDoa = null;
    target.btnDetailStatistics = null;
    target.shimmerDoa = null;
    target.mListRecomenType = null;
    target.mListRecomen = null;

    // Removing the listeners breaks the view-to-fragment link held by the anonymous listeners. The
    // order of these pairs does not matter, but each stored view must be non-null, which the
    // constructor guarantees.
    hijriahTVView.setOnClickListener(null);
    hijriahTVView = null;
    lnPrayerTimesView.setOnClickListener(null);
    lnPrayerTimesView = null;
    btnFloatView.setOnClickListener(null);
    btnFloatView = null;
    btnShareQuranView.setOnClickListener(null);
    btnShareQuranView = null;
    btnShareQuranJoinView.setOnClickListener(null);
    btnShareQuranJoinView = null;
    txtShareQuranView.setOnClickListener(null);
    txtShareQuranView = null;
    btnShareQuoteView.setOnClickListener(null);
    btnShareQuoteView = null;
    containerPageReadView.setOnClickListener(null);
    containerPageReadView = null;
    lnLocationContainerView.setOnClickListener(null);
    lnLocationContainerView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    loginTVView.setOnClickListener(null);
    loginTVView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    containerAddDoaView.setOnClickListener(null);
    containerAddDoaView = null;
    btnReloadDoaView.setOnClickListener(null);
    btnReloadDoaView = null;
    imgThemeView.setOnClickListener(null);
    imgThemeView = null;
    imgQuranView.setOnClickListener(null);
    imgQuranView = null;
    txtSubTitleShareQuranView.setOnClickListener(null);
    txtSubTitleShareQuranView = null;
    btnInfoPageView.setOnClickListener(null);
    btnInfoPageView = null;
    activitiesContainerView.setOnClickListener(null);
    activitiesContainerView = null;
  }
}
