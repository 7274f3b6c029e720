/*
 * Gives a pager a new fragment for each of its two pages and takes their titles from string
 * resources through the context passed to the constructor.
 */
package com.briritor.app.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.R;
import com.briritor.app.views.group.GroupBrowseFragment;
import com.briritor.app.views.group.GroupUserFragment;

/**
 * The group hub's two tabs: 0 is the user's own groups, 1 is browsing other groups.
 */
public class GroupContentAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    public GroupContentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A new instance is returned on every call, and every position other than 0 gets the
        // browse fragment.
        return position == 0 ? new GroupUserFragment() : new GroupBrowseFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.grup_saya : R.string.jelajahi_grup);
    }

    @Override
    public int getCount() {
        // Fixed at two pages, which matches the two cases that getItem and getPageTitle tell
        // apart.
        return 2;
    }
}
