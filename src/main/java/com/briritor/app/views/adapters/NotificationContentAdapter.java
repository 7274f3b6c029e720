/*
 * Supplies ViewPager2 pages with notification fragments. Page 0 gets NotificationAllFragment and
 * every other position gets NotificationPrivateFragment. The page count is the numTab value fixed
 * at construction.
 */
package com.briritor.app.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briritor.app.views.notif.NotificationAllFragment;
import com.briritor.app.views.notif.NotificationPrivateFragment;

import org.jetbrains.annotations.NotNull;

public class NotificationContentAdapter extends FragmentStateAdapter {
    private int num;
    public NotificationContentAdapter(@NonNull @NotNull FragmentManager fragmentManager, @NonNull @NotNull Lifecycle lifecycle, int numTab) {
        super(fragmentManager, lifecycle);
        this.num = numTab;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Example: with numTab 3, positions 0, 1 and 2 are asked for; 2 falls into default and
        // also yields a private-notification fragment. Each call builds a fresh fragment, and
        // FragmentStateAdapter keeps track of it.
        switch (position) {
            case 0:
                return new NotificationAllFragment();
            case 1:
            default:
                return new NotificationPrivateFragment();
        }
    }

    @Override
    public int getItemCount() {
        return num;
    }
}
