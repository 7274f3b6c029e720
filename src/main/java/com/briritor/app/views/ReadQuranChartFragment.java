/*
 * Draws one week of Quran reading as grouped bars, each day's total beside its target, with a
 * dashed line at the highest target. newInstance puts a position and a ChartData into the fragment
 * arguments, and onCreate reads them back. onViewCreated resolves the theme colours, styles both
 * axes and highlights today's weekday label. It then turns the data into bar entries, or into
 * placeholders when there is none, and passes them to setDataChart. setDataChart builds the two
 * datasets and groups them per day.
 */
package com.briritor.app.views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.ChartData;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.helper.ColoredLabelXAxisRenderer;
import com.briritor.app.helper.MyXAxisValueFormatter;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReadQuranChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReadQuranChartFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_POS = "POSITION";
    private static final String ARG_DATA = "DATA";

    private int position;
    /**
     * onViewCreated reads this without a null check, so the fragment has to be created through
     * newInstance.
     */
    private ChartData data;

    @BindView(R.id.chart) BarChart chart;
    @BindView(R.id.txtLoading) TextView txtLoading;

    /**
     * Resolved in onViewCreated before setDataChart runs, which reuses them for the value text and
     * the target bars.
     */
    private int colorTextSecondary;
    private int colorTextPrimary;
    private int colorDiv;

    public ReadQuranChartFragment() {}

    /**
     * Keeps both values in the arguments bundle, which the fragment gets back if the system
     * recreates it, so ChartData must be Parcelable.
     */
    public static ReadQuranChartFragment newInstance(int position, ChartData data) {
        ReadQuranChartFragment fragment = new ReadQuranChartFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POS, position);
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only if the no-argument constructor was used on its own, and then
        // data stays null.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POS);
            data = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_read_quran_chart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        colorTextPrimary = Utils.getColorFromAttr(mContext, android.R.attr.textColorPrimary);
        colorTextSecondary = Utils.getColorFromAttr(mContext, android.R.attr.textColorTertiary);
        colorDiv = Utils.getColorFromAttr(mContext, R.attr.colorDivider);

        // One label colour per x index. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
        // day-1 gives 0 to 6 in the same order as the dayOfWeek labels. On a Tuesday, day is 3 and
        // index 2 gets the primary colour while the other six get the tertiary one.
        List<Integer> color = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i=0;i<7;i++) {
            if (i == day-1){
                color.add(colorTextPrimary);
            } else {
                color.add(colorTextSecondary);
            }
        }

        Typeface tf = Utils.getFromAsset(getActivity().getAssets());

        String[] dayOfWeek = new String[]{"Aha", "Sen", "Sel", "Rab", "Kam", "Jum", "Sab", ""};

        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // The default y range is 0 to 30, and it is raised further down when any total goes above
        // 30.
        chart.getAxisLeft().setAxisMaximum(30f);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setContentDescription("");
        chart.setDrawValueAboveBar(true);

        chart.getAxisLeft().setTextColor(colorTextSecondary);
        chart.getXAxis().setTextColor(colorTextSecondary);

        chart.getAxisLeft().enableAxisLineDashedLine(1,1,1);

        chart.setExtraLeftOffset(10f);
        chart.setExtraBottomOffset(10f);
        // Gives the renderer the per-index colour list built above so that each label can be drawn
        // in its own colour.
        chart.setXAxisRenderer(new ColoredLabelXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT), color));

        XAxis xAxis = chart.getXAxis();

        xAxis.setCenterAxisLabels(true);
        // A span of 0 to 7 gives each day one x unit, which the group width set in setDataChart
        // fills exactly.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(7f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);

        xAxis.setAxisLineColor(colorDiv);
        xAxis.setGridColor(colorDiv);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisLineWidth(0.6f);
        xAxis.setGridLineWidth(0.6f);

        xAxis.enableAxisLineDashedLine(15,20,5);
        xAxis.setValueFormatter(new MyXAxisValueFormatter(dayOfWeek));
        xAxis.setTypeface(tf);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tf);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(colorDiv);
        leftAxis.setGridColor(colorDiv);
        leftAxis.setGridLineWidth(0.6f);

        chart.getAxisRight().setDrawGridLines(false);

        List<BarEntry> entriesJuzz = new ArrayList<>();
        List<BarEntry> entriesPage = new ArrayList<>();
        // Sets the height of the limit line and stays 0 when there is no data.
        int maxTarget = 0;
        if (data.getData() != null && data.getData().size() > 0) {
            // Starting at 30 means the axis can only grow. Totals of 12 and 45 give a maximum of
            // 45, while 12 and 20 keep the default of 30.
            int maxTot = 30;
            for (int i=0;i<data.getData().size();i++){
                ReadQuran item = data.getData().get(i);
                // The list position becomes the x value, so items are expected in day order.
                // Targets go into the first list and totals into the second.
                entriesJuzz.add(new BarEntry(i, item.getTarget()));
                entriesPage.add(new BarEntry(i, item.getTotal()));
                if (item.getTarget() > maxTarget){
                    maxTarget = item.getTarget();
                }
                if (item.getTotal() > maxTot){
                    maxTot = item.getTotal();
                }
            }
            if (maxTot > 30){
                if (chart != null) {
                    chart.getAxisLeft().setAxisMaximum(maxTot);
                }
            }
        } else {
            // With no data, eight placeholder pairs at x 0 to 7 are drawn: target bars of 5 and
            // totals of 0, and the value formatter hides the zeros.
            for (int i=0;i<=7;i++){
                entriesJuzz.add(new BarEntry(i, 5));
                entriesPage.add(new BarEntry(i, 0));
            }
        }

        txtLoading.setGravity(Gravity.CENTER);
        // The loading text is shown while data reports that it is still loading, even though the
        // bars are drawn either way.
        txtLoading.setVisibility(data.isLoading() ? View.VISIBLE : View.GONE);

        LimitLine ll = new LimitLine(maxTarget, "");
        ll.setLineWidth(1f);
        ll.enableDashedLine(10f, 12f, 5f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll.setTextSize(10f);
        ll.setTypeface(tf);
        ll.setLineColor(colorDiv);
        // Clearing first leaves exactly one target line on the axis.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll);

        setDataChart(entriesJuzz, entriesPage);
    }

    /**
     * Adds totals as the first, accent-coloured set and targets as the second, divider-coloured
     * set, so each day shows total then target. Any exception is printed and the chart keeps its
     * earlier state.
     */
    private void setDataChart(List<BarEntry> juzzTarget, List<BarEntry> totalHalamanBaca) {
        try {
            Typeface tf = Utils.getFromAsset(getActivity().getAssets());
            BarDataSet set1 = new BarDataSet(totalHalamanBaca, "Data");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setValueTextColor(colorTextPrimary);
            set1.setValueTextSize(12f);
            set1.setValueTypeface(tf);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Zero and negative values get no label, and positive values are cut to whole
                    // numbers, so 7.8 shows as 7.
                    if (value > 0){
                        return "" + (int)value;
                    }
                    return "";
                }
            });

            BarDataSet set2 = new BarDataSet(juzzTarget, "Target");
            set2.setColor(colorDiv);
            // Target values are written in the window background colour on top of the
            // divider-coloured bars.
            set2.setValueTextColor(Utils.getColorFromAttr(mContext, android.R.attr.windowBackground));
            set2.setValueTypeface(tf);
            set2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value > 0){
                        return "" + (int)value;
                    }
                    return "";
                }
            });

            BarData data = new BarData(set1, set2);
            data.setBarWidth(0.45f); // set custom bar width

            chart.setData(data);
            // Per day, two bars of 0.45 plus two bar spaces of 0.02 plus a group space of 0.06 add
            // up to 1.0. Each group therefore fills one x unit, starting from x = 0.
            chart.groupBars(0f, 0.06f, 0.02f);

            chart.invalidate();
            chart.animateY(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
