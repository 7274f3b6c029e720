package com.briritor.app.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.briritor.app.helper.NextSholatCountTime;

/**
 * Binds views of the fragment's layout to its fields and wires click handlers, keeping each
 * clicked view so unbind() can detach its listener.
 */
public class HomeHeaderFlatFragment_ViewBinding implements Unbinder {
  private HomeHeaderFlatFragment target;

  /**
   * These references exist only so unbind() can remove the click listeners; they are never read
   * otherwise.
   */
  private View nextCounterView;

  private View nextPrayerTimeView;

  private View locationView;

  private View prayerTimesView;

  private View searchView;

  private View notifView;

  private View hijrianCalendarView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws here, naming the
   * field or method in the message.
   */
  public HomeHeaderFlatFragment_ViewBinding(HomeHeaderFlatFragment target, View source) {
    this.target = target;

    View view;
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.headerlogo, "field 'headerLogo'", ImageView.class);
    target.kotaTV = Utils.findRequiredViewAsType(source, R.id.kotaTV, "field 'kotaTV'", TextView.class);
    target.kabupatenTV = Utils.findRequiredViewAsType(source, R.id.kabupatenTV, "field 'kabupatenTV'", TextView.class);
    target.masehiTV = Utils.findRequiredViewAsType(source, R.id.txtDateMasehi, "field 'masehiTV'", TextView.class);
    target.hijriahTV = Utils.findRequiredViewAsType(source, R.id.txtDateHijriah, "field 'hijriahTV'", TextView.class);
    // This view is both a field and a click target, so the description names both for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.nextCounterTV, "field 'nextCounterTV' and method 'prayerTimeListener'");
    target.nextCounterTV = Utils.castView(view, R.id.nextCounterTV, "field 'nextCounterTV'", NextSholatCountTime.class);
    nextCounterView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    target.nextPrayerTV = Utils.findRequiredViewAsType(source, R.id.nextPrayerTV, "field 'nextPrayerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextPrayerTimeTV, "field 'nextPrayerTimeTV' and method 'prayerTimeListener'");
    target.nextPrayerTimeTV = Utils.castView(view, R.id.nextPrayerTimeTV, "field 'nextPrayerTimeTV'", TextView.class);
    nextPrayerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.lnCalendarContainer = Utils.findRequiredViewAsType(source, R.id.lnCalendarContainer, "field 'lnCalendarContainer'", LinearLayout.class);
    target.lnLocationContainer = Utils.findRequiredViewAsType(source, R.id.lnLocationContainer, "field 'lnLocationContainer'", LinearLayout.class);
    target.viewUnread = Utils.findRequiredViewAsType(source, R.id.viewUnread, "field 'viewUnread'", RelativeLayout.class);
    target.lnTutorLocation = Utils.findRequiredViewAsType(source, R.id.lnTutorLocation, "field 'lnTutorLocation'", LinearLayout.class);
    target.txSubuh = Utils.findRequiredViewAsType(source, R.id.txtSubuh, "field 'txSubuh'", TextView.class);
    target.subuhTV = Utils.findRequiredViewAsType(source, R.id.txtTimeSubuh, "field 'subuhTV'", TextView.class);
    target.txDhuhur = Utils.findRequiredViewAsType(source, R.id.txtDhuhur, "field 'txDhuhur'", TextView.class);
    target.dhuhurTV = Utils.findRequiredViewAsType(source, R.id.txtTimeDhuhur, "field 'dhuhurTV'", TextView.class);
    target.txAshar = Utils.findRequiredViewAsType(source, R.id.txtAshar, "field 'txAshar'", TextView.class);
    target.asharTV = Utils.findRequiredViewAsType(source, R.id.txtTimeAshar, "field 'asharTV'", TextView.class);
    target.txMagrib = Utils.findRequiredViewAsType(source, R.id.txtMagrib, "field 'txMagrib'", TextView.class);
    target.magribTV = Utils.findRequiredViewAsType(source, R.id.txtTimeMagrib, "field 'magribTV'", TextView.class);
    target.txIsya = Utils.findRequiredViewAsType(source, R.id.txtIsya, "field 'txIsya'", TextView.class);
    target.isyaTV = Utils.findRequiredViewAsType(source, R.id.txtTimeIsya, "field 'isyaTV'", TextView.class);
    // Only a click handler is bound here; the view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.lnLocation, "method 'locationListener'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationListener();
      }
    });
    // The countdown, the next-prayer time and this row all lead to prayerTimeListener().
    view = Utils.findRequiredView(source, R.id.lnPrayerTimes, "method 'prayerTimeListener'");
    prayerTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNotif, "method 'notif'");
    notifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notif();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnHijrianCalendar, "method 'correctionCalendarListener'");
    hijrianCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.correctionCalendarListener();
      }
    });
  }

  @Override
  public void unbind() {
    HomeHeaderFlatFragment target = this.target;
    // Clearing target first makes unbinding one-shot: a second call throws instead of re-nulling
    // fields or touching listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the fragment does not keep views alive after its view
    // hierarchy is gone.
    target.headerLogo = null;
    target.kotaTV = null;
    target.kabupatenTV = null;
    target.masehiTV = null;
    target.hijriahTV = null;
    target.nextCounterTV = null;
    target.nextPrayerTV = null;
    target.nextPrayerTimeTV = null;
    target.imgHeader = null;
    target.imgLocation = null;
    target.imgCalendar = null;
    target.lnCalendarContainer = null;
    target.lnLocationContainer = null;
    target.viewUnread = null;
    target.lnTutorLocation = null;
    target.txSubuh = null;
    target.subuhTV = null;
    target.txDhuhur = null;
    target.dhuhurTV = null;
    target.txAshar = null;
    target.asharTV = null;
    target.txMagrib = null;
    target.magribTV = null;
    target.txIsya = null;
    target.isyaTV = null;

    // Each listener holds the fragment through the captured constructor argument, so detaching it
    // keeps the views from retaining the fragment after unbinding.
    nextCounterView.setOnClickListener(null);
    nextCounterView = null;
    nextPrayerTimeView.setOnClickListener(null);
    nextPrayerTimeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    prayerTimesView.setOnClickListener(null);
    prayerTimesView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    notifView.setOnClickListener(null);
    notifView = null;
    hijrianCalendarView.setOnClickListener(null);
    hijrianCalendarView = null;
  }
}
