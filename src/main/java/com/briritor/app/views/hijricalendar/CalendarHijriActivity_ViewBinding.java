/*
 * Binds a CalendarHijriActivity's view fields and click handlers from its layout, and undoes that
 * binding on unbind. The constructor looks up each required view under the source root, assigns it
 * to the activity's field, and attaches debounced click listeners that forward to activity
 * methods. Views that carry a listener are also kept in this object's fields so unbind can detach
 * them. unbind may run only once after construction, because a second call throws.
 */
package com.briritor.app.views.hijricalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;
import com.briritor.app.R;

public class CalendarHijriActivity_ViewBinding implements Unbinder {
  private CalendarHijriActivity target;

  /**
   * The view fields hold each view that got a click listener, so unbind can remove those listeners
   * after the activity's fields are cleared.
   */
  private View view7f0a08e8;

  private View view7f0a084b;

  private View view7f0a00e9;

  private View view7f0a00f1;

  private View view7f0a00bf;

  @UiThread
  public CalendarHijriActivity_ViewBinding(CalendarHijriActivity target) {
    // The window's decor view is the search root, so every ID below must be present in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarHijriActivity_ViewBinding(final CalendarHijriActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.mCalendar, "field 'mCalendar'", MaterialHijriCalendarView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTarikh = Utils.findRequiredViewAsType(source, R.id.txtTarikhDesc, "field 'txtTarikh'", TextView.class);
    target.imgBgCalendar = Utils.findRequiredViewAsType(source, R.id.imgBgCalendar, "field 'imgBgCalendar'", ImageView.class);
    // txtTitleMonth is both a field and a click target, so it is found once, then cast, kept and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.txtTitleMonth, "field 'txtTitleMonth' and method 'chooseMonthListener'");
    target.txtTitleMonth = Utils.castView(view, R.id.txtTitleMonth, "field 'txtTitleMonth'", TextView.class);
    view7f0a08e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMonthListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHoliday, "field 'txtHoliday' and method 'holidayListener'");
    target.txtHoliday = Utils.castView(view, R.id.txtHoliday, "field 'txtHoliday'", TextView.class);
    view7f0a084b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.holidayListener();
      }
    });
    // btnNext and btnPrev share prevNext and pass the clicked view, which is how the activity
    // tells the two buttons apart.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'prevNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'prevNext'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", ImageView.class);
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevNext(p0);
      }
    });
    target.mRecyler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyler'", RecyclerView.class);
    target.mRecylerEvent = Utils.findRequiredViewAsType(source, R.id.mRecylerEvent, "field 'mRecylerEvent'", RecyclerView.class);
    // btnCreate only gets a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'createTarikh'");
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTarikh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarHijriActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendar = null;
    target.mToolbar = null;
    target.txtTarikh = null;
    target.imgBgCalendar = null;
    target.txtTitleMonth = null;
    target.txtHoliday = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.mRecyler = null;
    target.mRecylerEvent = null;

    // Detaching the listeners matters because each anonymous listener captures target, so it would
    // otherwise keep a reference to the activity.
    view7f0a08e8.setOnClickListener(null);
    view7f0a08e8 = null;
    view7f0a084b.setOnClickListener(null);
    view7f0a084b = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
  }
}
