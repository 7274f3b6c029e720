/*
 * Shows a read-only line chart of group activity percentages, built from a position and a
 * parcelable GroupChartData passed in through newInstance. onCreate reads both back from the
 * argument bundle. onViewCreated then styles the chart and turns each data item into an entry
 * whose x is its index, widening the left axis when any percentage passes 100. It also shows the
 * loading label according to the data's loading flag. setDataChart wraps the entries in one
 * filled, curved data set, sets it on the chart and refits the x axis to the data.
 */
package com.briritor.app.views.group;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.GroupActive;
import com.briritor.app.data.GroupChartData;
import com.briritor.app.helper.MyXAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class GroupActivitiesChartFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    private static final String ARG_POS = "POSITION";
    private static final String ARG_DATA = "DATA";
    private int position;

    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.txtLoading)
    TextView txtLoading;

    private GroupChartData data;

    public GroupActivitiesChartFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the argument Bundle rather than fields so a fragment recreated through the
     * empty constructor gets the same position and data.
     */
    public static GroupActivitiesChartFragment newInstance(int position, GroupChartData data) {
        GroupActivitiesChartFragment fragment = new GroupActivitiesChartFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POS, position);
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and data stays null.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POS);
            data = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Eight labels for the x positions 0 through 7, the last one empty, handed to
        // MyXAxisValueFormatter for the x axis labels.
        String[] xValue = new String[]{"AHA", "SEN", "SEL", "RAB", "KAM", "JUM", "SAB", ""};

        Description description = chart.getDescription();
        description.setEnabled(false);
        // Touch, legend, description and right axis are all off, so the chart is display only,
        // with a single left scale fixed at 0 to 100 unless the data raises it.
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setContentDescription("");

        XAxis xAxis = chart.getXAxis();
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(0f);
        // The 0 to 7 range fits the eight default entries; setDataChart later replaces the maximum
        // with the data set's largest x.
        xAxis.setAxisMaximum(7f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        ValueFormatter formatter = new MyXAxisValueFormatter(xValue);
        xAxis.setValueFormatter(formatter);

        List<Entry> entries = new ArrayList<>();
        // Starts at 100 so the left axis can only grow: percentages 40, 130 and 80 give 130 and an
        // axis of 0 to 130, while 40 and 90 keep 100.
        int maxPercentage = 100;
        if (data.getData() != null && data.getData().size() > 0) {

            for (int i = 0; i < data.getData().size(); i++) {
                GroupActive active = data.getData().get(i);
                // x is the item's index, so n items run from 0 to n - 1.
                entries.add(new BarEntry(i, active.getPercentage()));

                if (active.getPercentage() > maxPercentage) {
                    maxPercentage = active.getPercentage();
                }
            }

            if (maxPercentage > 100) {
                if (chart != null) {
                    chart.getAxisLeft().setAxisMaximum(maxPercentage);
                }
            }
        } else {
            // With no items, eight zero entries at x 0 to 7 draw a flat line under all eight
            // labels.
            for (int i = 0; i <= 7; i++) {
                entries.add(new BarEntry(i, 0));
            }
        }

        txtLoading.setGravity(Gravity.CENTER);
        // The loading label is shown over the chart only while data reports that it is loading.
        txtLoading.setVisibility(data.isLoading() ? View.VISIBLE : View.GONE);
        setDataChart(entries);
    }

    /**
     * Builds one filled cubic-curve data set with no circles or value labels, sets it on the chart
     * and redraws it; any exception is printed instead of being thrown to the caller.
     */
    private void setDataChart(List<Entry> list) {
        try {
            LineDataSet dataSet = new LineDataSet(list, "Data");
            dataSet.setDrawValues(false);
            dataSet.setDrawFilled(true);
            dataSet.setDrawCircles(false);
            dataSet.setColor(Color.parseColor("#df257b"));
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_shape_white_red));
            // Positive values show only their whole part and zero or below shows nothing, so 42.7
            // becomes "42" and 0 becomes empty text.
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value > 0) {
                        return "" + (int) value;
                    }
                    return "";
                }
            });

            LineData data = new LineData(dataSet);
            data.setDrawValues(false);

            chart.setData(data);

            // Fits the x axis to the data: ten items end at x 9, so the axis spans 0 to 9 instead
            // of the fixed 7 set in onViewCreated.
            float x = chart.getData().getDataSetByIndex(0).getXMax();
            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMaximum(x);
            xAxis.setAxisMinimum(0f);
            // invalidate redraws the chart with the new data and axis limits.
            chart.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_activities_chart;
    }
}
