/*
 * Supplies the two pages of the wall-of-fame pager and their tab titles. Position 0 maps to the
 * individual page and every other position to the company page, and getCount keeps positions to 0
 * and 1.
 */
package com.briritor.app.views.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briritor.app.R;
import com.briritor.app.views.wof.WofCompanyFragment;
import com.briritor.app.views.wof.WofIndividualFragment;

/**
 * The two wall-of-fame tabs: individual donors and companies.
 */
public class WofContentAdapter extends FragmentPagerAdapter {

    /**
     * Needed only to resolve the tab title strings.
     */
    private final Context context;

    public WofContentAdapter(Context context, FragmentManager fm) {
        // With this behavior only the page on screen is resumed; the off-screen page goes no
        // further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment; the pager calls this only when it holds no fragment for that
        // position yet.
        return position == 0 ? new WofIndividualFragment() : new WofCompanyFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.wof_individu : R.string.wof_perusahaan);
    }
}
