/*
 * Feeds a pager one SliderFragment per Slider in the list. Each fragment is built on demand from
 * the slider at its position.
 */
package com.briritor.app.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.data.Slider;
import com.briritor.app.views.sliders.SliderFragment;

import java.util.List;

public class SliderAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<Slider> sliderList;

    public SliderAdapter(FragmentManager fm, List<Slider> sliderList) {
        super(fm);
        this.sliderList = sliderList;
    }

    @Override
    public Fragment getItem(int position) {
        return SliderFragment.newInstance(sliderList.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        if (sliderList != null)
            return sliderList.size();

        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so changed sliders are shown.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
