/*
 * Runs a screen with an Umm al-Qura Hijri month grid and decorated days. It also shows a list of
 * Tarikh entries for the shown month and text rows that describe the selected date and the
 * holidays of a country the user picks. onCreate reads the day adjustment, cached events, cached
 * countries and the chosen country index from UserPreference. initViews then binds the presenter
 * and both adapters before initCalendar adds decorators and asks the presenter for events, Tarikh
 * entries and countries. Presenter callbacks, calendar listeners and EventBus subscribers all
 * update the same fields and the lists behind the two adapters. Holiday dates are converted to
 * Hijri days in a background task, then marked red and merged into the rows by configEventDesc.
 */
package com.briritor.app.views.hijricalendar;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;
import com.github.eltohamy.materialhijricalendarview.OnDateSelectedListener;
import com.github.eltohamy.materialhijricalendarview.OnMonthChangedListener;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Country;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.CalendarChangeEvent;
import com.briritor.app.data.bus.CalendarChangeYearEvent;
import com.briritor.app.data.bus.ReloadTarikhEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.calendar.AyamulBidDecorator;
import com.briritor.app.helper.calendar.CurrentDayDecorator;
import com.briritor.app.helper.calendar.EventDecorator;
import com.briritor.app.helper.calendar.EventSelectDecorator;
import com.briritor.app.helper.calendar.HighlightWeekendsDecorator;
import com.briritor.app.helper.calendar.OneDayDecorator;
import com.briritor.app.presenters.CalendarPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.EventDescCalendarAdapter;
import com.briritor.app.views.adapters.TarikhAdapter;
import com.briritor.app.views.dialogs.CalendarCorrectionDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.profile.ProfileView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CalendarHijriActivity extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener, CalendarSyncView, TarikhAdapter.ItemClickListener, ProfileView {
    /**
     * Gregorian "now" taken once when the activity is built and never moved afterwards. It sets
     * the year sent to the event request and the date used by the share text, not the date the
     * user selects.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Backs TarikhAdapter; onLoadDateTarikh replaces its contents in place so the adapter keeps
     * the same list reference.
     */
    private final List<Tarikh> tarikhList = new ArrayList<>();
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mCalendar)
    MaterialHijriCalendarView mCalendar;
    @BindView(R.id.btnPrev)
    ImageView btnPrev;
    @BindView(R.id.btnNext)
    ImageView btnNext;
    @BindView(R.id.txtTitleMonth)
    TextView txtTitleMonth;
    @BindView(R.id.txtTarikhDesc)
    TextView txtTarikh;
    @BindView(R.id.txtHoliday)
    TextView txtHoliday;
    @BindView(R.id.mRecycler)
    RecyclerView mRecyler;
    @BindView(R.id.mRecylerEvent)
    RecyclerView mRecylerEvent;
    @BindView(R.id.imgBgCalendar)
    ImageView imgBgCalendar;
    private TarikhAdapter tarikhAdapter;
    /**
     * Hijri-derived Date of the highlighted day (today plus adjustDay until the user taps another
     * day), read by CurrentDayDecorator, the default row text and the one-day decorator.
     */
    private Date dateSelected;
    /**
     * Gregorian date printed at the start of the first description row, recomputed whenever the
     * selected Hijri day changes.
     */
    private Date dateMasehi;
    /**
     * Localized name of currentMonth, inserted into the Tarikh heading texts.
     */
    private String hijriMonth;
    private EventSelectDecorator eventSelectDecorator;
    private EventDecorator eventDecorator;
    private HighlightWeekendsDecorator highlightWeekendsDecorator;
    private OneDayDecorator oneDayDecorator;
    /**
     * Day offset applied when converting Gregorian dates to Hijri; starts from the stored
     * preference and is replaced by each CalendarChangeEvent.
     */
    private int adjustDay;
    private CalendarPresenter presenter;
    /**
     * Zero-based Hijri month shown in the grid; it indexes R.array.months_hijri and is sent to the
     * Tarikh request as currentMonth + 1.
     */
    private int currentMonth;
    private int currentYear;
    private EventDescCalendarAdapter eventDescCalendarAdapter;
    /**
     * Rows shown by eventDescCalendarAdapter; rebuilt from scratch by configEventDesc.
     */
    private final List<CalendarEvent> eventDescList = new ArrayList<>();
    /**
     * Holiday entries already converted to Hijri month and day by ApiSimulator, waiting to be
     * filtered into rows for the shown month.
     */
    private final List<CalendarEvent> eventDescTempList = new ArrayList<>();
    /**
     * Hijri days marked as holidays; configEventDesc only reads the converted entries once this is
     * non-empty.
     */
    private final List<CalendarDay> holidayEventList = new ArrayList<>();
    /**
     * Names for the holiday dialog, with a "-" placeholder at index 0, so a dialog position is
     * also a country list index.
     */
    private String[] countries;
    /**
     * Index of the chosen holiday country; 0 (the placeholder) means no holidays are processed or
     * shown.
     */
    private int holidayStatus;
    private List<Country> countryList = new ArrayList<>();
    /**
     * Raw event list from the server or the preference cache, copied by each ApiSimulator when it
     * is created.
     */
    private List<CalendarEvent> calendarEventList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only run while
        // the activity exists.
        EventBus.getDefault().register(this);
        adjustDay = UserPreference.getHijriAdd(mContext);
        calendarEventList = UserPreference.getEventCalendar(mContext);
        countryList = UserPreference.getCountry(mContext);
        holidayStatus = UserPreference.getHolidayCountry(mContext);
        // Builds the dialog names from cached countries so the holiday dialog works before the
        // server answers.
        initCountryData(countryList);
        setupLogin(this);
        // When launched with the "article_calendar" action and an "id" extra, the detail screen
        // opens on top right away while this calendar is still built beneath it.
        String com = getIntent().getAction();
        if (com != null) {
            if (com.equals("article_calendar")) {
                Intent intent = new Intent(mContext, TarikhDetailActivity.class);
                String id = getIntent().getExtras().getString("id");
                if (id != null) {
                    intent.putExtra("TARIKH_ID", id);
                    startActivity(intent);
                }
            }
        }
        // initViews must come first: it creates the presenter and adapters that initCalendar uses
        // through syncDateServer and the description rebuild.
        initViews();
        initCalendar();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps EventBus from posting to an activity that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        setupToolbar(mToolbar);
        mToolbar.setTitle("");
        // Clears the action bar title so only the custom month heading is shown.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        initRecyclerViewList(mRecyler);
        initRecyclerViewList(mRecylerEvent);
        presenter = new CalendarPresenter(mContext);
        // Attaches this activity as the view, so results come back through the onLoad* callbacks
        // below.
        presenter.attachView(this);
        tarikhAdapter = new TarikhAdapter(tarikhList);
        mRecyler.setAdapter(tarikhAdapter);
        tarikhAdapter.setItemClickListener(this);
        eventDescCalendarAdapter = new EventDescCalendarAdapter(eventDescList);
        mRecylerEvent.setAdapter(eventDescCalendarAdapter);
    }

    /**
     * Starts three independent requests; results arrive out of order through onLoadDateEvent,
     * onLoadDateTarikh and onLoadCountry, or through the failure callbacks.
     */
    private void syncDateServer() {
        presenter.getEventCalendar(calendar.get(Calendar.YEAR), "");
        // The server takes a one-based month, so zero-based currentMonth 8 is sent as 9.
        presenter.getTarikh(currentMonth + 1);
        presenter.getCountry();
    }

    private void initCalendar() {
        // Today converted to Umm al-Qura with the stored day offset; it becomes the first
        // highlighted day.
        UmmalquraCalendar daySelected = TimeFormat.getHijrahDateUmmalQura(calendar, adjustDay);
        mCalendar.setCurrentDate(Calendar.getInstance().getTime());
        mCalendar.setDateTextAppearance(R.style.CustomDateTextAppearance);
        mCalendar.setSelectionColor(R.color.colorAzure);
        // The widget's own bar is hidden because the screen uses txtTitleMonth with btnPrev and
        // btnNext instead.
        mCalendar.setTopbarVisible(false);
        mCalendar.setOnDateChangedListener(this);
        mCalendar.setOnMonthChangedListener(this);

        this.dateSelected = daySelected.getTime();
        this.dateMasehi = Calendar.getInstance().getTime();
        // Must be set before syncDateServer, which sends currentMonth + 1 for the Tarikh request.
        this.currentMonth = mCalendar.getCurrentDate().getMonth();
        this.hijriMonth = TimeFormat.getHijrahMonthUmmalqura(mContext, currentMonth);
        addDateDecorationn(mCalendar.getCurrentDate().getCalendar());
        syncDateServer();

        updateHeaderDate();


        // Loads the background at full size with corners rounded by a 5-pixel radius.
        Glide.with(this)
                .load(R.drawable.bg_tarikh)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 5)))
                .into(imgBgCalendar);

    }

    /**
     * Drops every decorator, including the red holiday marks, so callers must add back what they
     * still need.
     */
    private void clearDateDecoration() {
        this.mCalendar.clearSelection();
        mCalendar.removeDecorators();
    }

    /**
     * Adds the base decorators: weekends for the given month, the today marker on dateSelected,
     * the fixed Ayyamul Bidh marks and a fresh one-day decorator. The oneDayDecorator field is
     * replaced each time, so later taps and ApiSimulator move the newest instance.
     */
    private void addDateDecorationn(UmmalquraCalendar ummalquraCalendar) {
        highlightWeekendsDecorator = new HighlightWeekendsDecorator(this, CalendarDay.from(ummalquraCalendar));
        oneDayDecorator = new OneDayDecorator(mContext);
        mCalendar.addDecorators(highlightWeekendsDecorator, new CurrentDayDecorator(this, CalendarDay.from(dateSelected)), new AyamulBidDecorator(), this.oneDayDecorator);
        mCalendar.invalidateDecorators();
    }

    /**
     * Builds the first row as "<Gregorian full date> / <Hijri date>"; configEventDesc clears the
     * list before calling this, so the row always comes first.
     */
    private void eventDateDefault() {
        String datePostFix = TimeFormat.getHijrahDateStringUmmalQura(this, dateSelected);
        String datePrefix = Utils.formatFullDate(dateMasehi);
        String date = datePrefix + " / " + datePostFix;
        System.out.println("DATE CURRENT DEFAULT > " + date);
        eventDescList.add(new CalendarEvent(date));
    }

    /**
     * The local name shadows the hijriMonth field. Example: currentMonth 8 and widget year 1445
     * give "<ninth name in months_hijri> 1445 H".
     */
    private void updateHeaderDate() {
        String hijriMonth = mContext.getResources().getStringArray(R.array.months_hijri)[currentMonth];
        int hijriYear = mCalendar.getCurrentDate().getYear();
        txtTitleMonth.setText(String.format("%s %d H", hijriMonth, hijriYear));

    }

    /**
     * Rebuilds without holiday marks: it adds back only the base decorators and then recomputes
     * the rows.
     */
    private void removeCalendarEvent() {
        addDateDecorationn(mCalendar.getCurrentDate().getCalendar());
        configEventDesc();
    }

    /**
     * Rows are rebuilt at once from the current temp list. When a country is chosen, the temp list
     * is then emptied and the background task refills it and rebuilds the rows again after it
     * finishes.
     */
    private void addCalendarEvent() {
        configEventDesc();
        if (holidayStatus != 0) {
            this.eventDescTempList.clear();
            new ApiSimulator().execute();
        }
    }

    /**
     * Row order is: the date row, then each converted holiday in the shown month, with the fixed
     * Ayyamul Bidh row placed before the first such holiday on day 13 or later, or at the end if
     * there is none.
     */
    private void configEventDesc() {
        eventDescList.clear();
        eventDateDefault();
        System.out.println("SIZE CALENDAR > " + eventDescTempList.size());
        System.out.println("SIZE HOLIDAY > " + holidayEventList.size());
        boolean hasAyyam = false;
        if (holidayStatus != 0 && holidayEventList != null && holidayEventList.size() > 0) {
            Locale locale = Utils.getCurrentLocale(mContext);
            for (int i = 0; i < this.eventDescTempList.size(); i++) {
                int month = this.eventDescTempList.get(i).getEventDate().getMonth();
                int day = this.eventDescTempList.get(i).getEventDate().getDay();
                String event = "";
                if (this.currentMonth == month) {
                    // Example: holidays on days 10 and 27 give rows for the date, "10 …", the
                    // Ayyamul Bidh line, then "27 …".
                    if (day >= 13 && !hasAyyam) {
                        hasAyyam = true;
                        event = "13 - 15 Puasa Ayyamul Bidh";
                        eventDescList.add(new CalendarEvent(event));
                    }

                    event = String.format(locale, "%d %s", day, this.eventDescTempList.get(i).getTitle());
                    int duration = this.eventDescTempList.get(i).getDuration();
                    // A multi-day holiday shows its span: day 10 with duration 3 becomes "10 - 12
                    // <title>".
                    if (duration > 1) {
                        event = String.format(locale, "%d - %d %s", day, duration + day - 1, this.eventDescTempList.get(i).getTitle());
                    }
                    eventDescList.add(new CalendarEvent(event));
                }
            }
        }
        if (!hasAyyam) {
            String event = "13 - 15 Puasa Ayyamul Bidh";
            eventDescList.add(new CalendarEvent(event));
        }
        eventDescCalendarAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.txtTitleMonth)
    void chooseMonthListener() {
        // Opens the month picker primed with the shown month and Hijri year.
        ChooseHijriMonthFragment.newInstance(currentMonth, mCalendar.getCurrentDate().getYear())
                .show(getSupportFragmentManager(), ChooseHijriMonthFragment.class.getCanonicalName());
    }

    @OnClick(R.id.txtHoliday)
    void holidayListener() {
        // Theme preference 1 picks the light dialog style; any other value picks the dark one.
        int theme = UserPreference.getTheme(this) == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, theme);
        // Preselects the stored country index. A choice is saved at once, and the highlighted day
        // goes back to today.
        builder.setSingleChoiceItems(countries, UserPreference.getHolidayCountry(mContext), (dialog, position1) -> {
            UserPreference.setHolidayCountry(mContext, position1);

            holidayStatus = position1;
            UmmalquraCalendar daySelected = TimeFormat.getHijrahDateUmmalQura(Calendar.getInstance(), adjustDay);
            // Index 0 is the "-" placeholder: holiday marks are removed and no background task
            // starts.
            if (position1 == 0) {
                clearDateDecoration();
                this.dateSelected = daySelected.getTime();
                removeCalendarEvent();
            } else if (calendarEventList != null) {
                clearDateDecoration();
                this.dateSelected = daySelected.getTime();
                removeCalendarEvent();
                // Reloads events from the preference cache and starts the background marking for
                // the newly chosen country.
                calendarEventList.clear();
                calendarEventList.addAll(UserPreference.getEventCalendar(mContext));
                addCalendarEvent();
            }
            // Recomputes the Gregorian date from today's Hijri year, month and day, then rebuilds
            // the rows, because removeCalendarEvent ran while dateMasehi still held the old value.
            dateMasehi = TimeFormat.getCurrentCalendarSelected(CalendarDay.from(daySelected).getYear(), CalendarDay.from(daySelected).getMonth(), CalendarDay.from(daySelected).getDay(), adjustDay);
            configEventDesc();
            dialog.dismiss();
        });
        builder.setNegativeButton("Batal", (dialog, id) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Moves the grid to day 1 of the next or previous month and wraps the year. The calendar from
     * getCurrentDate is an UmmalquraCalendar, so set works in Hijri fields. Example: month 11 of
     * 1445 with next becomes month 0 of 1446.
     */
    @OnClick({R.id.btnNext, R.id.btnPrev})
    void prevNext(View view) {
        Calendar calendar1 = mCalendar.getCurrentDate().getCalendar();
        currentYear = mCalendar.getCurrentDate().getYear();
        if (view.getId() == R.id.btnNext) {
            if (currentMonth == 11) {
                currentYear += 1;
                currentMonth = 0;
                calendar1.set(currentYear, currentMonth, 1);
            } else {
                currentMonth += 1;
                calendar1.set(currentYear, currentMonth, 1);
            }
        } else if (view.getId() == R.id.btnPrev) {
            if (currentMonth == 0) {
                currentYear -= 1;
                currentMonth = 11;
                calendar1.set(currentYear, currentMonth, 1);
            } else {
                currentMonth -= 1;
                calendar1.set(currentYear, currentMonth, 1);
            }
        }
        mCalendar.setCurrentDate(calendar1.getTime());
    }

    private void updateDescTarikh(String desc) {
        txtTarikh.setText(desc);
    }

    @OnClick(R.id.btnCreate)
    void createTarikh() {
        // Anonymous users are sent to Google sign-in first; onAuthGoogleSuccess calls this method
        // again so the form opens after login.
        if (UserPreference.isAnonym(this)) {
            loginGoogle();
        } else {
            CreateTarikhFragment.newInstance(currentMonth).show(getSupportFragmentManager(), CreateTarikhFragment.class.getCanonicalName());
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_calendar_hijri;
    }

    @Override
    public void onDateSelected(MaterialHijriCalendarView widget, CalendarDay date, boolean selected) {
        this.oneDayDecorator.setDate(date.getDate());
        if (this.eventSelectDecorator != null) {
            widget.removeDecorator(this.eventSelectDecorator);
        }
        this.eventSelectDecorator = new EventSelectDecorator(this, date);
        widget.addDecorator(this.eventSelectDecorator);
        int currentDay = widget.getSelectedDate().getCalendar().get(Calendar.DAY_OF_MONTH);
        int currentYear = date.getYear();
        int currentMonth = this.currentMonth;
        this.dateMasehi = TimeFormat.getCurrentCalendarSelected(currentYear, currentMonth, currentDay, adjustDay);
        this.dateSelected = date.getDate();
        configEventDesc();
        widget.invalidateDecorators();
    }

    @Override
    public void onLoadFailed(String responseString) {
        updateDescTarikh(String.format(getString(R.string.peristiwa_tarikh_empty), hijriMonth));
    }

    @Override
    public void onLoadDateFailed(String responseString) {
        calendarEventList.clear();
        calendarEventList = UserPreference.getEventCalendar(mContext);
        addCalendarEvent();
    }


    @Override
    public void onLoadDateEvent(List<CalendarEvent> list) {
        if (list != null && list.size() > 0) {
            UserPreference.saveEventCalendar(mContext, list);
            if (UserPreference.getHolidayCountry(mContext) != 0) {
                if (calendarEventList != null) {
                    calendarEventList.clear();
                    calendarEventList.addAll(list);
                    this.eventDescTempList.clear();
                    addCalendarEvent();
                }
            }
        }
    }

    @Override
    public void onLoadDateTarikh(List<Tarikh> list) {
        // The list is always cleared; with no results the heading switches to the empty-month
        // text.
        System.out.println("size tarikh > " + (list != null ? list.size() : 0));
        tarikhList.clear();
        if (list != null && list.size() > 0) {
            tarikhList.addAll(list);
            updateDescTarikh(String.format(getString(R.string.peristiwa_tarikh), hijriMonth));
        } else {
            updateDescTarikh(String.format(getString(R.string.peristiwa_tarikh_empty), hijriMonth));
        }
        tarikhAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadCountry(List<Country> list) {
        if (list != null && list.size() > 0) {
            UserPreference.saveCountry(mContext, list);
            countryList.clear();
            countryList.addAll(list);
            initCountryData(list);
        }
    }

    /**
     * Inserts the "-" placeholder at index 0 of the list passed in, changing that list. Example:
     * [A, B] yields names ["-", "A", "B"], so picking B stores index 2.
     */
    private void initCountryData(List<Country> list) {

        Country empty = new Country();
        empty.setName("-");
        list.add(0, empty);
        this.countries = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.countries[i] = list.get(i).getName();
        }
    }

    @Override
    public void onItemClick(Tarikh tarikh) {
        Intent intent = new Intent(mContext, TarikhDetailActivity.class);
        intent.putExtra("TARIKH_DATA", tarikh);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hijri_menu, menu);

        // Each icon is mutated before tinting so the color filter does not affect other users of
        // the same drawable.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.colorMineShaft), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            UmmalquraCalendar daySelected = TimeFormat.getHijrahDateUmmalQura(calendar, adjustDay);
            String userId = UserPreference.getUserId(this);
            showProgress();
            Utils.shareInvitation(this, presenter.apiService, "calendar_hijri", "", userId, shortenerLink -> {
                dismissProgress();
                if (shortenerLink != null && !TextUtils.isEmpty(shortenerLink.getLink())) {
                    String linkShare = shortenerLink.getLink();
                    String tarikhHijri = TimeFormat.getHijrahDateStringUmmalQura(this, daySelected.getTime());
                    String dayName = TimeFormat.getCurrentDay(mContext, daySelected);
                    // The text joins the day name and Hijri date, today's Gregorian date and a
                    // footer that carries the short link.
                    String txtContent = getString(R.string.share_date_content, dayName + ", " + tarikhHijri, Utils.dfMasehiDialog.format(Calendar.getInstance().getTime()), getString(R.string.share_footer, linkShare));
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, txtContent);
                    sharingIntent.setType("text/*");
                    mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getString(R.string.app_name)));
                    LocationUser locationUser = UserPreference.getUserLocation(this);
                    // The location is passed with longitude first, then latitude.
                    double[] geos = {locationUser.getLongitude(), locationUser.getLatitude()};
                    new SharePresenter(this).share(new ShareBody("article_calendar", "sosmed", txtContent, new LocationPoint(geos), locationUser.getKabupaten()));
                } else {
                    showToastLong("Gagal membuat short link");
                }
            }, throwable -> {
                dismissProgress();
                showToastLong(throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ");
            }, "share app");

            return true;
        } else if (id == R.id.edit) {
            CalendarCorrectionDialog dialog = new CalendarCorrectionDialog();
            dialog.show(getSupportFragmentManager(), "CalendarCorrectionDialog");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMonthChanged(MaterialHijriCalendarView widget, CalendarDay date) {
        currentMonth = date.getMonth();
        currentYear = date.getYear();
        hijriMonth = TimeFormat.getHijrahMonthUmmalqura(mContext, currentMonth);
        eventDescList.clear();
        updateHeaderDate();
        configEventDesc();
        presenter.getTarikh(currentMonth + 1);
    }

    /**
     * Profile callbacks this screen takes no action on; only Google sign-in success is handled.
     */
    @Override
    public void onRegisterSuccess(Profile profile) {

    }

    @Override
    public void onRegisterFailed(String message) {

    }

    @Override
    public void onLoginSuccess(Profile user) {

    }

    @Override
    public void onLoginFailed(String message) {

    }

    @Override
    public void onAuthGoogleSuccess(Profile user) {
        // Stores the login, broadcasts the sign-in over EventBus and resumes the create flow that
        // triggered the login.
        setDataLogin(user, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, user));
        createTarikh();
    }

    @Override
    public void onAuthGoogleFailed(String message) {

    }

    @Override
    public void onAuthAnonymSuccess(Profile user) {

    }

    @Override
    public void onAuthAnonymFailed(String message) {

    }

    @Override
    public void onForgotPassFailed(String message) {

    }

    @Override
    public void onForgotPassSuccess(String message) {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {

    }

    @Override
    public void onSuccessUpdate(Profile profile) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused afterwards; dismissProgress does nothing
        // if it was never created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, null);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
    }

    @Subscribe
    public void setHijri(CalendarChangeEvent event) {
        UmmalquraCalendar daySelected = TimeFormat.getHijrahDateUmmalQura(Calendar.getInstance(), event.getTambah());
        this.dateSelected = daySelected.getTime();
        dateMasehi = Calendar.getInstance().getTime();
        mCalendar.setCurrentDate(daySelected.getTime());
        hijriMonth = TimeFormat.getHijrahMonthUmmalqura(mContext, daySelected.get(UmmalquraCalendar.MONTH));
        // Must be assigned before addCalendarEvent, because the background loop reads adjustDay to
        // shift every holiday day.
        adjustDay = event.getTambah();
        System.out.println("ADJUST AFTER > " + adjustDay);
        updateHeaderDate();
        eventDescList.clear();
        clearDateDecoration();
        addCalendarEvent();
        addDateDecorationn(mCalendar.getCurrentDate().getCalendar());
    }

    @Subscribe
    public void setHijriChoose(CalendarChangeYearEvent event) {
        // The month goes straight into Calendar.MONTH, which counts from 0.
        int year = event.getYear();
        int month = event.getMonth();
        // An Umm al-Qura calendar, so the chosen year and month are Hijri. The day of month is set
        // to 1 so a shorter month does not roll over into the next one.
        Calendar calendar = new UmmalquraCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        mCalendar.setCurrentDate(calendar.getTime());
    }

    @Subscribe
    public void reloadData(ReloadTarikhEvent event) {
        // Repeats all three server requests when a ReloadTarikhEvent arrives.
        syncDateServer();
    }

    // Converts the stored holiday events into Hijri calendar days in the background and marks them on the calendar.
    private class ApiSimulator extends AsyncTaskExecutorService<Void, Void, List<CalendarDay>> {
        // Copy taken on the main thread, so the background loop does not see later changes.
        private final List<CalendarEvent> calendarEventList = new ArrayList<>(CalendarHijriActivity.this.calendarEventList);
        /**
         * Filled in the background and copied into eventDescTempList only in onPostExecute on the
         * main thread.
         */
        private final List<CalendarEvent> descEvents = new ArrayList<>();

        public ApiSimulator() {
            System.out.println("CALL THE ASYNC=======================");
            // Clearing here drops entries from earlier runs; onPostExecute refills this list
            // on the main thread.
            eventDescTempList.clear();
        }

        @Override
        protected List<CalendarDay> doInBackground(Void aVoid) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<CalendarDay> events = new ArrayList<>();

            for (int i = 0; i < calendarEventList.size(); i++) {
                int month = calendarEventList.get(i).getEventDate().getMonth() - 1;
                int day = calendarEventList.get(i).getEventDate().getDay() + adjustDay;
                int duration = calendarEventList.get(i).getDuration();
                // Calendar is lenient by default, so a shifted day beyond the month's end rolls
                // into the next month. Example: month 3, day 10 and adjust 1 give day 11 of month
                // index 2 in the current year.
                Calendar calendarCustome = Calendar.getInstance();
                calendarCustome.set(Calendar.YEAR, calendarCustome.get(Calendar.YEAR));
                calendarCustome.set(Calendar.MONTH, month);
                calendarCustome.set(Calendar.DAY_OF_MONTH, day);
                UmmalquraCalendar calendar = new UmmalquraCalendar();
                calendar.setTime(calendarCustome.getTime());
                // The library day built from that date supplies the Hijri month and day stored
                // with the entry and compared with currentMonth in configEventDesc.
                CalendarDay solarFlare = CalendarDay.from(calendar.getTime());
                events.add(solarFlare);
                CalendarEvent calendarEvent = new CalendarEvent();
                calendarEvent.setTitle(calendarEventList.get(i).getTitle());
                calendarEvent.setDuration(duration);
                calendarEvent.setEventDate(new CalendarEvent.EventDate(solarFlare.getMonth(), solarFlare.getDay()));
                descEvents.add(calendarEvent);
                // Multi-day events add one mark per day from the first day through day + duration
                // - 1; for example day 11 with duration 3 marks 11, 12 and 13.
                if (duration > 1) {
                    int date = solarFlare.getDay();
                    for (int j = 0; j < duration; j++) {
                        calendarCustome.set(Calendar.DAY_OF_MONTH, day + j);
                        calendar.setTime(calendarCustome.getTime());
                        events.add(CalendarDay.from(calendar.getTime()));
                    }
                }
            }
            return events;
        }

        @Override
        protected void onPostExecute(List<CalendarDay> calendarDays) {
            // Results are dropped if the activity is closing, so views that are being torn down
            // are not touched.
            if (isFinishing()) {
                return;
            }
            holidayEventList.clear();
            holidayEventList.addAll(calendarDays);
            // Marks all converted days red, re-points the one-day decorator at dateSelected, hands
            // the entries to the rows and rebuilds them.
            eventDecorator = new EventDecorator(Color.RED, calendarDays);
            mCalendar.addDecorator(eventDecorator);
            oneDayDecorator.setDate(dateSelected);
            eventDescTempList.clear();
            eventDescTempList.addAll(descEvents);
            configEventDesc();
        }
    }
}
