/*
 * Bottom-sheet dialog that lets the user pick a Hijri month and year and broadcasts the choice.
 * newInstance stores the starting month index and year in the arguments, and onCreate reads them
 * back. onCreateView fills both spinners and preselects those values, and the spinner listeners
 * keep month and year current. Pressing publish posts a CalendarChangeYearEvent on the default
 * EventBus with the two values, then closes the dialog.
 */
package com.briritor.app.views.hijricalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.bus.CalendarChangeYearEvent;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;

import org.greenrobot.eventbus.EventBus;

public class ChooseHijriMonthFragment extends BaseBottomSheetDialog {
    private static final String MONTH = "month";
    private static final String YEAR = "year";

    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonths;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYears;

    /**
     * months come from the months_hijri resource and years from TimeFormat.getYearsHijri; every
     * year string must parse as an int, because the year listener parses it.
     */
    private String[] months;
    private String[] years;
    /**
     * month is a zero-based position in months, while year holds the numeric year rather than its
     * position in years.
     */
    private int month;
    private int year;
    private int yearPos;

    /**
     * The years parameter is a single year value, stored under YEAR.
     */
    public static ChooseHijriMonthFragment newInstance(int month, int years) {
        Bundle bundle = new Bundle();
        ChooseHijriMonthFragment fragment = new ChooseHijriMonthFragment();
        bundle.putInt(MONTH, month);
        bundle.putInt(YEAR, years);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_choose_hijri;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, month and year stay 0, so the month spinner starts on its first entry
        // and the year lookup searches for "0".
        if (getArguments() != null) {
            month = getArguments().getInt(MONTH);
            year = getArguments().getInt(YEAR);
            System.out.println("MONTH > " + month);
            System.out.println("YEAR > " + year);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        months = mContext.getResources().getStringArray(R.array.months_hijri);
        years = TimeFormat.getYearsHijri();
        ArrayAdapter adapterMonth =
                new ArrayAdapter(mContext, R.layout.item_spinner, months);
        ArrayAdapter adapterYear =
                new ArrayAdapter(mContext, R.layout.item_spinner, years);
        adapterMonth.setDropDownViewResource(R.layout.item_spinner_dropdown);
        adapterYear.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerMonths.setAdapter(adapterMonth);
        spinnerYears.setAdapter(adapterYear);
        // The year is turned into its string to find its index in years; for example, 1445 is
        // looked up as "1445".
        int pos = Utils.getPos(years, String.valueOf(year));
        // month is used directly as the spinner index, so callers must pass a zero-based month.
        spinnerMonths.setSelection(month);
        spinnerYears.setSelection(pos);

        // Each selection overwrites the matching field, so publish sends whatever the spinners
        // show at that moment.
        spinnerMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                month = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the parsed year rather than the position, matching the value newInstance
                // receives.
                year = Integer.parseInt(years[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return v;
    }


    @OnClick(R.id.btnPublish)
    void publishListener() {
        System.out.println("MONTH > " + month);
        System.out.println("YEAR > " + year);
        // month goes out as the zero-based spinner position, and subscribers of the event must
        // read it that way.
        EventBus.getDefault().post(new CalendarChangeYearEvent(month, year));
        getDialog().dismiss();
    }

}
