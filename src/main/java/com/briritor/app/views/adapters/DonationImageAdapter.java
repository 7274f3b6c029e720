/*
 * Pages through a list of donation images, creating one DonationImageFragment per position that
 * receives its index, the whole list and the expired value.
 */
package com.briritor.app.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.views.donation.DonationImageFragment;

import java.util.List;

public class DonationImageAdapter extends FragmentStatePagerAdapter {
    private List<String> imageList;
    private int expired;

    public DonationImageAdapter(FragmentManager fm, List<String> imageList, int expired) {
        super(fm);
        this.imageList = imageList;
        this.expired = expired;
    }

    @Override
    public Fragment getItem(int position) {
        return DonationImageFragment.newInstance(position, imageList, expired);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged rebuilds all
        // pages from the current list.
        return POSITION_NONE;
    }

}
