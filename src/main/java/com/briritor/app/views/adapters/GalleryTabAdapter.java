/*
 * Backs a ViewPager2 with one ThemeTabFragment per gallery category, built from the category at
 * that page's position. The page count is the size of the list, which is held by reference, so
 * changes to that list show only after the adapter is notified.
 */
package com.briritor.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briritor.app.data.GalleryCategory;
import com.briritor.app.views.theme.ThemeTabFragment;

import java.util.List;

public class GalleryTabAdapter extends FragmentStateAdapter {
    private List<GalleryCategory> categoryList;
    public GalleryTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<GalleryCategory> tabList) {
        super(fragmentManager, lifecycle);
        this.categoryList = tabList;
    }

    @Override
    public Fragment createFragment(int position) {
        return ThemeTabFragment.newInstance(categoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
