/*
 * Looks up the home screen's views in the inflated layout, stores them in the fragment's
 * package-visible fields, and attaches to each clickable view a listener that calls one of the
 * fragment's handlers. The constructor does all of this in a single pass. unbind() is then called
 * once: it nulls the fragment's fields and detaches the listeners. Views that carry a listener are
 * also kept in this class's own fields, which are the only references unbind() has to views the
 * fragment holds no field for. Nothing else is shared between the two methods.
 */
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
 * Binds the home screen's views into HomeMainFragment's fields and wires their click handlers, as
 * the fragment's @BindView and @OnClick annotations name them. unbind() reverses every step. Each
 * lookup below fails fast with the quoted description if the layout lacks the id or the view has
 * another type.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null and then treats that null as the marker that
   * the binding is already undone.
   */
  private HomeMainFragment target;

  /**
   * Each xxxView field below holds a view that got a click listener, whether or not the fragment
   * also has a field for it, so unbind() can detach exactly the 19 listeners set in the
   * constructor.
   */
  private View imgSelfContriIQDView;

  private View btnFloatView;

  private View btnLocationView;

  private View btnCalendarView;

  private View lnPrayerTimesView;

  private View containerGlobeMapView;

  private View btnLoginHomeView;

  private View txtLoginReminderView;

  private View btnReloadView;

  private View containerThemeView;

  private View txtTitleQuranView;

  private View recherdCountWeekView;

  private View centerPageReadView;

  private View txtTitleReadWeeklyView;

  private View totalDonationTextView;

  private View btnDetailStatisticsView;

  private View imgAddDoaView;

  private View txtReloadDoaView;

  private View btnShareQuoteView;

  /**
   * Expects source to be the root of the inflated home layout. Lookups run in order, so if an id
   * is missing, the exception leaves the fragment with only the earlier fields set and only the
   * earlier listeners attached.
   */
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    // Only unbind() reads this field. The listeners capture the final parameter instead, so they
    // keep calling the fragment until unbind() removes them from their views.
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Field and id names differ in places: the txtShareQuran id fills txtTotalDonation, the
    // txtTotalDonation id fills txtTotalDonationAnon, hijriahTV fills hijriahToolbarTV and btnFloat
    // fills btnDrag. When renaming, go by the R.id, not the field name.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", CoordinatorLayout.class);
    // Views that only show content, with no click handler, are set straight from
    // findRequiredViewAsType, which finds and casts in one call.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPagerSlider = Utils.findRequiredViewAsType(source, R.id.mPagerSlider, "field 'mPagerSlider'", ViewPager.class);
    target.txtNextCounter = Utils.findRequiredViewAsType(source, R.id.txtNextCounter, "field 'txtNextCounter'", NextSholatCountTime.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtTimeTitleOne = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleOne, "field 'txtTimeTitleOne'", TextView.class);
    target.txtTimeTitleTwo = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleTwo, "field 'txtTimeTitleTwo'", TextView.class);
    target.txtTimeTitleThree = Utils.findRequiredViewAsType(source, R.id.txtTimeTitleThree, "field 'txtTimeTitleThree'", TextView.class);
    target.txtTimeOne = Utils.findRequiredViewAsType(source, R.id.txtTimeOne, "field 'txtTimeOne'", TextView.class);
    target.txtTimeTwo = Utils.findRequiredViewAsType(source, R.id.txtTimeTwo, "field 'txtTimeTwo'", TextView.class);
    target.txtTimeThree = Utils.findRequiredViewAsType(source, R.id.txtTimeThree, "field 'txtTimeThree'", TextView.class);
    // The view is found untyped and then cast, so the same instance gets the field, the listener
    // and the saved reference. The description names both the field and the method, so an error
    // for a missing id points at both bindings.
    view = Utils.findRequiredView(source, R.id.lnPrayerTimes, "field 'lnPrayerTimes' and method 'prayerTimeListener'");
    target.lnPrayerTimes = Utils.castView(view, R.id.lnPrayerTimes, "field 'lnPrayerTimes'", LinearLayout.class);
    lnPrayerTimesView = view;
    // Same pattern for every listener below. doClick runs only after ButterKnife's debouncing,
    // which drops any click that arrives before the main thread re-enables clicks. That flag is
    // shared by all such listeners, so two fast taps on different views fire only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; only the handler is called.
        target.prayerTimeListener();
      }
    });
    target.videoHeader = Utils.findRequiredViewAsType(source, R.id.videoHeader, "field 'videoHeader'", VideoView.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", RelativeLayout.class);
    target.containerPageRead = Utils.findRequiredViewAsType(source, R.id.containerPageRead, "field 'containerPageRead'", LinearLayout.class);
    target.notifHomeNotLogin = Utils.findRequiredViewAsType(source, R.id.notifHomeNotLogin, "field 'notifHomeNotLogin'", ConstraintLayout.class);
    target.notifHomeLogin = Utils.findRequiredViewAsType(source, R.id.notifHomeLogin, "field 'notifHomeLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtTitleReadWeekly, "field 'txtTitleReadWeekly' and method 'showReadingList'");
    target.txtTitleReadWeekly = Utils.castView(view, R.id.txtTitleReadWeekly, "field 'txtTitleReadWeekly'", TextView.class);
    txtTitleReadWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    target.txtReadWeekly = Utils.findRequiredViewAsType(source, R.id.txtReadWeekly, "field 'txtReadWeekly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDetailStatistics, "field 'btnDetailStatistics' and method 'statisticListener'");
    target.btnDetailStatistics = Utils.castView(view, R.id.btnDetailStatistics, "field 'btnDetailStatistics'", TextView.class);
    btnDetailStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticListener();
      }
    });
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtShareQuran, "field 'txtTotalDonation'", TextView.class);
    target.txtTotalDonationAnon = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonationAnon'", TextView.class);
    target.btnShareQuranAnon = Utils.findRequiredViewAsType(source, R.id.btnShareQuran, "field 'btnShareQuranAnon'", TextView.class);
    target.btnShareQuranJoin = Utils.findRequiredViewAsType(source, R.id.btnShareQuranJoin, "field 'btnShareQuranJoin'", TextView.class);
    target.txtTitleShareQuran = Utils.findRequiredViewAsType(source, R.id.txtTitleShareQuran, "field 'txtTitleShareQuran'", TextView.class);
    target.txtTitleShare = Utils.findRequiredViewAsType(source, R.id.txtTitleShare, "field 'txtTitleShare'", TextView.class);
    target.txtQuote = Utils.findRequiredViewAsType(source, R.id.txtQuote, "field 'txtQuote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShareQuote, "field 'btnShareQuote' and method 'shareQuoteListener'");
    target.btnShareQuote = Utils.castView(view, R.id.btnShareQuote, "field 'btnShareQuote'", TextView.class);
    btnShareQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, shareQuoteListener receives the clicked view p0.
        target.shareQuoteListener(p0);
      }
    });
    target.txtTitleDoa = Utils.findRequiredViewAsType(source, R.id.txtTitleDoa, "field 'txtTitleDoa'", TextView.class);
    target.txtCreateDoa = Utils.findRequiredViewAsType(source, R.id.txtCreateDoa, "field 'txtCreateDoa'", TextView.class);
    target.imgLottie = Utils.findRequiredViewAsType(source, R.id.imgLottie, "field 'imgLottie'", LottieAnimationView.class);
    target.hijriahToolbarTV = Utils.findRequiredViewAsType(source, R.id.hijriahTV, "field 'hijriahToolbarTV'", TextView.class);
    target.mListRecomen = Utils.findRequiredViewAsType(source, R.id.recyclerRecommendation, "field 'mListRecomen'", RecyclerView.class);
    target.mListRecomenType = Utils.findRequiredViewAsType(source, R.id.recyclerRecommendationType, "field 'mListRecomenType'", RecyclerView.class);
    target.recyclerDoa = Utils.findRequiredViewAsType(source, R.id.recyclerDoa, "field 'recyclerDoa'", RecyclerView.class);
    target.reminderLoginTV = Utils.findRequiredViewAsType(source, R.id.reminderLoginTV, "field 'reminderLoginTV'", TextView.class);
    target.progressBarRecommendation = Utils.findRequiredViewAsType(source, R.id.progressBarRecommendation, "field 'progressBarRecommendation'", ProgressBar.class);
    target.progressBarTheme = Utils.findRequiredViewAsType(source, R.id.progressBarTheme, "field 'progressBarTheme'", ProgressBar.class);
    target.imgHeaderOrnament = Utils.findRequiredViewAsType(source, R.id.imgHeaderOrnament, "field 'imgHeaderOrnament'", ImageView.class);
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    // statusDummy below is bound the same way.
    target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
    target.txtErrorTheme = Utils.findRequiredViewAsType(source, R.id.txtErrorTheme, "field 'txtErrorTheme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.containerTheme, "field 'containerTheme' and method 'themeListener'");
    target.containerTheme = Utils.castView(view, R.id.containerTheme, "field 'containerTheme'", LinearLayout.class);
    containerThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.themeListener();
      }
    });
    target.statusDummy = Utils.findRequiredView(source, R.id.statusDummy, "field 'statusDummy'");
    view = Utils.findRequiredView(source, R.id.txtReloadDoa, "field 'txtReloadDoa' and method 'reloadDoaListener'");
    target.txtReloadDoa = Utils.castView(view, R.id.txtReloadDoa, "field 'txtReloadDoa'", TextView.class);
    txtReloadDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadDoaListener();
      }
    });
    target.infoReloadDoa = Utils.findRequiredViewAsType(source, R.id.infoReloadDoa, "field 'infoReloadDoa'", LinearLayout.class);
    target.shimmerDoa = Utils.findRequiredViewAsType(source, R.id.shimmerDoa, "field 'shimmerDoa'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAddDoa, "field 'imgAddDoa' and method 'addDoaListener'");
    target.imgAddDoa = Utils.castView(view, R.id.imgAddDoa, "field 'imgAddDoa'", ImageView.class);
    imgAddDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDoaListener();
      }
    });
    // The id is btnFloat but the fragment field is btnDrag. The cast requires the layout to use
    // DragFloatActionButton, so changing the widget class in XML fails here at bind time.
    view = Utils.findRequiredView(source, R.id.btnFloat, "field 'btnDrag' and method 'floatDragListener'");
    target.btnDrag = Utils.castView(view, R.id.btnFloat, "field 'btnDrag'", DragFloatActionButton.class);
    btnFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatDragListener();
      }
    });
    // From here on, views get a listener but no fragment field. The description mentions only the
    // method, and the View stored in this class is the only reference kept to each one.
    view = Utils.findRequiredView(source, R.id.imgSelfContriIQD, "method 'selfContributionListener'");
    imgSelfContriIQDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfContributionListener();
      }
    });
    // btnLocation, btnCalendar and containerGlobeMap each call a handler that takes no arguments,
    // so the fragment cannot tell from the call which view was tapped.
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'locationListener'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCalendar, "method 'correctionCalendarListener'");
    btnCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.correctionCalendarListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerGlobeMap, "method 'clickToolbarDetail'");
    containerGlobeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToolbarDetail();
      }
    });
    // btnLoginHome and txtLoginReminder both route to loginListener and pass the clicked view, so
    // the handler can tell from p0 which one was tapped.
    view = Utils.findRequiredView(source, R.id.btnLoginHome, "method 'loginListener'");
    btnLoginHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginReminder, "method 'loginListener'");
    txtLoginReminderView = view;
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
    view = Utils.findRequiredView(source, R.id.txtTitleQuran, "method 'quranListener'");
    txtTitleQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quranListener();
      }
    });
    // showReadingList is reached from four views, each with its own listener instance:
    // txtTitleReadWeekly above, and recherdCountWeek, centerPageRead and totalDonationText here.
    view = Utils.findRequiredView(source, R.id.recherdCountWeek, "method 'showReadingList'");
    recherdCountWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    view = Utils.findRequiredView(source, R.id.centerPageRead, "method 'showReadingList'");
    centerPageReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
    view = Utils.findRequiredView(source, R.id.totalDonationText, "method 'showReadingList'");
    totalDonationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReadingList();
      }
    });
  }

  /**
   * Must be called once, after the fragment stops using its views. Afterwards every bound field is
   * null, so any later access to them from the fragment throws NullPointerException.
   */
  @Override
  public void unbind() {
    HomeMainFragment target = this.target;
    // A second call throws here, before the view fields below are dereferenced; after the first
    // call those fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line throws, the next call is rejected by
    // the check above.
    this.target = null;

    // Fields are nulled in the order they were bound. The order has no effect, since none of these
    // assignments depends on another.
    target.mainLayout = null;
    target.mScroll = null;
    target.mRecycler = null;
    target.mPagerSlider = null;
    target.txtNextCounter = null;
    target.txtLocation = null;
    target.txtTimeTitleOne = null;
    target.txtTimeTitleTwo = null;
    target.txtTimeTitleThree = null;
    target.txtTimeOne = null;
    target.txtTimeTwo = null;
    target.txtTimeThree = null;
    // Only the field is cleared here. The listener on this same view is removed further down
    // through lnPrayerTimesView.
    target.lnPrayerTimes = null;
    target.videoHeader = null;
    target.containerHeader = null;
    target.containerPageRead = null;
    target.notifHomeNotLogin = null;
    target.notifHomeLogin = null;
    target.txtTitleReadWeekly = null;
    target.txtReadWeekly = null;
    target.btnDetailStatistics = null;
    target.txtTotalDonation = null;
    target.txtTotalDonationAnon = null;
    target.btnShareQuranAnon = null;
    target.btnShareQuranJoin = null;
    target.txtTitleShareQuran = null;
    target.txtTitleShare = null;
    target.txtQuote = null;
    target.btnShareQuote = null;
    target.txtTitleDoa = null;
    target.txtCreateDoa = null;
    target.imgLottie = null;
    target.hijriahToolbarTV = null;
    target.mListRecomen = null;
    target.mListRecomenType = null;
    target.recyclerDoa = null;
    target.reminderLoginTV = null;
    target.progressBarRecommendation = null;
    target.progressBarTheme = null;
    target.imgHeaderOrnament = null;
    target.infoReload = null;
    target.txtErrorTheme = null;
    target.containerTheme = null;
    target.statusDummy = null;
    target.txtReloadDoa = null;
    target.infoReloadDoa = null;
    target.shimmerDoa = null;
    target.imgAddDoa = null;
    target.btnDrag = null;

    // Removing the listeners breaks the view-to-fragment link held by the anonymous listeners.
    imgSelfContriIQDView.setOnClickListener(null);
    // Each listener is set to null before this class drops its reference to the view.
    imgSelfContriIQDView = null;
    btnFloatView.setOnClickListener(null);
    btnFloatView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnCalendarView.setOnClickListener(null);
    btnCalendarView = null;
    lnPrayerTimesView.setOnClickListener(null);
    lnPrayerTimesView = null;
    containerGlobeMapView.setOnClickListener(null);
    containerGlobeMapView = null;
    btnLoginHomeView.setOnClickListener(null);
    btnLoginHomeView = null;
    txtLoginReminderView.setOnClickListener(null);
    txtLoginReminderView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    containerThemeView.setOnClickListener(null);
    containerThemeView = null;
    txtTitleQuranView.setOnClickListener(null);
    txtTitleQuranView = null;
    recherdCountWeekView.setOnClickListener(null);
    recherdCountWeekView = null;
    centerPageReadView.setOnClickListener(null);
    centerPageReadView = null;
    txtTitleReadWeeklyView.setOnClickListener(null);
    txtTitleReadWeeklyView = null;
    totalDonationTextView.setOnClickListener(null);
    totalDonationTextView = null;
    btnDetailStatisticsView.setOnClickListener(null);
    btnDetailStatisticsView = null;
    imgAddDoaView.setOnClickListener(null);
    imgAddDoaView = null;
    txtReloadDoaView.setOnClickListener(null);
    txtReloadDoaView = null;
    btnShareQuoteView.setOnClickListener(null);
    // Last pair. After this the binding holds no view and no fragment.
    btnShareQuoteView = null;
  }
}
