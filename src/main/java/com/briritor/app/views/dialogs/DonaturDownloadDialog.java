/*
 * Shows a bottom sheet for choosing a donation report period, in one of two modes picked by
 * whether a report list came in the arguments. With no list, two read-only date fields open date
 * pickers bounded between the first day of the month two months before the current one and the
 * present moment. In that mode the confirm button checks that the range is ordered and either lies
 * inside one calendar month or spans at most 30 days, then passes both timestamps to the listener.
 * With a list, a spinner shows each report's period, and the confirm button passes the chosen
 * report and its index. The listener comes from a host context that implements ItemClickListener
 * or from setItemClickListener.
 */
package com.briritor.app.views.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.DonationReport;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DonaturDownloadDialog extends BaseBottomSheetDialog {
    public static final String EXTRA_DATA = "extra_data";
    @BindView(R.id.spinnerDate) Spinner spinnerDate;
    @BindView(R.id.edtDateFrom) TextInputEditText edtDateFrom;
    @BindView(R.id.edtDateTo) TextInputEditText edtDateTo;
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.txtSubTitle) TextView txtSubTitle;
    @BindView(R.id.containerDatePicker) LinearLayout containerDatePicker;
    @BindView(R.id.containerSpinner) LinearLayout containerSpinner;

    /**
     * Epoch-millisecond bounds of the chosen range, which acceptListener validates and reports;
     * the day/month/year fields below only seed the pickers.
     */
    long dateMillisTo = 0;
    long dateMillisFrom = 0;
    private int dayTo;
    private int monthTo;
    private int yearTo;
    private int dayFrom;
    private int monthFrom;
    private int yearFrom;
    /**
     * Cleared in onDetach, so a listener given through setItemClickListener is dropped when the
     * dialog detaches.
     */
    private ItemClickListener itemClickListener;
    /**
     * Null selects date-range mode; non-null selects spinner mode, where its order matches the
     * spinner items.
     */
    private ArrayList<DonationReport> reports;
    /**
     * Lower bound shared by both pickers, computed once in onCreateView.
     */
    private long minDate;

    /**
     * Date mode calls the two-long overload, while spinner mode calls the report overload.
     */
    public interface ItemClickListener {
        void onResponseClick(long from, long to);
        void onResponseClick(DonationReport object, int position);
    }

    public static DonaturDownloadDialog newInstance(ArrayList<DonationReport> data) {
        DonaturDownloadDialog fragment = new DonaturDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_donatur_download_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value read here decides the mode for every later call, including acceptListener.
        if (getArguments() != null) {
            reports = getArguments().getParcelableArrayList(EXTRA_DATA);
        }

        Calendar calendar = Calendar.getInstance();
        if (reports == null) {

            txtTitle.setText(getString(R.string.pilih_rentang_waktu));
            txtSubTitle.setText(getString(R.string.pilih_rentang_waktu_deskripsi));
            containerDatePicker.setVisibility(View.VISIBLE);
            containerSpinner.setVisibility(View.GONE);

            // This is the current moment. It is the upper bound of both pickers and the date shown
            // in the "to" field.
            final long maxDate = Calendar.getInstance().getTimeInMillis();

            dayTo = calendar.get(Calendar.DAY_OF_MONTH);
            monthTo = calendar.get(Calendar.MONTH);
            yearTo = calendar.get(Calendar.YEAR);

            // The to bound starts at today as built by TimeFormat.buildTimeMillis, not at the raw
            // current instant kept in maxDate.
            dateMillisTo = TimeFormat.buildTimeMillis(dayTo, monthTo, yearTo);

            // Only the day changes, so dateMillisFrom keeps the current time of day; on the 15th,
            // from becomes the 1st of this month, and minDate, after the two-month step back, the
            // 1st of the month two months earlier.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            dateMillisFrom = calendar.getTimeInMillis();
            calendar.add(Calendar.MONTH, -2);
            minDate = calendar.getTimeInMillis();//ini min to set in min date

            // Fills yearFrom, monthFrom and dayFrom, which seed the from picker; without this,
            // that picker would open at the fields' default of zero.
            getTimeStampFrom(dateMillisFrom);//ini from val to set
            edtDateTo.setText(Utils.dfMasehiDialog.format(maxDate));
            edtDateFrom.setText(Utils.dfMasehiDialog.format(dateMillisFrom));

            // TYPE_NULL keeps the soft keyboard from editing the field, so it changes only through
            // the picker below.
            edtDateTo.setInputType(InputType.TYPE_NULL);
            // The picker opens on the last chosen to date; a pick updates both the millis used for
            // validation and the day/month/year that seed the next opening.
            edtDateTo.setOnClickListener(v -> {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                        R.style.DatePickerDarkStyle,
                        (view, year, monthOfYear, dayOfMonth) -> {
                            dateMillisTo = TimeFormat.buildTimeMillis(dayOfMonth,monthOfYear,year);
                            yearTo = year;
                            monthTo = monthOfYear;
                            dayTo = dayOfMonth;
                            edtDateTo.setText(Utils.dfMasehiDialog.format(dateMillisTo));
                        }, yearTo, monthTo, dayTo);
                datePickerDialog.getDatePicker().setMinDate(minDate);//ini min to set to minimum date
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
            });

            edtDateFrom.setInputType(InputType.TYPE_NULL);
            // Mirrors the to field: both pickers share minDate and maxDate, so neither can leave
            // that window, but their order is checked only on confirm.
            edtDateFrom.setOnClickListener(v -> {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                        R.style.DatePickerDarkStyle,
                        (view, year, monthOfYear, dayOfMonth) -> {
                            dateMillisFrom = TimeFormat.buildTimeMillis(dayOfMonth,monthOfYear,year);
                            yearFrom = year;
                            monthFrom = monthOfYear;
                            dayFrom = dayOfMonth;
                            edtDateFrom.setText(Utils.dfMasehiDialog.format(dateMillisFrom));
                        }, yearFrom, monthFrom, dayFrom);
                datePickerDialog.getDatePicker().setMinDate(minDate);//ini min to set to minimum date
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
            });
        } else {

            txtTitle.setText(getString(R.string.pilih_periode));
            txtSubTitle.setText(getString(R.string.pilih_periode_sesuai_pilihan_data_yang_tersedia));
            containerDatePicker.setVisibility(View.GONE);
            containerSpinner.setVisibility(View.VISIBLE);

            // Items are added in list order, so a spinner position is also an index into reports.
            List<String> listStr = new ArrayList<>();
            for (DonationReport donation: reports){
                listStr.add(donation.getPeriode());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<> (mContext,android.R.layout.simple_spinner_item, listStr);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDate.setAdapter(adapter);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context is taken only if it implements the interface; otherwise a listener set
        // through setItemClickListener is kept.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        itemClickListener = null;
    }

    @OnClick(R.id.btnAction)
    public void acceptListener() {
        if (reports == null) {
            // TimeUnit conversion truncates, so a span of 30 days and some hours counts as 30 and
            // can pass, while 31 full days fails.
            long diffDate = TimeUnit.DAYS.convert(dateMillisTo - dateMillisFrom, TimeUnit.MILLISECONDS);
            if (dateMillisFrom > dateMillisTo) { //invalid date
                this.showToast(getString(R.string.error_invalid_download_date_format));
            }
            else if (getTimeStampMonth(dateMillisFrom) == getTimeStampMonth(dateMillisTo) && (getTimeStampYear(dateMillisFrom) == getTimeStampYear(dateMillisTo))) { //valid date
                itemClickListener.onResponseClick(dateMillisFrom, dateMillisTo);
                getDialog().dismiss();
            } else {
                // Across a month boundary the range may span at most 30 whole days: from the 20th
                // to the 15th of the next 30-day month is 25 days and is accepted, while 45 days
                // shows the period error.
                if (30 >= diffDate) {
                    itemClickListener.onResponseClick(dateMillisFrom, dateMillisTo);
                    getDialog().dismiss();
                } else {
                    this.showToast(getString(R.string.error_invalid_download_period));
                }
            }
        } else {
            // The selected position indexes reports directly because the adapter list was built in
            // the same order.
            int choice = spinnerDate.getSelectedItemPosition();
            itemClickListener.onResponseClick(reports.get(choice), choice);
            getDialog().dismiss();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each helper reads one field of the timestamp through a fresh Calendar in the default time
     * zone and locale.
     */
    private int getTimeStampDay(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Months are zero-based as Calendar.MONTH returns them, which matches what the date pickers
     * supply.
     */
    private int getTimeStampMonth(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return calendar.get(Calendar.MONTH);
    }

    private int getTimeStampYear(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return calendar.get(Calendar.YEAR);
    }

    private void getTimeStampFrom(long timeStamp) {
        yearFrom = getTimeStampYear(timeStamp);
        monthFrom = getTimeStampMonth(timeStamp);
        dayFrom = getTimeStampDay(timeStamp);
    }
}
