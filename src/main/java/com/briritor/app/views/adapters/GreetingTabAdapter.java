/*
 * Backs a ViewPager2 with one GreetingTabFragment per title string, passing the title at each page
 * position to its fragment. The page count follows the size of the titles list.
 */
package com.briritor.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briritor.app.views.greeting.GreetingTabFragment;

import java.util.ArrayList;

public class GreetingTabAdapter extends FragmentStateAdapter {
    private ArrayList<String> titles;

    public GreetingTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<String> titles) {
        super(fragmentManager, lifecycle);
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        return GreetingTabFragment.newInstance(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
