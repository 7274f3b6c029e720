/*
 * Shows a group's statistics for one week: a bar chart of percentages with total and member trend
 * icons, and a paged list of activities below it. onCreate reads the group id and reset type from
 * the intent and requests the first activity page. It then sets up the empty chart with setChart
 * and asks for chart data over the seven days ending on this week's Saturday. Results arrive
 * through the GroupStatisticView callbacks: chart rows are appended to data and redrawn through
 * updateData and setDataChart, and activity pages are appended to the list the adapter shares. The
 * fields start, isLoading and isLastPage carry paging state between the scroll listener and the
 * activity callbacks.
 */
package com.briritor.app.views.group;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupActive;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.helper.MyXAxisValueFormatter;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupStatisticPresenter;
import com.briritor.app.views.adapters.GroupActivitiesAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GroupStatisticActivity
        extends BaseActivity implements GroupStatisticView {

    /**
     * Page size for activity requests, and also the size below which a returned page counts as the
     * last one.
     */
    private static final int MAX_DATA = 20;
    public static final String EXTRA_RESET = "extra_reset_type";

    private GroupStatisticPresenter presenter;
    /**
     * The adapter is built over this same list, so pages are appended to it in place and the
     * adapter is then notified.
     */
    private final List<ProfileActivities> profileActivities = new ArrayList<>();
    private GroupActivitiesAdapter adapter;
    @BindView(R.id.chartReading)
    BarChart chartReading;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTotalPage)
    TextView txtTotalPage;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.txtPercentage)
    TextView txtPercentage;
    @BindView(R.id.imgTotalRate)
    ImageView imgTotalRate;
    @BindView(R.id.imgMemberRate)
    ImageView imgMemberRate;
    @BindView(R.id.txtPageTitle)
    TextView txtPageTitle;
    @BindView(R.id.txtPageInfo)
    TextView txtPageInfo;
    @BindView(R.id.txtPageSubtitle)
    TextView txtPageSubtitle;
    /**
     * Offset of the next activity page; it grows by MAX_DATA after each successful load, e.g. 0,
     * then 20, then 40.
     */
    private int start = 0;
    /**
     * Set while a scroll-triggered page request is in flight, so repeated scroll events at the
     * bottom don't send duplicates; either activity callback clears it.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back null or shorter than MAX_DATA; from then on the scroll listener
     * stops requesting.
     */
    private boolean isLastPage = false;
    /**
     * Chart rows accumulated across chart responses; updateData uses each row's position in this
     * list as its bar's x value.
     */
    private final List<GroupActive> data = new ArrayList<>();

    private String groupId;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_statistic;
    }

    /**
     * Index into the reset_info string array used for the three title texts; it is 1 when the
     * intent has extras but no EXTRA_RESET, and 0 when there are no extras at all.
     */
    private int resetType;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerGroupActivities)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so they must already be set by
        // then.
        mToolbar.setNavigationOnClickListener(v -> finish());
        setupToolbar(mToolbar);

        adapter = new GroupActivitiesAdapter(profileActivities);

        initRecyclerViewList(recycler);
        recycler.setAdapter(adapter);

        presenter = new GroupStatisticPresenter(mContext);
        presenter.attachView(this);

        loadingDialog = new LoadingDialog(
                GroupStatisticActivity.this, getString(R.string.sending));

        final Bundle extras  = getIntent().getExtras();
        if (extras != null) {
            groupId = extras.getString("groupId");
            resetType = extras.getInt(EXTRA_RESET, 1);

            // The first page is requested only when extras exist; without them groupId stays null
            // and the scroll listener never requests either.
            presenter.getActivities(groupId, start, MAX_DATA);
        }

        // Load the next page when the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);

            // Gap between the last child's bottom and the viewport's bottom edge; e.g. child
            // bottom 2000, height 800 and scrollY 1200 give 0, which means fully scrolled down.
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

            if (diff == 0) {
                if (!isLoading && !isLastPage) {
                    isLoading = true;
                    if (groupId != null) {
                        presenter.getActivities(groupId, start, MAX_DATA);
                    }
                }
            }
        });

        // The axes are configured before the chart request, so the empty chart already shows its
        // labels and the 0 to 100 range.
        setChart();
        getWeeklyStatisticGraph();

        final String [] stringArray = getResources().getStringArray(R.array.reset_info);
        txtPageTitle.setText(getString(R.string.data_this_week, stringArray[resetType]));
        txtPageInfo.setText(getString(R.string.page_this_week, stringArray[resetType]));
        txtPageSubtitle.setText(stringArray[resetType]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in onCreate.
        presenter.detachView();
    }

    private void getWeeklyStatisticGraph() {
        // Week ends on Saturday and starts six days earlier
        final Calendar calendarEnd = Calendar.getInstance();
        // Moves to the Saturday of the current week as the default-locale Calendar defines that
        // week, keeping the current time of day.
        calendarEnd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendarEnd.add(Calendar.DATE, 0);
        final Date endDate = calendarEnd.getTime();

        final Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(endDate);
        calendarStart.add(Calendar.DATE, -6);
        final Date startDate = calendarStart.getTime();

        try {
            final String strStart = Utils.dfMasehiShort.format(startDate);
            final String strEnd = Utils.dfMasehiShort.format(endDate);
            txtDate.setText(strStart.concat(" - ").concat(strEnd));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingDialog.showDialog();
        // Both bounds are passed to the presenter as epoch-millisecond strings.
        presenter.getActivitiesByDate(
                3, groupId, "" + startDate.getTime(), "" + endDate.getTime());
    }

    private void setChart() {
        final Typeface tf = Utils.getFromAsset(getAssets());
        // One label for each x position from 0 to 6, plus an empty label for position 7 at the
        // axis edge.
        final String[] values = new String[] {"Aha", "Sen", "Sel", "Rab", "Kam", "Jum", "Sab", ""};

        chartReading.getDescription().setEnabled(false);
        chartReading.setTouchEnabled(false);
        chartReading.getLegend().setEnabled(false);
        chartReading.getAxisRight().setEnabled(false);
        // Starting range of 0 to 100; updateData replaces the maximum with the largest value once
        // that value exceeds 30.
        chartReading.getAxisLeft().setAxisMaximum(100f);
        chartReading.getAxisLeft().setAxisMinimum(0f);
        chartReading.setDrawGridBackground(false);
        chartReading.setContentDescription("");
        chartReading.setFitBars(true);

        float dash = 1f;
        chartReading.getAxisLeft().enableAxisLineDashedLine(dash, dash, dash);
        chartReading.setExtraLeftOffset(10f);
        chartReading.setExtraBottomOffset(10f);

        final XAxis xAxis = chartReading.getXAxis();
        xAxis.setCenterAxisLabels(false);
        // Half a unit of room left of x = 0, so the first bar, 0.7 wide, is not cut off at the
        // axis edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(7f);
        xAxis.setTypeface(tf);
        xAxis.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
        xAxis.setGridColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
        xAxis.setAxisLineColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        xAxis.setValueFormatter(new MyXAxisValueFormatter(values));

        final YAxis yAxis = chartReading.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
        yAxis.setTypeface(tf);
        yAxis.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));

        chartReading.invalidate();
        chartReading.notifyDataSetChanged();
    }

    private void setDataChart(List<BarEntry> dataBaca) {
        try {
            BarDataSet set;

            set = new BarDataSet(dataBaca, "Data");
            set.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            set.setValueTypeface(Utils.getLightFromAsset(getAssets()));
            set.setValueTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
            // Value labels are truncated to integers, and zero or negative bars get no label: 42.7
            // shows as "42" and 0 as an empty label.
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value > 0f) {
                        return "" + ((int) value);
                    }

                    return "";
                }
            });

            final BarData data = new BarData(set);
            data.notifyDataChanged();
            // Width is measured in x-axis units, which leaves a gap of 0.3 between neighbouring
            // bars.
            data.setBarWidth(0.7f);
            chartReading.setData(data);
            chartReading.notifyDataSetChanged();
            chartReading.invalidate();
            // Each time data is set, the bars grow from the axis over 1000 milliseconds.
            chartReading.animateY(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one bar per accumulated row, with the row index as x and its percentage as height,
     * and rescales the left axis as a side effect.
     */
    private List<BarEntry> updateData() {
        final List<BarEntry> values = new ArrayList<>();

        if (data != null && data.size() > 0) {
            // 30 is the floor for rescaling: with percentages 20, 150 and 40 the axis maximum
            // becomes 150, while rows all at or below 30 leave the earlier maximum in place.
            int tempMax = 30;
            for (int i = 0; i < data.size(); i++) {
                final GroupActive item = data.get(i);
                values.add(new BarEntry(i, item.getPercentage()));

                if (item.getPercentage() > tempMax) {
                    tempMax = item.getPercentage();
                }
            }

            if (tempMax > 30 && chartReading != null) {
                chartReading.getAxisLeft().setAxisMaximum(tempMax);
            }
        } else {
            // With no rows, every x position from 0 to 7 gets a zero-height bar.
            for (int i = 0; i <= 7; i++) {
                values.add(new BarEntry(i, 0f));
            }
        }

        return values;
    }

    /**
     * A chart failure only hides both trend icons; the chart keeps whatever it last showed.
     */
    @Override
    public void onFailedGroupChart(int page, String errString) {
        imgMemberRate.setVisibility(View.GONE);
        imgTotalRate.setVisibility(View.GONE);
    }

    @Override
    public void onLoadGroupChart(int page, GroupChartResponse response) {
        // Rows are appended, not replaced, so each further chart response adds bars after the
        // existing ones.
        data.addAll(response.getData());
        setDataChart(updateData());

        final int totalRate = response.getTilawahRate();
        final int memberRate = response.getMemberRate();

        // 1 shows the up icon, -1 the down icon and 0 hides it; any other value leaves the icon as
        // it was.
        if (totalRate == 1) {
            imgTotalRate.setImageResource(R.drawable.ic_upvote);
            imgTotalRate.setVisibility(View.VISIBLE);
        } else if (totalRate == -1) {
            imgTotalRate.setImageResource(R.drawable.ic_downvote);
            imgTotalRate.setVisibility(View.VISIBLE);
        } else if (totalRate == 0) {
            imgTotalRate.setVisibility(View.GONE);
        }

        if (memberRate == 1) {
            imgMemberRate.setImageResource(R.drawable.ic_upvote);
            imgMemberRate.setVisibility(View.VISIBLE);
        } else if (memberRate == -1) {
            imgMemberRate.setImageResource(R.drawable.ic_downvote);
            imgMemberRate.setVisibility(View.VISIBLE);
        } else if (memberRate == 0) {
            imgMemberRate.setVisibility(View.GONE);
        }

        txtTotalPage.setText(String.valueOf(response.getTotal()));
        txtPercentage.setText(response.getPercentage() + "%");
    }

    @Override
    public void onFailedActivities(String errString) {
        // Clearing the flag lets the next scroll to the bottom retry the same offset, because
        // start only moves on success.
        isLoading = false;
        loadingDialog.hideDialog();
    }

    @Override
    public void onLoadActivities(List<ProfileActivities> response) {
        // The offset advances by a full page even when fewer rows arrive; for example, pages of 20
        // and then 7 rows leave start at 40 with isLastPage set.
        start += MAX_DATA;
        isLoading = false;

        if (response == null || response.size() < MAX_DATA) {
            isLastPage = true;
        }

        // A null page ends paging without changing the list.
        if (response != null) {
            profileActivities.addAll(response);
            adapter.notifyDataSetChanged();
        }

        loadingDialog.hideDialog();
    }
}
