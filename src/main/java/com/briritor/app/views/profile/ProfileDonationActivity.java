package com.briritor.app.views.profile;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.preference.UserPreference;

/**
 * The user's own donation history on a screen of its own (from the donation and kencleng
 * screens). A tapped entry opens its detail in the same container.
 */
public class ProfileDonationActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_profile_donation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, view -> onBackPressed());

        if (savedInstanceState == null)
            addFragment(R.id.frame_fragment, ProfileDonationFragment.newInstance(UserPreference.getUserId(this)));
    }
}
