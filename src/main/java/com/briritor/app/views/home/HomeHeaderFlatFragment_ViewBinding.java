/*
 * Connects a home fragment's header layout to that fragment's fields and click handlers. The
 * constructor looks up each required view under the given root view and casts it into a field on
 * the fragment. It also attaches debouncing click listeners to seven views, each of which calls a
 * method on the fragment. Those seven views are kept in this object's own fields so that unbind()
 * can detach their listeners. unbind() may succeed only once: it nulls every bound fragment field
 * and this object's reference to the fragment, and a second call throws.
 */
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

public class HomeHeaderFlatFragment_ViewBinding implements Unbinder {
  private HomeHeaderFlatFragment target;

  /**
   * Each View field here holds one clickable view. It is kept only so unbind() can clear that
   * view's listener and is not read anywhere else.
   */
  private View locationView;

  private View dhuhurView;

  private View kotakJadwalView;

  private View settingsView;

  private View searchView;

  private View notifView;

  private View calendarView;

  /**
   * A missing view id or a view of the wrong class raises an error during construction. The quoted
   * description strings only name the field or method in that error message.
   */
  public HomeHeaderFlatFragment_ViewBinding(final HomeHeaderFlatFragment target, View source) {
    this.target = target;

    // This one local is reused for every clickable view. Each block must finish using it, by
    // storing it and attaching its listener, before the next lookup overwrites it.
    View view;
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.headerlogo, "field 'headerLogo'", ImageView.class);
    target.kotaTV = Utils.findRequiredViewAsType(source, R.id.kotaTV, "field 'kotaTV'", TextView.class);
    target.kabupatenTV = Utils.findRequiredViewAsType(source, R.id.kabupatenTV, "field 'kabupatenTV'", TextView.class);
    target.masehiTV = Utils.findRequiredViewAsType(source, R.id.txtDateMasehi, "field 'masehiTV'", TextView.class);
    target.hijriahTV = Utils.findRequiredViewAsType(source, R.id.txtDateHijriah, "field 'hijriahTV'", TextView.class);
    target.nextCounterTV = Utils.findRequiredViewAsType(source, R.id.nextCounterTV, "field 'nextCounterTV'", NextSholatCountTime.class);
    target.nextPrayerTV = Utils.findRequiredViewAsType(source, R.id.nextPrayerTV, "field 'nextPrayerTV'", TextView.class);
    target.nextPrayerTimeTV = Utils.findRequiredViewAsType(source, R.id.nextPrayerTimeTV, "field 'nextPrayerTimeTV'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    // The calendar container is both a field and a click target. A single untyped lookup serves
    // both: the view is then cast for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.lnCalendarContainer, "field 'lnCalendarContainer' and method 'correctionCalendarListener'");
    target.lnCalendarContainer = Utils.castView(view, R.id.lnCalendarContainer, "field 'lnCalendarContainer'", LinearLayout.class);
    calendarView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's final target parameter, not this.target. It
        // would keep calling the fragment after unbind() unless unbind() removes it.
        target.correctionCalendarListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnLocationContainer, "field 'lnLocationContainer' and method 'locationListener'");
    target.lnLocationContainer = Utils.castView(view, R.id.lnLocationContainer, "field 'lnLocationContainer'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationListener();
      }
    });
    // From here on, the views are bound as plain fields with no click handlers.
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
    // The Dhuhur row, the schedule box and the settings icon all lead to prayerTimeListener().
    view = Utils.findRequiredView(source, R.id.lnDhuhur, "method 'prayerTimeListener'");
    dhuhurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    // The schedule box and the settings icon have their own listener instances but call the same
    // handler as the Dhuhur row.
    view = Utils.findRequiredView(source, R.id.lnKotakJadwal, "method 'prayerTimeListener'");
    kotakJadwalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSettings, "method 'prayerTimeListener'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prayerTimeListener();
      }
    });
    // The search and notification icons are click targets only; the fragment gets no field for
    // them.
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
  }

  @Override
  public void unbind() {
    HomeHeaderFlatFragment target = this.target;
    // A null target means unbind() has already run, so a repeated call fails here instead of
    // touching views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the guard above even if
    // this one is interrupted.
    this.target = null;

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

    // Listeners are removed before the views are dropped. Each anonymous listener still refers to
    // the fragment through its captured target, so the views would otherwise keep the fragment
    // reachable.
    locationView.setOnClickListener(null);
    locationView = null;
    dhuhurView.setOnClickListener(null);
    dhuhurView = null;
    kotakJadwalView.setOnClickListener(null);
    kotakJadwalView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    notifView.setOnClickListener(null);
    notifView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
