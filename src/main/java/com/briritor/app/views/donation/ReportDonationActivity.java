package com.briritor.app.views.donation;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupPost;

/**
 * The reports of a group's donation post on a screen of their own. The post comes as the
 * "donation" extra, with the viewer's admin flag already set on it.
 */
public class ReportDonationActivity extends BaseActivity {

    public static final String EXTRA_DATA = "donation";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_report_donation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, view -> finish());

        GroupPost post = getIntent().getParcelableExtra(EXTRA_DATA);
        if (savedInstanceState == null && post != null)
            addFragment(R.id.frame_fragment, ReportDonationFragment.newInstance(post));
    }
}
