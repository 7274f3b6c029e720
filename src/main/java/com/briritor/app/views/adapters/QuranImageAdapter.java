package com.briritor.app.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.views.quran_image.QuranImageFragment;

import java.util.List;

/**
 * Pager of mushaf page images, one QuranImageFragment per page, created from the first ayah of
 * that page. The list runs from the last page to the first (right-to-left reading), so position 0
 * holds the highest page number, the same order ContentUtils.getActualPage converts.
 */
public class QuranImageAdapter extends FragmentStatePagerAdapter {

    private final List<QuranAyah> firstAyahs;

    public QuranImageAdapter(FragmentManager fm, List<QuranAyah> firstAyahs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.firstAyahs = firstAyahs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return QuranImageFragment.newInstance(firstAyahs.get(position));
    }

    @Override
    public int getCount() {
        return firstAyahs.size();
    }

    /**
     * The host of the pages: a long press on an ayah of a page reports it here.
     */
    public interface QuranImageListener {
        void onSelectAyah(int surah, int ayah);
    }
}
