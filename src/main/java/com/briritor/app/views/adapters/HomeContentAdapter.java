/*
 * Pager adapter that serves two fixed home fragments, built once in the constructor: the group
 * feed at page 0 and activities at page 1. It uses the position check that follows a data-change
 * notification as a hook to make each fragment reload its content.
 */
package com.briritor.app.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briritor.app.views.home.HomeActivitiesFragment;
import com.briritor.app.views.home.HomeGroupFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeContentAdapter extends FragmentStatePagerAdapter {

    /**
     * The order of this list sets the page order: index 0 is the group fragment and index 1 the
     * activities fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public HomeContentAdapter(FragmentManager fm) {
        super(fm);

        fragments.add(new HomeGroupFragment());
        fragments.add(new HomeActivitiesFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // The same instances are returned on every call, and the list holds them for the adapter's
        // lifetime.
        return fragments.get(position);
    }

    /*override this method if items in fragment is dynamic*/
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Each page reloads its own data here before the default position is returned.
        if (object instanceof HomeActivitiesFragment) {
            ((HomeActivitiesFragment) object).clickReload();
        } else if (object instanceof HomeGroupFragment) {
            ((HomeGroupFragment) object).reloadGroupPost();
        }
        // The default result keeps each fragment at its position, so the pages are refreshed in
        // place rather than rebuilt.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // Always 2, because the list is filled only in the constructor.
        return fragments.size();
    }
}
