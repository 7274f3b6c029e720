package com.briritor.app.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briritor.app.views.donation.AboutDonationFragment;
import com.briritor.app.views.donation.ReportDonationFragment;

/**
 * The two tabs under a donation program or a donation post: 0 about (the description) and 1 the
 * program's reports. Both pages get their data from the sticky events the host posts.
 */
public class DonationTabAdapter extends FragmentStateAdapter {

    public DonationTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new AboutDonationFragment() : new ReportDonationFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
