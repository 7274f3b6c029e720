/*
 * Gives the pager five badge pages, each a SliderBadgeFragment built from a newly constructed
 * Slider.
 */
package com.briritor.app.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.data.Slider;
import com.briritor.app.views.profile.SliderBadgeFragment;

import java.util.List;

public class SliderBadgeAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<Slider> sliderList;

    public SliderBadgeAdapter(FragmentManager fm, List<Slider> sliderList) {
        super(fm);
        this.sliderList = sliderList;
    }

    @Override
    public Fragment getItem(int position) {
        // The page content doesn't depend on position, because each call passes a new Slider.
        return SliderBadgeFragment.newInstance(new Slider());
    }

    @Override
    public int getCount() {
        // The page count is fixed at 5.
        return 5;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild all pages whenever the adapter is notified of a
        // change.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
