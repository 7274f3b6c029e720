package com.briritor.app.views.quran_fontbase;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.data.QuranPage;

import java.util.List;

/**
 * Pager of the per-ayah reader: one PageFragment per surah, page or juz, titled for the tab row.
 * It keeps the fragments that are currently instantiated so the activity can reach the visible
 * one through getRegisteredFragment.
 */
public class FontPagerAdapter extends FragmentStatePagerAdapter {

    private final List<QuranPage> pages;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public FontPagerAdapter(FragmentManager fm, List<QuranPage> pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PageFragment.newInstance(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    /**
     * The pages list is rebuilt in place when the view mode changes, so every page is made anew.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
