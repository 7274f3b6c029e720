package com.briritor.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.data.ChartData;
import com.briritor.app.views.ReadQuranChartFragment;

import java.util.List;

/**
 * The weekly reading charts of a profile: one ReadQuranChartFragment per ChartData, the last page
 * being the current week.
 */
public class ReadQuranChartAdapter extends FragmentStatePagerAdapter {

    private final List<ChartData> chartList;

    public ReadQuranChartAdapter(FragmentManager fm, List<ChartData> chartList) {
        super(fm);
        this.chartList = chartList;
    }

    @Override
    public Fragment getItem(int position) {
        return ReadQuranChartFragment.newInstance(position, chartList.get(position));
    }

    @Override
    public int getCount() {
        return chartList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE rebuilds the pages on notifyDataSetChanged, so a loaded week shows its data.
        return POSITION_NONE;
    }
}
