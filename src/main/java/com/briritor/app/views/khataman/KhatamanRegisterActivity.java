/*
 * Form for starting a khataman reading plan: start date, daily reminder time, Quran type and
 * duration in days. An optional sponsor Khataman in the intent extras narrows the selectable
 * dates, and for type "fixed" it locks the duration; an unavailable sponsor closes the screen with
 * a message. Submitting goes through formListener, which asks for confirmation when another plan
 * is in progress. registerKhataman then saves a new KhatamanProgress through ReadingRules and
 * returns RESULT_OK. The picker, dialog and position handlers only update fields that
 * registerKhataman reads.
 */
package com.briritor.app.views.khataman;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.QuranMenu;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.TimeSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class KhatamanRegisterActivity extends BaseActivity
        implements TimeSelectDialog.TimeListener, ConfirmationDialog.OnConfirmationListener {

    /**
     * Intent extra key that carries the sponsor Khataman as a Parcelable.
     */
    public static final String EXTRA_DATA = "extra_data";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtReadDurationDaily)
    TextView txtReadDurationDaily;
    @BindView(R.id.spinnerType)
    Spinner spinnerType;
    @BindView(R.id.spinnerDuration)
    Spinner spinnerDuration;
    @BindView(R.id.rlDateBegin)
    RelativeLayout rlDateBegin;

    private Khataman khataman;
    /**
     * Day counts as strings, parallel to the read_duration_label array shown in the spinner; each
     * is read with Integer.parseInt.
     */
    private String[] durationList;
    private String[] quranTypeList;
    private String selectedQuran;
    private int selectedDuration;
    private int yearFrom;
    private int monthFrom;
    private int dayFrom;
    /**
     * Chosen start as epoch millis; it defaults to minDate when no date is picked.
     */
    private long dateMillisFrom = 0;
    /**
     * Latest selectable start; 0 means there is no upper limit.
     */
    private long maxDate = 0;
    /**
     * Earliest selectable start: now, or the sponsor's dateFrom if that is later.
     */
    private long minDate;
    /**
     * The reminder defaults to 05:00 until onTime changes it.
     */
    private int hour = 5;
    private int minute = 0;
    /**
     * Id of the in-progress plan to cancel once the user confirms.
     */
    private String idToCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place during the base setup.
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.khataman = extras.getParcelable(EXTRA_DATA);
        }

        minDate = Calendar.getInstance().getTimeInMillis();

        String[] durationListLabel = getResources().getStringArray(R.array.read_duration_label);
        durationList = getResources().getStringArray(R.array.read_duration);

        ArrayAdapter<String> adapterDuration = new ArrayAdapter<>(this, R.layout.item_spinner_khatam_form, durationListLabel);
        spinnerDuration.setAdapter(adapterDuration);

        ArrayList<QuranMenu> quranTypeCodeList = Dummy.arrayHomeMenu();
        // The spinner lists the titles of every home-menu entry except the last.
        quranTypeList = new String[quranTypeCodeList.size() - 1];

        for (int i = 0; i < quranTypeList.length; i++) {
            quranTypeList[i] = quranTypeCodeList.get(i).getTitle();
        }

        ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.item_spinner_khatam_form, quranTypeList);
        spinnerType.setAdapter(adapterType);

        if (khataman != null) {
            if (khataman.isAvailable()) {
                // A fixed sponsor sets the duration. The code finds the spinner index whose day
                // count matches, falling back to index 0 when none does, then shows it, applies it
                // and locks the spinner.
                if (khataman.getType().equalsIgnoreCase("fixed")) {
                    int durationIndex = 0;
                    for (int i = 0; i < durationList.length; i++) {
                        if (Integer.parseInt(durationList[i]) == khataman.getDuration()) {
                            durationIndex = i;
                            break;
                        }
                    }
                    spinnerDuration.setSelection(durationIndex);
                    setDuration(khataman.getDuration());
                    spinnerDuration.setEnabled(false);
                }

                // Keeps the start no earlier than the sponsor's opening date; a sponsor opening
                // next week moves minDate forward to that date.
                if (minDate < khataman.getDateFrom())
                    minDate = khataman.getDateFrom();
                maxDate = khataman.getDateTo();
                txtDate.setText(Utils.formatTimesAfter(this, minDate));
            } else {
                showToastLong(getString(R.string.error_khataman_expired));
                finish();
            }
        }

        // Without a picked date, the plan starts at minDate.
        dateMillisFrom = minDate;

        rlDateBegin.setOnClickListener(v -> {
            // Theme value 0 gets the DatePickerDarkStyle picker; both branches use the same date
            // listener.
            DatePickerDialog datePicker;
            if (UserPreference.getTheme(mContext) == 0) {
                datePicker = new DatePickerDialog(
                        mContext,
                        R.style.DatePickerDarkStyle,
                        (view, year, month, dayOfMonth) -> {
                            // DatePicker months are 0-based and are passed on unchanged. The start
                            // is stored as midnight of the chosen day, and the picked parts are
                            // kept so the next dialog opens on them.
                            dateMillisFrom = TimeFormat.buildMidnightTimeMillis(dayOfMonth, month, year);

                            yearFrom = year;
                            monthFrom = month;
                            dayFrom = dayOfMonth;
                            txtDate.setText(Utils.formatTimesAfter(this, dateMillisFrom));
                        },
                        yearFrom,
                        monthFrom,
                        dayFrom
                );
            } else {
                datePicker = new DatePickerDialog(
                        mContext,
                        (view, year, month, dayOfMonth) -> {
                            dateMillisFrom = TimeFormat.buildMidnightTimeMillis(dayOfMonth, month, year);

                            yearFrom = year;
                            monthFrom = month;
                            dayFrom = dayOfMonth;
                            txtDate.setText(Utils.formatTimesAfter(this, dateMillisFrom));
                        },
                        yearFrom,
                        monthFrom,
                        dayFrom
                );
            }
            datePicker.getDatePicker().setMinDate(minDate);
            // An upper bound is set only when a sponsor supplied dateTo.
            if (maxDate > 0)
                datePicker.getDatePicker().setMaxDate(maxDate);
            datePicker.show();
        });

        txtTime.setText(getString(R.string.time_selecet_default));
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_read_form;
    }

    @OnClick(R.id.btnForm)
    public void formListener() {
        // Only a progress whose status is "progress", compared ignoring case, triggers the
        // confirmation; otherwise registration happens straight away.
        final KhatamanProgress activeProgress = ReadingRules.hasKhataman(this);
        if ((activeProgress != null) && "progress".equalsIgnoreCase(activeProgress.getStatus())) {
            idToCancel = activeProgress.getId();
            // a khataman is in progress: ask before cancelling it and registering the new one
            ConfirmationDialog.newInstance(1, getString(R.string.confirm_join_another_khataman), null)
                    .show(getBaseFragmentManager(), null);
        } else {
            registerKhataman();
        }
    }

    public void registerKhataman() {
        // The analytics bundle carries the sponsor title, or stays null when there is no sponsor.
        Bundle bundle = null;
        if (khataman != null) {
            bundle = new Bundle();
            bundle.putString("title", khataman.getTitle());
        }
        FirebaseAnalytics.getInstance(mContext).logEvent("JOIN_KHATAMAN", bundle);

        // The current time in millis, as a string, becomes the plan's id.
        final String id = System.currentTimeMillis() + "";
        KhatamanProgress khatamanProgress = new KhatamanProgress(
                id,
                dateMillisFrom,
                selectedDuration,
                ContentUtils.getQuranTypeCode(selectedQuran),
                new KhatamanProgress.Reminder(hour, minute)
        );
        // The sponsor may be null for a plan without one.
        khatamanProgress.setSponsor(khataman);
        ReadingRules.registerKhataman(
                this,
                khatamanProgress
        );

        // RESULT_OK tells the caller that a plan was registered.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.rlTime)
    public void alarmListener() {
        TimeSelectDialog timePickerFragment = new TimeSelectDialog();
        timePickerFragment.show(getSupportFragmentManager(), "TimePicker");
    }

    /**
     * The position indexes durationList, which runs parallel to the spinner labels.
     */
    public void durationListener(int position) {
        // A locked spinner means a fixed sponsor already set the duration.
        if (!spinnerDuration.isEnabled())
            return;
        setDuration(Integer.parseInt(durationList[position]));
    }

    private void setDuration(int duration) {
        selectedDuration = duration;
        // Pages per day, rounded up. Dividing as a double keeps the fraction, so 10 pages over 3
        // days gives 3.33 and shows 4 rather than 3.
        int dailyRead = (int) Math.ceil(KhatamanProgress.Page.TOTAL_PAGE / (double) duration);
        txtReadDurationDaily.setText(getString(R.string.read_duration_for_daily, dailyRead));
    }

    public void quranListener(int position) {
        // Stores the title; registerKhataman turns it into a type code with
        // ContentUtils.getQuranTypeCode.
        selectedQuran = quranTypeList[position];
    }

    @Override
    public void onTime(int hour, int minute) {
        // Saves the time for the reminder and shows it zero-padded, so 7:05 becomes "07" and "05".
        this.hour = hour;
        this.minute = minute;

        String hourString;
        if (hour < 10) {
            hourString = "0" + hour;
        } else {
            hourString = hour + "";
        }

        String minString;
        if (minute < 10) {
            minString = "0" + minute;
        } else {
            minString = minute + "";
        }
        txtTime.setText(getString(R.string.time_select, hourString, minString));
    }

    /**
     * Declining leaves the current plan in place and registers nothing.
     */
    @Override
    public void onCancel(int key) {

    }

    @Override
    public void onConfirm(int key) {
        // Key 1 is the key formListener gives its confirmation dialog. Confirming cancels the old
        // plan before registering the new one.
        if (key == 1) {
            ReadingRules.cancelKhatamanProgress(this, idToCancel);
            registerKhataman();
        }
    }
}
